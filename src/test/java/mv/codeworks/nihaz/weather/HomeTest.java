/*
 * Tests the Home tab under Robolectric, with two stations served: Male' at 29 °C and Gan at 31 °C.
 * Each test seeds preferences, permissions or a location fix, launches MainActivity, and waits
 * with idleUntil for the shown temperature or station name, because loading is asynchronous. The
 * 29°C or 31°C reading tells which station is shown. The saved selected_station_id preference is
 * checked after each change of station.
 */
package mv.codeworks.nihaz.weather;

import static mv.codeworks.nihaz.weather.AppTestSupport.homeTemperature;
import static mv.codeworks.nihaz.weather.AppTestSupport.idleUntil;
import static mv.codeworks.nihaz.weather.AppTestSupport.textsIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Home, the start tab, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Unlike the drawer and launch tests, this rule has no example flag. Each test serves the data
     * it needs itself.
     */
    @Rule public AppTestSupport screens = new AppTestSupport();

    private void serveTwoStations() {
        // The fifth argument is the temperature that Home shows: 29.0 gives "29°C" for Male' and
        // 31.0 gives "31°C" for Gan.
        screens.serve("stations", "[" + AppTestSupport.station(1, "Male'", 4.1755, 73.5093, 29.0, 0.5) + ","
            + AppTestSupport.station(2, "Gan", -0.69, 73.15, 31.0, 0.5) + "]");
    }

    private static String stationName(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.selected_station_text)).getText().toString();
    }

    @Test
    public void showsTheSavedStationsWeather() throws Exception {
        serveTwoStations();
        // Both values are stored as strings and committed before launch, so Home starts on Gan (id
        // 2, index 1) rather than on the first station.
        AppTestSupport.prefs().edit().putString("selected_station_id", "2").putString("selected_station_index", "1").commit();

        MainActivity activity = screens.launch();

        idleUntil(() -> homeTemperature(activity).equals("31°C") && stationName(activity).equals("Gan"));
    }

    @Test
    public void tappingTheOtherRowLoadsItAndSavesItsId() throws Exception {
        serveTwoStations();
        MainActivity activity = screens.launch();
        // With nothing saved, Home opens on the first served station, Male' at 29 °C.
        idleUntil(() -> homeTemperature(activity).equals("29°C"));

        // Tapping the station name opens the station list. Its two rows are awaited before the
        // second row is tapped.
        activity.findViewById(R.id.selected_station_text).performClick();
        RecyclerView list = activity.findViewById(R.id.station_recycler);
        idleUntil(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();

        idleUntil(() -> homeTemperature(activity).equals("31°C"));
        assertEquals("Gan", stationName(activity));
        assertEquals("2", AppTestSupport.prefs().getString("selected_station_id", null));
        // Picking a station must also hide the list's frame again.
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerFrame).getVisibility());
        // The overview pager must show the picked station's text and nothing else.
        idleUntil(() -> textsIn(activity.findViewById(R.id.oveview_pager)).equals(List.of("Fair at Gan")));
    }

    /** Home with the location permission granted, once it shows the first station, after a tap on locate. */
    private MainActivity locateWithPermission() throws Exception {
        // The permission is granted before launch, so tapping locate starts location updates
        // straight away without asking for it.
        serveTwoStations();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = screens.launch();
        idleUntil(() -> stationName(activity).equals("Male'"));

        activity.findViewById(R.id.locationButtonHome).performClick();
        return activity;
    }

    @Test
    public void aNetworkFixNearerTheSecondStationPicksIt() throws Exception {
        fixNearGanPicksIt(locateWithPermission());
    }

    @Test
    public void grantingTheAskedPermissionLocatesWithoutASecondTap() throws Exception {
        serveTwoStations();
        MainActivity activity = screens.launch();
        idleUntil(() -> stationName(activity).equals("Male'"));

        activity.findViewById(R.id.locationButtonHome).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, asked.requestedPermissions);
        // The shadow grant is made before the callback, so a permission check inside the callback
        // also passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        fixNearGanPicksIt(activity);
    }

    @Test
    public void leavingHomeStopsTheLocationUpdates() throws Exception {
        MainActivity activity = locateWithPermission();

        // Opening the feed tab takes Home off the screen. The five-day list appearing shows that
        // the switch is done.
        activity.findViewById(R.id.navigation_feed).performClick();
        idleUntil(() -> activity.findViewById(R.id.five_day_recycler) != null);

        // No listener may remain registered on the LocationManager once Home is left.
        assertTrue(shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners().isEmpty());
    }

    /** A network fix near the second station shows its weather and saves its id. */
    private static void fixNearGanPicksIt(MainActivity activity) {
        // The fix (-0.6, 73.1) is about 0.09° of latitude from Gan (-0.69, 73.15) and over 4.7°
        // from Male' (4.1755, 73.5093), so Gan is the nearest station.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(-0.6);
        fix.setLongitude(73.1);
        // The fix is sent to the registered location listeners through the shadow LocationManager.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        idleUntil(() -> homeTemperature(activity).equals("31°C"));
        assertEquals("Gan", stationName(activity));
        assertEquals("2", AppTestSupport.prefs().getString("selected_station_id", null));
    }

    @Test
    public void anAlertShowsTheAlertIconWhoseTapShowsTheDrawer() throws Exception {
        serveTwoStations();
        // The areas list is empty. It is enough that an alert exists for the icon to show.
        String info = "{\"headline\":\"Thunderstorms\",\"description\":\"D\",\"onset\":\"2024-05-12T15:00:00+05:00\","
            + "\"effective\":\"2024-05-12T14:30:00+05:00\",\"expires\":\"2024-05-13T03:00:00+05:00\",\"areas\":[]}";
        screens.serve("weather_alerts", "[{\"id\":1,\"identifier\":\"MMS-1\",\"msgType\":\"Alert\",\"status\":\"Actual\",\"color\":\"yellow\","
            + "\"english_info\":" + info + ",\"dhivehi_info\":" + info + "}]");
        MainActivity activity = screens.launch();
        View alertIcon = activity.findViewById(R.id.home_alert_icon);
        // The icon becomes visible only after the alert has loaded, so the test waits for it
        // before tapping.
        idleUntil(() -> alertIcon.getVisibility() == View.VISIBLE);

        alertIcon.performClick();

        // MainActivity opens the drawer from this flag (under Robolectric the drawer's slide is never drawn).
        assertEquals(Boolean.TRUE, MainActivity.Companion.viewModelOf(activity).getBannerVisible().getValue());
    }

    @Test
    public void anEmptyStationListOnlyTellsTheUser() throws Exception {
        // The server answers with an empty array instead of failing.
        screens.serve("stations", "[]");

        MainActivity activity = screens.launch();

        // An empty list must show this toast and leave the station name blank.
        idleUntil(() -> "Unable to obtain station data. Please check connectivity.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", stationName(activity));
    }
}
