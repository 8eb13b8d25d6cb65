package mv.codeworks.nihaz.weather

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.MainBinding
import app.component.DaggerAppComponent
import app.module.ContextHolder
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import datasource.WeatherTermLocalDataSource
import mv.codeworks.nihaz.weather.di.MMSApplication
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import java.io.File
import java.time.Duration
import java.util.Locale
import kotlin.math.max

/**
 * The tests' one set-up: a stub server on 127.0.0.1 serving a data folder (the example records
 * when [example] is set, else what the test serves, the drawer's four lists empty), the app's
 * component pointed at it, and MainActivity started as the launcher starts it. Also the waiting and
 * view-reading helpers the tests share.
 */
class AppTestSupport @JvmOverloads constructor(private val example: Boolean = false) : ExternalResource() {
    /**
     * This is created and deleted in before() and after() rather than declared as its own rule, so
     * its lifetime matches the server that serves from it.
     */
    private val folder = TemporaryFolder()
    lateinit var data: File
    lateinit var server: StubServer
    private var controller: ActivityController<MainActivity>? = null

    override fun before() {
        folder.create()
        data = folder.newFolder("data")
        // The path is relative to the working directory the tests run in.
        if (example) File("stubs/server/data").copyRecursively(data)
        else for (path in listOf("weather_alerts", "earthquakes", "special_events", "parh_alerts")) serve(path, "[]")
        // Port 0 takes a free port, so baseUrl is read only after start.
        server = StubServer(0, data).start()
        System.setProperty("mms.baseUrl", server.baseUrl)
        System.setProperty("mms.apiKey", "test-key")
        // The component is rebuilt every test. One from an earlier test would point at that test's
        // stopped server.
        MMSApplication.component = DaggerAppComponent.builder().contextModule(ContextHolder(RuntimeEnvironment.getApplication())).build()
    }

    override fun after() {
        // The controller is set only by launch(), so tests that build activities themselves tear
        // those down on their own.
        controller?.pause()?.stop()?.destroy()
        server.stop()
        // The database is closed so the next test does not reuse an open handle onto this test's
        // data.
        WeatherTermLocalDataSource().appDatabase.close()
        System.clearProperty("mms.baseUrl")
        System.clearProperty("mms.apiKey")
        folder.delete()
    }

    /** Serves the JSON list at `api/v2/<path>`. */
    fun serve(path: String, json: String) {
        // "earthquakes/recent" becomes data/earthquakes/recent.json, hence mkdirs on the parent
        // first.
        File(data, "$path.json").apply { parentFile.mkdirs() }.writeText(json)
    }

    /** MainActivity from the launcher, the first-launch screens already passed. */
    @JvmOverloads
    fun launch(intent: Intent? = null): MainActivity {
        markLaunched()
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return controller!!.get()
    }

    companion object {
        @JvmStatic
        fun prefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

        /** Sets the flags a first launch leaves, so MainActivity starts neither the picker nor onboarding. */
        @JvmStatic
        fun markLaunched() {
            // commit() writes synchronously, so the flags are in place before the activity reads
            // them.
            prefs().edit().putBoolean("first_time", true).putBoolean("has_onboarded", true).commit()
        }

        /**
         * Runs a second of posted main-thread work and draws the activity's window each frame, as a
         * display would: scrollers such as a drawer's slide advance only while the window is drawn.
         */
        @JvmStatic
        fun settle(activity: Activity) {
            val window = activity.window.decorView
            // Before layout the window can be 0 by 0, and createBitmap rejects a zero size, hence
            // at least 1 pixel.
            val canvas = Canvas(Bitmap.createBitmap(max(window.width, 1), max(window.height, 1), Bitmap.Config.ARGB_8888))
            // 60 frames of 16 ms is about one second of display time.
            repeat(60) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                window.draw(canvas)
            }
        }

        /** Runs posted main-thread work and its clock until [done] holds (io-thread loads answer there); fails after 5 s. */
        @JvmStatic
        fun idleUntil(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 5000
            do {
                // idleFor advances the looper's clock. The real sleep below lets io-thread work
                // run, and the 5 s deadline is wall time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                if (done()) return
                Thread.sleep(20)
            } while (System.currentTimeMillis() < end)
            throw AssertionError("condition not met in 5 s")
        }

