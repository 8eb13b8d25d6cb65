package mv.codeworks.nihaz.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.component.DaggerAppComponent;
import app.module.ContextHolder;
import app.weather.ui.AwsFragment;
import app.weather.ui.RadarFragment;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import mv.codeworks.nihaz.weather.di.MMSApplication;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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

/** The map tab against the stub server: its pages, the floating menu and the radar seek bar. */
@RunWith(RobolectricTestRunner.class)
public class MapTabTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private StubServer server;
    private File data;

    @Before
    public void setUp() throws IOException {
        data = folder.newFolder("data");
        serve("radar", frames("radar", "13:00", "14:30"));
        serve("satellite", frames("satellite", "13:00"));
        serve("aws", "[" + station(1, "Hulhule", 4.19, 73.53) + "," + station(2, "Gan", -0.69, 73.16) + "]");
        server = new StubServer(0, data).start();
        System.setProperty("mms.baseUrl", server.getBaseUrl());
        System.setProperty("mms.apiKey", "test-key");
        MMSApplication.Companion.setComponent(DaggerAppComponent.builder()
                .contextModule(new ContextHolder(RuntimeEnvironment.getApplication())).build());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("mms.baseUrl");
        System.clearProperty("mms.apiKey");
    }

    @Test
    public void tabOpensOnStationsAndTheRadarButtonShowsTheChosenFrame() throws IOException {
        serve("nwp", frames("nwp", "13:00"));
        AWSContainerFragment container = openMapTab();
        ViewPager pager = container.requireView().findViewById(R.id.awsPager);

        assertEquals(1, pager.getCurrentItem());
        GoogleMap map = mapOf(child(container, AwsFragment.class));
        waitUntil(() -> map.getMarkers().size() == 2);

        container.requireView().findViewById(R.id.fab_radar).performClick();
        assertEquals(0, pager.getCurrentItem());
        View radar = child(container, RadarFragment.class).requireView();
        SeekBar seekBar = radar.findViewById(R.id.seekBar);
        waitUntil(() -> seekBar.getMax() == 1);
        seekBar.setProgress(1);
        assertTrue(texts(radar).contains("14:30 hrs"));
    }

    @Test
    public void withNoNwpFramesTheNwpButtonIsHidden() throws IOException {
        serve("nwp", "[]");
        AWSContainerFragment container = openMapTab();
        View nwpButton = container.requireView().findViewById(R.id.fab_nwp);

        waitUntil(() -> nwpButton.getVisibility() == View.GONE);
        container.requireView().<FloatingActionMenu>findViewById(R.id.right_labels).open(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, nwpButton.getVisibility());
        assertEquals(View.VISIBLE, container.requireView().findViewById(R.id.fab_radar).getVisibility());
    }

    /**
     * The map tab's fragment in a plain activity, as the nav host holds it: MainActivity can't start
     * here yet, since its start destination (Home) does not compile.
     */
    private AWSContainerFragment openMapTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AWSContainerFragment fragment = new AWSContainerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static GoogleMap mapOf(AwsFragment fragment) {
        GoogleMap[] map = new GoogleMap[1];
        fragment.requireView().<MapView>findViewById(R.id.mapView).getMapAsync(ready -> map[0] = ready);
        waitUntil(() -> map[0] != null);
        return map[0];
    }

    private void serve(String path, String json) throws IOException {
        Files.write(new File(data, path + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private static String frames(String kind, String... times) {
        List<String> frames = new ArrayList<>();
        for (int i = 0; i < times.length; i++) {
            frames.add("{\"id\":" + (i + 1) + ",\"image_url\":\"images/" + kind + "_" + (i + 1) + ".png\","
                    + "\"time\":\"2024-05-12T" + times[i] + ":00+05:00\"}");
        }
        return "[" + String.join(",", frames) + "]";
    }

    private static String station(int id, String name, double latitude, double longitude) {
        return "{\"id\":" + id + ",\"name\":\"" + name + "\",\"latitude\":" + latitude + ",\"longitude\":" + longitude
                + ",\"temperature\":30.4,\"humidity\":74,\"rain\":0.0,\"wind_speed\":12.6,\"wind_direction\":\"W\","
                + "\"sea_state\":\"Slight\",\"updated_at\":\"2024-05-12T14:00:00+05:00\"}";
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(texts(group.getChildAt(i)));
        }
        return texts;
    }

    /** Runs the main looper's posted work until the condition holds, for at most five seconds. */
    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
