package mv.codeworks.nihaz.weather;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.component.DaggerAppComponent;
import app.module.ContextHolder;
import datasource.WeatherTermLocalDataSource;
import mv.codeworks.nihaz.weather.di.MMSApplication;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The stub server for the Info-tab and Feedback screen tests: serves a data folder on 127.0.0.1 and
 * points the app (its component, rebuilt after the application started) at it. Also the waiting and
 * list-reading helpers those tests share.
 */
public final class InfoScreensServer {
    public final File data;
    public final StubServer server;

    public InfoScreensServer(File data) throws IOException {
        this.data = data;
        server = new StubServer(0, data).start();
        System.setProperty("mms.baseUrl", server.getBaseUrl());
        System.setProperty("mms.apiKey", "test-key");
        MMSApplication.Companion.setComponent(DaggerAppComponent.builder().contextModule(new ContextHolder(RuntimeEnvironment.getApplication())).build());
    }

    public void serve(String path, String json) throws IOException {
        Files.write(new File(data, path + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    public void stop() {
        server.stop();
        new WeatherTermLocalDataSource().getAppDatabase().close();
        System.clearProperty("mms.baseUrl");
        System.clearProperty("mms.apiKey");
    }

    /** Runs main-looper work (frames included) until done holds; RxJava and OkHttp work runs on its own threads. */
    public static void waitUntil(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("Timed out waiting for " + what);
    }

    /** The texts of each row the list shows, in order. */
    public static List<List<String>> rowTexts(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collectTexts(list.getChildAt(i), texts);
            rows.add(texts);
        }
        return rows;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
