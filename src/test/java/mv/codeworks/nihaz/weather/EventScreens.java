package mv.codeworks.nihaz.weather;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.component.DaggerAppComponent;
import app.module.ContextHolder;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import mv.codeworks.nihaz.weather.di.MMSApplication;
import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared by the drawer, alerts and earthquake screen tests. */
public final class EventScreens {
    private EventScreens() {
    }

    /**
     * The stub server on a free port with the data a test writes, and the app's component pointed
     * at it.
     */
    public static final class ServedApp extends ExternalResource {
        private final TemporaryFolder folder = new TemporaryFolder();
        private StubServer server;

        @Override
        protected void before() throws IOException {
            folder.create();
            server = new StubServer(0, folder.newFolder("data")).start();
            System.setProperty("mms.baseUrl", server.getBaseUrl());
            System.setProperty("mms.apiKey", "test-key");
            MMSApplication.Companion.setComponent(DaggerAppComponent.builder()
                    .contextModule(new ContextHolder(RuntimeEnvironment.getApplication())).build());
        }

        @Override
        protected void after() {
            server.stop();
            System.clearProperty("mms.baseUrl");
            System.clearProperty("mms.apiKey");
            folder.delete();
        }

        /** Serves the JSON list at {@code api/v2/<path>}. */
        public void serve(String path, String json) throws IOException {
            File file = new File(folder.getRoot(), "data/" + path + ".json");
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Runs posted main-thread work until the condition holds (RxJava answers on io threads), at most 5 s. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** The map of the activity's map fragment ({@code R.id.map}). */
    public static GoogleMap mapOf(FragmentActivity activity) {
        MapView mapView = (MapView) activity.getSupportFragmentManager().findFragmentById(R.id.map).requireView();
        GoogleMap[] map = new GoogleMap[1];
        mapView.getMapAsync(it -> map[0] = it);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /** The texts of the TextViews under the view, in layout order. */
    public static List<String> textsIn(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(textsIn(group.getChildAt(i)));
        }
        return texts;
    }
}
