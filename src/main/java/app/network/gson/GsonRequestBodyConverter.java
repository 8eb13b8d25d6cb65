/*
 * Serialises a value to JSON into an in-memory buffer and wraps the bytes as an application/json
 * request body. The writer settings come from the shared Gson, and the JSON shape comes from the
 * type's adapter.
 */
package app.network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Converter;

final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType mediaTypeJson = MediaType.get("application/json; charset=UTF-8");
    private static final Charset utf8Charset = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        // UTF-8 here matches the charset declared in mediaTypeJson, so the body bytes and its
        // header agree.
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), utf8Charset);
        // newJsonWriter applies the Gson instance's own writer settings.
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // jsonWriter must be closed before readByteString() reads the buffer, so keep this order.
        jsonWriter.close();
        return RequestBody.create(mediaTypeJson, buffer.readByteString());
    }
}
