/*
 * Drives AlertsActivity against alert records served by the stub server, opening it for an alert
 * id and waiting for the map to draw. It checks the chosen alert's polygon, circle, overlays and
 * dialog. It also checks that a row tap switches alerts, that an unknown id falls back to the
 * first alert, and that an empty feed opens no dialog.
 */
package mv.codeworks.nihaz.weather

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.weather.viewmodel.WeatherAlertViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AlertsActivityTest {
    @get:Rule val app = AppTestSupport()

    /**
     * Builds one alert whose polygon starts at (4.6, lon) and whose circle is centred at (4.0, lon
     * + 0.3); the polygons value is JSON inside a JSON string, hence the extra escaping.
     */
    private fun alert(id: Int, color: String, headline: String, description: String, lon: Double): String {
        val polygons = "[[{\\\"lon\\\": $lon, \\\"latitude\\\": 4.6}, {\\\"lon\\\": ${lon + 0.6}, \\\"latitude\\\": 4.6}, " +
            "{\\\"lon\\\": ${lon + 0.6}, \\\"latitude\\\": 3.4}]]"
        val area = "{\"description\":\"Area $id\",\"polygons\":\"$polygons\"," +
            "\"circles\":[{\"radius\":50000,\"coordinates\":{\"lon\":${lon + 0.3},\"lat\":4.0}}]}"
        val info = "{\"headline\":\"$headline\",\"description\":\"$description\",\"onset\":\"2024-05-12T15:00:00+05:00\"," +
            "\"effective\":\"2024-05-12T14:30:00+05:00\",\"expires\":\"2024-05-13T03:00:00+05:00\",\"areas\":[$area]}"
        return "{\"id\":$id,\"identifier\":\"MMS-$id\",\"msgType\":\"Alert\",\"status\":\"Actual\",\"color\":\"$color\"," +
            "\"english_info\":$info,\"dhivehi_info\":$info}"
    }

    /**
     * Alert 1, yellow, lies at longitude 73.0 and alert 2, red, at 72.0; the tests tell them apart
     * by polygon start and description.
     */
    private fun serveTwoAlerts() = app.serve("weather_alerts", "[" +
        alert(1, "yellow", "Yellow alert: thunderstorms", "Thunderstorms over the central atolls.", 73.0) + "," +
        alert(2, "red", "Red alert: strong wind", "Strong wind over the southern atolls.", 72.0) + "]")

    private fun open(alertId: String): AlertsActivity {
        val intent = Intent().putExtra("alert_id", alertId).putExtra("item_id", "")
        return Robolectric.buildActivity(AlertsActivity::class.java, intent).setup().get()
    }

    private fun dialogTexts() = textsIn(ShadowDialog.getLatestDialog()!!.findViewById(android.R.id.content))

    private fun firstPolygonStart(map: GoogleMap) = map.polygons.single().points.first()

    /** The models keep coordinates as Float. */
    private fun assertAt(latitude: Double, longitude: Double, point: LatLng) {
        // A Float keeps about seven significant digits, so 72.3 comes back off by a few
        // millionths, well inside 1e-4.
        assertEquals(latitude, point.latitude, 1e-4)
        assertEquals(longitude, point.longitude, 1e-4)
    }

    @Test
    fun opensTheRequestedAlertAndSwitchesOnARowTap() {
        serveTwoAlerts()
        val activity = open("2")
        val map = mapOf(activity)
        // The alerts arrive asynchronously, so the map is read only once a polygon is drawn.
        idleUntil { map.polygons.isNotEmpty() }

        // Id "2" selects the red alert: polygon from (4.6, 72.0), circle at (4.0, 72.3), red fill
        // with alpha 0x66.
        assertAt(4.6, 72.0, firstPolygonStart(map))
        assertEquals(0x66FF0000, map.polygons.single().fillColor)
        assertAt(4.0, 72.3, map.circles.single().center)
        assertTrue(dialogTexts().contains("Strong wind over the southern atolls."))
        assertEquals(2, map.groundOverlays.size)

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Row 0 holds alert 1, so after the tap the polygon starts at longitude 73.0 and the
        // dialog shows the thunderstorm text.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertAt(4.6, 73.0, firstPolygonStart(map))
        assertTrue(dialogTexts().contains("Thunderstorms over the central atolls."))
        ShadowDialog.getLatestDialog()!!.findViewById<android.view.View>(R.id.dialogClose).performClick()
        assertFalse(ShadowDialog.getLatestDialog()!!.isShowing)
    }

    @Test
    fun anAlertIdThatIsNotServedFallsBackToTheFirstAlert() {
        serveTwoAlerts()
        // No served alert has id 9, so the first one served, alert 1, is shown.
        val activity = open("9")
        val map = mapOf(activity)
        idleUntil { map.polygons.isNotEmpty() }

        assertAt(4.6, 73.0, firstPolygonStart(map))
        assertTrue(dialogTexts().contains("Thunderstorms over the central atolls."))
    }

    @Test
    fun noServedAlertsOpenNoDialog() {
        app.serve("weather_alerts", "[]")
        val activity = open("2")
        // Without alerts there is no polygon to wait for, so the wait ends once the view model's
        // alerts value is set.
        idleUntil { ViewModelProviders.of(activity).get(WeatherAlertViewModel::class.java).alerts.value != null }

        assertNull(ShadowDialog.getLatestDialog())
    }
}
