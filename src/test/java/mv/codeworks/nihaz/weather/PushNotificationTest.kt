/*
 * Starts MyFirebaseMessagingService with a Firebase messaging intent under Robolectric. The test
 * reads the notification it posts and checks the channel, the text and the screen that a tap opens
 * for each title. The last test launches MainActivity from that tap's intent and checks that the
 * special-event drawer is open. push and target are shared by both tests.
 */
package mv.codeworks.nihaz.weather

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.view.GravityCompat
import mv.codeworks.nihaz.weather.di.MMSApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MMSApplication::class)
class PushNotificationTest {

    @get:Rule val app = AppTestSupport(example = true)

    private fun push(title: String): Notification {
        // Every push carries the same message and item_id "7"; only the title changes.
        val message = Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", title).putExtra("message", "Strong winds expected").putExtra("item_id", "7")
        // The service is created and sent a start command with the intent, as the system would
        // deliver a message.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, message).create().startCommand(0, 1)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifications = shadowOf(manager).allNotifications
        // Exactly one notification must be active. Since the first test pushes four times, each
        // later push must replace the earlier one.
        assertEquals(1, notifications.size)
        return notifications[0]
    }

    /** The screen the notification's tap opens: the last intent of its back stack. */
    private fun target(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntents.last()

    @Test
    fun eachTitleOpensItsScreenWithTheItemId() {
        val alert = push("Weather Alert")
        // A weather alert must post on the "alerts" channel.
        assertEquals("alerts", alert.channelId)
        // Apps targeting API 31+ must say whether a PendingIntent is mutable.
        assertTrue(shadowOf(alert.contentIntent).isImmutable)
        assertEquals("Strong winds expected", alert.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(AlertsActivity::class.java.name, target(alert).component!!.className)
        // The alert screen gets the item id under the key alert_id, not item_id.
        assertEquals("7", target(alert).getStringExtra("alert_id"))

        val earthquake = target(push("Earthquake Event"))
        assertEquals(EarthquakeActivity::class.java.name, earthquake.component!!.className)
        assertEquals("7", earthquake.getStringExtra("item_id"))

        // Without item_id MainActivity does not open the drawer.
        val other = target(push("Weather update"))
        assertEquals(MainActivity::class.java.name, other.component!!.className)
        assertFalse(other.hasExtra("item_id"))

        val special = target(push("Special Event"))
        assertEquals(MainActivity::class.java.name, special.component!!.className)
        assertEquals("7", special.getStringExtra("item_id"))
    }

    @Test
    fun specialEventOpensMainWithTheDrawerOpen() {
        // The test launches MainActivity with the notification's target intent and checks that the
        // drawer opens at the end edge, as it does when a user taps the notification.
        val main = app.launch(target(push("Special Event")))
        AppTestSupport.settle(main)
        assertTrue(MainActivity.bindingOf(main).drawerLayout.isDrawerOpen(GravityCompat.END))
    }
}
