/*
 * Hosts the map tab's AWSContainerFragment alone in a plain activity and checks its pages against
 * the stub server. The setup method serves radar, satellite and AWS station data before every
 * test; each test then serves its own NWP frames and opens the tab. Child pages are found by their
 * class among the container's child fragments. The tests then check the station markers, the radar
 * button's page switch, the seek bar's frame time, and whether the NWP button is shown.
 */
package mv.codeworks.nihaz.weather;

import static mv.codeworks.nihaz.weather.AppTestSupport.idleUntil;
import static mv.codeworks.nihaz.weather.AppTestSupport.mapOf;
import static mv.codeworks.nihaz.weather.AppTestSupport.textsIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.weather.ui.AwsFragment;
import app.weather.ui.RadarFragment;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.maps.GoogleMap;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The map tab against the stub server: its pages, the floating menu and the radar seek bar. */
@RunWith(RobolectricTestRunner.class)
public class MapTabTest {
    @Rule public AppTestSupport app = new AppTestSupport();

    @Before
    public void serveImageryAndStations() {
        // Two radar frames, at 13:00 and 14:30, give the seek bar two positions (0 and 1).
        app.serve("radar", frames("radar", "13:00", "14:30"));
        app.serve("satellite", frames("satellite", "13:00"));
        app.serve("aws", "[" + station(1, "Hulhule", 4.19, 73.53) + "," + station(2, "Gan", -0.69, 73.16) + "]");
    }

    @Test
    public void tabOpensOnStationsAndTheRadarButtonShowsTheChosenFrame() {
        app.serve("nwp", frames("nwp", "13:00"));
        AWSContainerFragment container = openMapTab();
        ViewPager pager = container.requireView().findViewById(R.id.awsPager);

        // The pager opens on page 1, the stations map.
        assertEquals(1, pager.getCurrentItem());
        GoogleMap map = mapOf(child(container, AwsFragment.class).requireView().findViewById(R.id.mapView));
        // One marker is expected for each of the two served AWS stations.
        idleUntil(() -> map.getMarkers().size() == 2);

        container.requireView().findViewById(R.id.fab_radar).performClick();
        // The radar button must switch the pager to page 0.
        assertEquals(0, pager.getCurrentItem());
        View radar = child(container, RadarFragment.class).requireView();
        SeekBar seekBar = radar.findViewById(R.id.seekBar);
        // A maximum of 1 means both radar frames have loaded.
        idleUntil(() -> seekBar.getMax() == 1);
        // Moving to position 1 must show the second frame's time, "14:30 hrs".
        seekBar.setProgress(1);
        assertTrue(textsIn(radar).contains("14:30 hrs"));
    }

    @Test
    public void withNoNwpFramesTheNwpButtonIsHidden() {
        // With an empty NWP list the NWP button must disappear.
        app.serve("nwp", "[]");
        AWSContainerFragment container = openMapTab();
        View nwpButton = container.requireView().findViewById(R.id.fab_nwp);

        idleUntil(() -> nwpButton.getVisibility() == View.GONE);
        // The menu is opened without animation. The one second of idling then lets any delayed
        // work run, and the button must still be hidden afterwards.
        container.requireView().<FloatingActionMenu>findViewById(R.id.right_labels).open(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, nwpButton.getVisibility());
        assertEquals(View.VISIBLE, container.requireView().findViewById(R.id.fab_radar).getVisibility());
    }

    /** The map tab's fragment in a plain activity, as the nav host holds it. */
    private AWSContainerFragment openMapTab() {
        // commitNow adds the fragment at once. The idle afterwards runs the work it posted to the
        // main looper.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AWSContainerFragment fragment = new AWSContainerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * Returns the first child fragment of the given type. The test fails with an AssertionError if
     * no child has that type.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Builds a JSON array of image frames numbered from 1, each timed on the same day at +05:00.
     * For example, frames("satellite", "13:00") gives one frame with id 1 and the image path
     * images/satellite_1.png.
     */
    private static String frames(String kind, String... times) {
        List<String> frames = new ArrayList<>();
        for (int i = 0; i < times.length; i++) {
            frames.add("{\"id\":" + (i + 1) + ",\"image_url\":\"images/" + kind + "_" + (i + 1) + ".png\","
                    + "\"time\":\"2024-05-12T" + times[i] + ":00+05:00\"}");
        }
        return "[" + String.join(",", frames) + "]";
    }

    /**
     * Every station gets the same readings. Only the id, the name and the position differ.
     */
    private static String station(int id, String name, double latitude, double longitude) {
        return "{\"id\":" + id + ",\"name\":\"" + name + "\",\"latitude\":" + latitude + ",\"longitude\":" + longitude
                + ",\"temperature\":30.4,\"humidity\":74,\"rain\":0.0,\"wind_speed\":12.6,\"wind_direction\":\"W\","
                + "\"sea_state\":\"Slight\",\"updated_at\":\"2024-05-12T14:00:00+05:00\"}";
    }
}
