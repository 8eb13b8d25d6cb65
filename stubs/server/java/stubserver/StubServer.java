// Stand-in for the MMS weather REST server behind Keys.BASE_URL (the api/v2 paths of MMSAPIService and the image files), which can't be had here.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves {@code GET api/v2/<path>} from {@code <data>/<path>.json} (a JSON list); when that file is
 * missing, {@code api/v2/<path>/<id>} answers the record of {@code <data>/<path>.json} whose "id" is
 * {@code <id>}. {@code POST api/v2/feedback} appends the posted object to {@code <data>/feedback.json}.
 * API requests without a non-blank Authorization header get 401. Any other GET path is a file of the
 * data folder (images), served without a key.
 */
public final class StubServer {
    private static final String API = "/api/v2/";

    private final File dataFolder;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    public StubServer(int port, File dataFolder) throws IOException {
        this.dataFolder = dataFolder.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app as {@code mms.baseUrl}; ends in '/'. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!path.startsWith(API)) {
                serveFile(exchange, path.substring(1));
                return;
            }
            String key = exchange.getRequestHeaders().getFirst("Authorization");
            if (key == null || key.trim().isEmpty()) {
                send(exchange, 401, "{\"error\":\"missing Authorization\"}");
                return;
            }
            String name = path.substring(API.length());
            if (name.endsWith("/")) name = name.substring(0, name.length() - 1);
            if ("POST".equals(exchange.getRequestMethod()) && name.equals("feedback")) {
                storeFeedback(exchange);
            } else if ("GET".equals(exchange.getRequestMethod())) {
                serveJson(exchange, name);
            } else {
                send(exchange, 405, "{\"error\":\"method not allowed\"}");
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"error\":" + gson.toJson(String.valueOf(e.getMessage())) + "}");
        } finally {
            exchange.close();
        }
    }

    private void serveJson(HttpExchange exchange, String name) throws IOException {
        File list = dataFile(name + ".json");
        if (list != null && list.isFile()) {
            send(exchange, 200, read(list));
            return;
        }
        int slash = name.lastIndexOf('/');
        File parent = slash > 0 ? dataFile(name.substring(0, slash) + ".json") : null;
        if (parent != null && parent.isFile()) {
            String id = name.substring(slash + 1);
            for (JsonElement record : JsonParser.parseString(read(parent)).getAsJsonArray()) {
                JsonElement recordId = record.getAsJsonObject().get("id");
                if (recordId != null && recordId.getAsString().equals(id)) {
                    send(exchange, 200, gson.toJson(record));
                    return;
                }
            }
        }
        send(exchange, 404, "{\"error\":\"not found\"}");
    }

    private synchronized void storeFeedback(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonElement feedback = JsonParser.parseString(body);
        File file = new File(dataFolder, "feedback.json");
        JsonArray all = file.isFile() ? JsonParser.parseString(read(file)).getAsJsonArray() : new JsonArray();
        all.add(feedback);
        Files.write(file.toPath(), gson.toJson(all).getBytes(StandardCharsets.UTF_8));
        send(exchange, 200, gson.toJson(feedback));
    }

    private void serveFile(HttpExchange exchange, String relative) throws IOException {
        File file = dataFile(relative);
        if (file == null || !file.isFile()) {
            send(exchange, 404, "{\"error\":\"not found\"}");
            return;
        }
        String type = Files.probeContentType(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        byte[] bytes = Files.readAllBytes(file.toPath());
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A file inside the data folder, or null for a path that leaves it. */
    private File dataFile(String relative) throws IOException {
        File file = new File(dataFolder, relative).getCanonicalFile();
        return file.toPath().startsWith(dataFolder.toPath()) ? file : null;
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Arguments: port (0 = a free port), data folder (default stubs/server/data). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        StubServer server = new StubServer(port, data).start();
        System.out.println("Stub server on " + server.getBaseUrl() + " serving " + data.getAbsolutePath());
    }
}