        /** The texts of the TextViews under the view, in layout order. */
        @JvmStatic
        fun textsIn(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** The texts of each row the list shows, in order. */
        @JvmStatic
        fun rowTexts(list: RecyclerView): List<List<String>> = (0 until list.childCount).map { textsIn(list.getChildAt(it)) }

        /** The map of a map view, once it calls back. */
        @JvmStatic
        fun mapOf(view: MapView): GoogleMap {
            var map: GoogleMap? = null
            // The callback arrives as posted work, which idleUntil runs.
            view.getMapAsync { map = it }
            idleUntil { map != null }
            return map!!
        }

        /** The map of the activity's map fragment (`R.id.map`). */
        @JvmStatic
        fun mapOf(activity: FragmentActivity): GoogleMap = mapOf(activity.supportFragmentManager.findFragmentById(R.id.map)!!.requireView() as MapView)

        /** Home's binding, read from its station list's frame. */
        @JvmStatic
        fun homeBinding(activity: Activity): MainBinding =
            DataBindingUtil.getBinding(activity.findViewById<View>(R.id.recyclerFrame).parent as View)!!

        /** Home's temperature (its card's). */
        @JvmStatic
        fun homeTemperature(activity: Activity): String = homeBinding(activity).homeCard.temperatureView.text.toString()

        /** A station record as the API serves it; day N of its five days has tides from tide + N up. */
        @JvmStatic
        fun station(id: Int, name: String, lat: Double, lon: Double, temperature: Double, tide: Double): String {
            // With tide 1.0, day 2 gets tides 3.0, 3.1, ... 3.5.
            val days = (1..5).joinToString(",") { day ->
                "{\"day\":$day,\"temperature\":30.0,\"sky_condition\":\"Rain\",\"sky_condition_dv\":\"Rain\"," +
                    "\"wind_speed\":12.0,\"wind_direction\":\"W\",\"wind_direction_dv\":\"W\",\"sea_state\":\"Slight\",\"sea_state_dv\":\"Slight\"," +
                    "\"sun_moon\":${sunMoon(day)},\"moon_phases\":[${moonPhase(day)}],\"tide\":${tide(tide + day)}}"
            }
            return "{\"id\":$id,\"name\":\"$name\",\"name_dv\":\"$name\",\"lat\":$lat,\"lon\":$lon," +
                "\"region\":\"R\",\"region_dv\":\"R\",\"tide\":${tide(tide)},\"moon_phase\":[${moonPhase(12)}]," +
                "\"five_day_forecast\":[$days],\"overviews\":[{\"description_en\":\"Fair at $name\",\"description_dv\":\"$name\"}]," +
                "\"general_forecast\":{\"forecast\":\"Fair\",\"forecast_dv\":\"Fair\",\"created_at\":\"2024-05-12T12:00:00+05:00\"},\"sun_moon_info\":${sunMoon(12)}," +
                "\"hourly\":{\"temperature\":$temperature,\"wind_speed\":10.0,\"past_hour_rain_fall\":1.0,\"wind_direction\":\"W\"," +
                "\"wind_direction_dv\":\"W\",\"sky_condition\":\"Rain\",\"sky_condition_dv\":\"Rain\",\"sea_state\":\"Slight\"," +
                "\"sea_state_dv\":\"Slight\",\"created_at\":\"2024-05-12T14:00:00+05:00\"}}"
        }

        /** Six tides four hours apart, heights first, first + 0.1, ... (tide3 is a string in the API). */
        @JvmStatic
        fun tide(first: Double): String = (0..5).joinToString(",", "{", "}") { i ->
            val height = String.format(Locale.US, "%.1f", first + i / 10.0)
            // The times are i * 4 hours: "0000", "0400", ... "2000". The levels alternate,
            // starting with Low.
            String.format(Locale.US, "\"tide%d_time\":\"%02d00\",\"tide%d\":%s,\"level%d\":\"%s\"",
                i, i * 4, i, if (i == 3) "\"$height\"" else height, i, if (i % 2 == 0) "Low" else "High")
        }

        private fun sunMoon(day: Int) =
            "{\"sunrise\":\"06:02\",\"sunset\":\"18:14\",\"moonrise\":\"09:31\",\"moonset\":\"21:47\",\"day\":\"$day\"}"

        private fun moonPhase(day: Int) = "{\"phase\":\"Waxing Crescent\",\"phase_date\":\"2024-05-$day\",\"day_of_month\":$day}"
    }
}
