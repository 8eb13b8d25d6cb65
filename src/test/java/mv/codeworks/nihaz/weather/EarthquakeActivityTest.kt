/*
 * Runs EarthquakeActivity against recent earthquakes from the stub server. It checks that the
 * pager gets one page per quake, and that the map's single marker and its camera follow the
 * selected page. It also checks that an empty list puts the empty-state fragment in the container.
 */
package mv.codeworks.nihaz.weather

import android.os.Looper
import androidx.viewpager.widget.ViewPager
import app.ui.EmptyEarthquakeFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import mv.codeworks.nihaz.weather.AppTestSupport.Companion.idleUntil
import mv.codeworks.nihaz.weather.AppTestSupport.Companion.mapOf
import mv.codeworks.nihaz.weather.AppTestSupport.Companion.textsIn
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EarthquakeActivityTest {
    @get:Rule val app = AppTestSupport()

    /**
     * Builds one earthquake record in which only id, magnitude, location and coordinates vary; the
     * location fills both language fields.
     */
    private fun quake(id: Int, magnitude: Double, location: String, latitude: Double, longitude: Double) =
        "{\"id\":$id,\"depth\":10,\"magnitude\":$magnitude,\"latitude\":$latitude,\"longitude\":$longitude," +
            "\"location_en\":\"$location\",\"location_dv\":\"$location\",\"distance_from_maldives\":850," +
            "\"time\":\"2024-05-11T22:41:00+05:00\",\"validity\":\"\",\"description_en\":\"No threat.\",\"description_dv\":\"\"}"

    /** The models keep coordinates as Float. */
    private fun assertAt(latitude: Double, longitude: Double, point: LatLng) {
        assertEquals(latitude, point.latitude, 1e-4)
        assertEquals(longitude, point.longitude, 1e-4)
    }

    @Test
    fun showsTheFirstEarthquakeAndMovesTheMarkerOnSwipe() {
        app.serve("earthquakes/recent", "[" + quake(1, 5.6, "Central Indian Ridge", -4.52, 80.12) + "," +
            quake(2, 6.1, "Northern Sumatra", 2.95, 95.91) + "]")
        val activity = Robolectric.buildActivity(EarthquakeActivity::class.java).setup().get()
        val map = mapOf(activity)
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        // The pager fills asynchronously; a count of 2 means both served quakes have loaded.
        idleUntil { pager.adapter?.count == 2 }

        val page = textsIn(pager)
        // The page texts are the failure message, so a failing run shows what the page held.
        assertTrue(page.toString(), page.contains("Magnitude: 5.6") && page.contains("Location: Central Indian Ridge"))
        assertAt(-4.52, 80.12, map.markers.single().position)

        // Selecting page 1 and idling the looper lets the page change move the marker and camera
        // to the second quake.
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()

        assertAt(2.95, 95.91, map.markers.single().position)
        assertAt(2.95, 95.91, map.cameraPosition.target)
    }

    @Test
    fun noEarthquakesShowTheEmptyPage() {
        app.serve("earthquakes/recent", "[]")
        val activity = Robolectric.buildActivity(EarthquakeActivity::class.java).setup().get()

        // idleUntil itself is the assertion: it throws after five seconds unless the empty
        // fragment appears.
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.earthquake_container) is EmptyEarthquakeFragment }
    }
}
