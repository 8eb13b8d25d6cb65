/*
 * Launches the whole app through MMSApplication on the example data and walks its main navigation.
 * The test waits for the view model's station detail, saves a screenshot, and checks that the
 * shown station name matches that detail. It then cycles the bottom tabs through the
 * NavHostFragment, and opens and closes the drawer. settle follows each step that changes
 * navigation or the drawer, so the checks read the settled state.
 */
package mv.codeworks.nihaz.weather

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import mv.codeworks.nihaz.weather.di.MMSApplication
import mv.codeworks.nihaz.weather.fragments.FiveDayFragment
import mv.codeworks.nihaz.weather.fragments.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): the app starts through MMSApplication and the launcher MainActivity
 * against the stub server on its example data, and what it shows is saved as target/screens/main.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MMSApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchTest {

    /**
     * The rule's example flag supplies the data the screenshot and station name rest on.
     */
    @get:Rule val app = AppTestSupport(example = true)

    @Test
    fun appStartsOnHomeAndTabsAndDrawerWork() {
        val activity = app.launch()
        val viewModel = MainActivity.viewModelOf(activity)
        AppTestSupport.idleUntil { viewModel.stationDetail.value != null }
        // Settling before the capture means the saved image shows the laid-out screen and not a
        // half-loaded one.
        AppTestSupport.settle(activity)
        saveScreen(activity, File("target/screens/main.png"))
        assertEquals(viewModel.stationDetail.value!!.name, activity.findViewById<TextView>(R.id.selected_station_text).text.toString())

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // A lambda, so that each call reads the fragment shown at that moment after a tab switch.
        val shown = { host.childFragmentManager.primaryNavigationFragment }
        assertEquals(R.id.navigation_home, host.navController.currentDestination!!.id)
        assertTrue(shown() is Home)

        val bottomNavigation = activity.findViewById<BottomNavigationView>(R.id.navigation)
        // The loop ends on the home tab, so the drawer checks below run with Home shown again.
        for ((tab, screen) in listOf(R.id.navigation_feed to FiveDayFragment::class.java,
                R.id.navigation_map to AWSContainerFragment::class.java,
                R.id.navigation_info to SettingsFragment::class.java,
                R.id.navigation_home to Home::class.java)) {
            bottomNavigation.selectedItemId = tab
            AppTestSupport.settle(activity)
            assertEquals(tab, host.navController.currentDestination!!.id)
            assertTrue(screen.isInstance(shown()))
        }

        val drawer = MainActivity.bindingOf(activity).drawerLayout
        viewModel.showBanner()
        AppTestSupport.settle(activity)
        assertTrue(drawer.isDrawerOpen(GravityCompat.END))
        // With the drawer open, back must only close the drawer and must not finish the activity.
        activity.onBackPressed()
        AppTestSupport.settle(activity)
        assertFalse(drawer.isDrawerOpen(GravityCompat.END))
        assertFalse(activity.isFinishing)
    }

    /**
     * Draws the decor view into an ARGB_8888 bitmap the size of the window and writes it as a PNG.
     * The NATIVE graphics mode on the class makes this draw real pixels.
     */
    private fun saveScreen(activity: MainActivity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Creates the target/screens folders, relative to the working directory, when they are
        // missing.
        file.parentFile!!.mkdirs()
        // PNG is lossless, so the quality value 100 has no effect. use closes the stream even if
        // compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
