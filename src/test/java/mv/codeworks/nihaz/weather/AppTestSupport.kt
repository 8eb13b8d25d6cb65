package mv.codeworks.nihaz.weather

import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File
import java.time.Duration
import kotlin.math.max

/** Shared by the app-start tests: the stub server the app is pointed at, the saved flags, posted work. */
object AppTestSupport {
    /** The example records the stub server ships with. */
    val exampleData = File("stubs/server/data")

    /** Starts the stub server on a free port and points the app's base URL and key at it. */
    fun startServer(data: File = exampleData): StubServer {
        val server = StubServer(0, data).start()
        System.setProperty("mms.baseUrl", server.baseUrl)
        System.setProperty("mms.apiKey", "test-key")
        return server
    }

    fun stopServer(server: StubServer) {
        server.stop()
        System.clearProperty("mms.baseUrl")
        System.clearProperty("mms.apiKey")
    }

    fun prefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /** Sets the flags a first launch leaves, so MainActivity starts neither the picker nor onboarding. */
    fun markLaunched() {
        prefs().edit().putBoolean("first_time", true).putBoolean("has_onboarded", true).commit()
    }

    /**
     * Runs a second of posted main-thread work and draws the activity's window each frame, as a
     * display would: scrollers such as a drawer's slide advance only while the window is drawn.
     */
    fun settle(activity: Activity) {
        val window = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(max(window.width, 1), max(window.height, 1), Bitmap.Config.ARGB_8888))
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            window.draw(canvas)
        }
    }

    /** Runs posted main-thread work until [done] holds (results of io-thread loads); fails after a few seconds. */
    fun idleUntil(seconds: Long = 5, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        throw AssertionError("condition not met in $seconds s")
    }
}
