/*
 * Drives the Settings screen under Robolectric with MMSApplication as the app and checks that each
 * choice is stored in shared preferences and takes effect. Picking Dhivehi stores "dv" and
 * restarts into MainActivity with the task cleared. Picking km/h stores "kmh", is still checked
 * after reopening, and becomes the wind unit label that Home shows. The alert switch toggles both
 * the stored flag and the "alerts" messaging topic. The AppTestSupport rule supplies the
 * preferences, served responses and Home launch that the tests share.
 */
package mv.codeworks.nihaz.weather

import android.content.Intent
import android.widget.RadioButton
import android.widget.Switch
import com.google.firebase.messaging.FirebaseMessaging
import mv.codeworks.nihaz.weather.di.MMSApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MMSApplication::class)
class SettingsTest {
    /**
     * The rule is held as a field so tests can call serve and launch on the same instance that
     * runs around each test.
     */
    @get:Rule val app = AppTestSupport()

    @Test
    fun choosingDhivehiSavesDvAndRestarts() {
        val settings = Robolectric.buildActivity(Settings::class.java).setup().get()
        settings.findViewById<RadioButton>(R.id.radio_dhivehi).performClick()
        assertEquals("dv", AppTestSupport.prefs().getString("language_key", null))
        val restart = shadowOf(settings).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // Only checks that CLEAR_TASK is among the flags, so other flags on the intent do not
        // affect the result.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun kmhIsSavedAndShownCheckedOnReopen() {
        val settings = Robolectric.buildActivity(Settings::class.java).setup().get()
        // Before any click, mph is the unit shown as checked.
        assertTrue(settings.findViewById<RadioButton>(R.id.radio_mph).isChecked)
        settings.findViewById<RadioButton>(R.id.radio_kmh).performClick()
        assertEquals("kmh", AppTestSupport.prefs().getString("speed_key", null))

        val reopened = Robolectric.buildActivity(Settings::class.java).setup().get()
        assertTrue(reopened.findViewById<RadioButton>(R.id.radio_kmh).isChecked)

        // Its label is the unit Home then shows.
        app.serve("stations", "[" + AppTestSupport.station(1, "Male'", 4.1755, 73.5093, 29.0, 0.5) + "]")
        val home = app.launch()
        val label = reopened.findViewById<RadioButton>(R.id.radio_kmh).text.toString()
        // Home fills its views after loading the served station, so the test polls until the wind
        // unit text equals the radio label instead of reading it once.
        AppTestSupport.idleUntil { AppTestSupport.homeBinding(home).windUnitView.text.toString() == label }
    }

    @Test
    fun alertSwitchUnsubscribesAndResubscribesTheStartupTopic() {
        // topics is read once, so the later checks hold only if this collection reflects each
        // later subscribe and unsubscribe.
        val topics = FirebaseMessaging.getInstance().subscribedTopics
        // Subscribed by MMSApplication at start.
        assertTrue("alerts" in topics)
        val settings = Robolectric.buildActivity(Settings::class.java).setup().get()
        val alertSwitch = settings.findViewById<Switch>(R.id.alertSwitch)
        assertTrue(alertSwitch.isChecked)

        alertSwitch.performClick()
        // The default passed is the opposite of the expected value, so a missing key fails the
        // check too.
        assertFalse(AppTestSupport.prefs().getBoolean("alert_key", true))
        assertFalse("alerts" in topics)

        alertSwitch.performClick()
        assertTrue(AppTestSupport.prefs().getBoolean("alert_key", false))
        assertTrue("alerts" in topics)
    }
}
