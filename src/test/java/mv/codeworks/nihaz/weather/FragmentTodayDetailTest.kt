/*
 * Runs MainActivity under Robolectric and checks the right-hand headlines drawer: its four served
 * lists, what tapping an alert row starts, the polygons on a PARH row's map, and how records with
 * missing fields show in Dhivehi. Each test serves its JSON through the AppTestSupport rule before
 * launching, because the screens read it while they start. Loading is asynchronous, so each test
 * waits with idleUntil for the expected row counts or texts before asserting. settle follows each
 * action that changes the UI, so the assertions see its outcome.
 */
package mv.codeworks.nihaz.weather

import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import mv.codeworks.nihaz.weather.AppTestSupport.Companion.mapOf
import mv.codeworks.nihaz.weather.AppTestSupport.Companion.settle
import mv.codeworks.nihaz.weather.AppTestSupport.Companion.idleUntil
import mv.codeworks.nihaz.weather.AppTestSupport.Companion.textsIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The rule's example flag supplies the base data. openMain then adds the PARH alert on top, and
 * the drawer's expected row counts rest on both.
 */
@RunWith(RobolectricTestRunner::class)
class FragmentTodayDetailTest {
    @get:Rule val app = AppTestSupport(example = true)

    /**
     * Builds one PARH polygon as a square one degree on each side, with its south-west corner at
     * (south, west). For example, polygon("Centre", 3.0, 73.0) spans latitudes 3 to 4 and
     * longitudes 73 to 74. The valid_to year lies far ahead, so the polygon does not expire while
     * the test runs.
     */
    private fun polygon(description: String, south: Double, west: Double) =
        "{\"description_en\":\"$description\",\"description_dv\":\"$description\",\"probability\":75," +
            "\"valid_from\":\"2024-05-12T12:00:00+05:00\",\"valid_to\":\"2099-05-12T18:00:00+05:00\",\"coordinates\":[" +
            "{\"longitude\":$west,\"latitude\":$south},{\"longitude\":${west + 1},\"latitude\":$south}," +
            "{\"longitude\":${west + 1},\"latitude\":${south + 1}},{\"longitude\":$west,\"latitude\":${south + 1}}]}"

    /**
     * Returns 0 while the list has no adapter yet, so idleUntil can poll before the screen binds
     * its lists.
     */
    private fun rows(activity: MainActivity, list: Int) = activity.findViewById<RecyclerView>(list).adapter?.itemCount ?: 0

    /** MainActivity on the example data with two PARH polygons served, once the drawer's four lists are filled. */
    private fun openMain(): MainActivity {
        // One alert carries two polygons. North covers latitudes 6 to 7 and longitudes 72.5 to
        // 73.5. Centre covers latitudes 3 to 4 and longitudes 73 to 74, so the two squares do not
        // overlap.
        app.serve("parh_alerts", "[{\"id\":3,\"message_en\":\"Heavy rain probable in the north.\",\"message_dv\":\"\"," +
            "\"valid_from\":\"2024-05-12T12:00:00+05:00\",\"valid_to\":\"2099-05-12T18:00:00+05:00\",\"polygons\":[" +
            polygon("North", 6.0, 72.5) + "," + polygon("Centre", 3.0, 73.0) + "]}]")
        val activity = app.launch()
        // Waits until all four drawer lists hold their rows: one weather alert, the one served
        // PARH alert, two earthquakes and one special event. Without this wait the tests would
        // read empty lists.
        idleUntil {
            rows(activity, R.id.alert_recycler) == 1 && rows(activity, R.id.parh_alert_recycler) == 1 &&
                rows(activity, R.id.earthquake_recycler) == 2 && rows(activity, R.id.special_event_recycler) == 1
        }
        return activity
    }

    @Test
    fun theDrawerShowsTheServedListsOpensAnAlertAndCloses() {
        val activity = openMain()
        // The drawer is found as the parent of the headlines fragment's view.
        val drawerLayout = activity.findViewById<View>(R.id.headlines_fragment).parent as DrawerLayout

        // showBanner is the call that opens the drawer. settle then lets it finish opening before
        // the check.
        MainActivity.viewModelOf(activity).showBanner()
        settle(activity)

        assertTrue(drawerLayout.isDrawerOpen(Gravity.END))
        val texts = textsIn(activity.findViewById(R.id.headlines_fragment))
        // These strings come from each of the drawer's lists, so one missing string points to the
        // list that failed to fill.
        for (served in listOf("Yellow alert: thunderstorms", "Heavy rain probable in the north.",
                "Location: Central Indian Ridge", "Location: Northern Sumatra, Indonesia", "Heavy rain expected")) {
            assertTrue(served, texts.contains(served))
        }

        // A tap on the first weather alert must start AlertsActivity with that alert's id passed
        // as a string extra.
        activity.findViewById<RecyclerView>(R.id.alert_recycler).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AlertsActivity::class.java.name, started.component!!.className)
        assertEquals("1", started.getStringExtra("alert_id"))

        activity.findViewById<View>(R.id.backIcon).performClick()
        settle(activity)
        assertFalse(drawerLayout.isDrawerOpen(Gravity.END))
    }

    @Test
    fun tappingAParhPolygonShowsItsDescription() {
        val activity = openMain()
        val list = activity.findViewById<RecyclerView>(R.id.parh_alert_recycler)
        val map = mapOf(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<MapView>(R.id.parh_map))
        assertEquals(2, map.polygons.size)

        // The row is bound again (its holder recycled): it still shows only its own two polygons.
        list.adapter!!.notifyDataSetChanged()
        settle(activity)
        // After the rebind the row must hold the same GoogleMap with still only two polygons; it
        // must not gain a second copy of its own polygons.
        assertEquals(map, mapOf(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<MapView>(R.id.parh_map)))
        assertEquals(2, map.polygons.size)
        // The point (3.5, 73.5) lies inside the Centre square only. Idling the main looper lets
        // the click's dialog appear.
        map.clickAt(LatLng(3.5, 73.5))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(textsIn(ShadowDialog.getLatestDialog()!!.findViewById(android.R.id.content)).contains("Centre"))
    }

    @Test
    fun inDhivehiAnAlertWithoutAreasAndAForecastWithoutItsTimeStillShow() {
        // The language is committed before launch, so the screen starts in Dhivehi.
        AppTestSupport.prefs().edit().putString("language_key", "dv").commit()
        // Removing created_at gives the station a forecast with no time field.
        app.serve("stations", "[" + AppTestSupport.station(1, "Male'", 4.1755, 73.5093, 29.0, 0.5)
            .replace(",\"created_at\":\"2024-05-12T12:00:00+05:00\"", "") + "]")
        // This alert info has no areas key, which covers the no-areas case named in the test.
        val info = "{\"headline\":\"H\",\"description\":\"Thunderstorms\",\"onset\":\"2024-05-12T15:00:00+05:00\"," +
            "\"effective\":\"2024-05-12T14:30:00+05:00\",\"expires\":\"2024-05-13T03:00:00+05:00\"}"
        app.serve("weather_alerts", "[{\"id\":1,\"identifier\":\"MMS-1\",\"msgType\":\"Alert\",\"status\":\"Actual\"," +
            "\"color\":\"yellow\",\"english_info\":$info,\"dhivehi_info\":$info}]")
        val activity = app.launch()

        MainActivity.viewModelOf(activity).showBanner()
        // Waits for both the alert row and the station's "Fair" text, since they load separately.
        idleUntil { rows(activity, R.id.alert_recycler) == 1 && textsIn(activity.findViewById(R.id.headlines_fragment)).contains("Fair") }
        settle(activity)

        val texts = textsIn(activity.findViewById(R.id.headlines_fragment))
        // texts.toString() is the failure message, so a failure lists everything that was shown.
        // The Thaana string ends with a space, and it must match that exactly.
        assertTrue(texts.toString(), texts.containsAll(listOf("Thunderstorms", "NA", "\u0787\u07a6\u078b\u07a7\u0780\u07a6\u0789\u07a6\u0788\u07a9 ")))
    }
}
