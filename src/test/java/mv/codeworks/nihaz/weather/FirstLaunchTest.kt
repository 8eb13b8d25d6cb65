/*
 * Follows a first launch on the example data. MainActivity starts onboarding and then the language
 * picker, and both ignore back. The English button stores en with first_time, and the fourth Next
 * on onboarding sets has_onboarded and finishes. The Dhivehi test checks the stored dv, the
 * restart intent and the right-to-left onboarding that follows.
 */
package mv.codeworks.nihaz.weather

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import mv.codeworks.nihaz.weather.di.MMSApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
class FirstLaunchTest {

    /**
     * example = true serves the example records, and no test here calls launch(), so the
     * first-launch flags start unset.
     */
    @get:Rule val app = AppTestSupport(example = true)

    @Test
    fun freshStartShowsThePickerOverOnboardingThenEnglishAndTheFourPages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Most recent first: the picker, started last, is on top of onboarding.
        val pickerIntent = shadowOf(main).nextStartedActivity
        val onboardingIntent = shadowOf(main).nextStartedActivity
        assertEquals(LangSelectActivity::class.java.name, pickerIntent.component!!.className)
        assertEquals(OnBoardingActivity::class.java.name, onboardingIntent.component!!.className)

        // The picker is built from the intent MainActivity started, as the system would launch it.
        val picker = Robolectric.buildActivity(LangSelectActivity::class.java, pickerIntent).setup().get()
        picker.onBackPressed()
        assertFalse(picker.isFinishing)
        // The second button stores en, sets first_time and finishes the picker.
        picker.findViewById<View>(R.id.secondLanguageButton).performClick()
        assertTrue(AppTestSupport.prefs().getBoolean("first_time", false))
        assertEquals("en", AppTestSupport.prefs().getString("language_key", null))
        assertTrue(picker.isFinishing)

        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, onboardingIntent).setup().get()
        val pager = onboarding.findViewById<ViewPager>(R.id.viewPager)
        val next = onboarding.findViewById<View>(R.id.nextButton)
        onboarding.onBackPressed()
        assertFalse(onboarding.isFinishing)
        // Each Next advances one page, and settle lets the slide finish before currentItem is
        // read. Three clicks reach page 3 without setting has_onboarded.
        for (page in 1..3) {
            next.performClick()
            AppTestSupport.settle(onboarding)
            assertEquals(page, pager.currentItem)
        }
        assertFalse(AppTestSupport.prefs().getBoolean("has_onboarded", false))
        // The fourth click, on the last page, sets has_onboarded and finishes onboarding.
        next.performClick()
        assertTrue(AppTestSupport.prefs().getBoolean("has_onboarded", false))
        assertTrue(onboarding.isFinishing)
    }

    @Test
    fun dhivehiSavesDvAndRestartsIntoDhivehiRightToLeft() {
        val picker = Robolectric.buildActivity(LangSelectActivity::class.java).setup().get()
        // The first button stores dv and restarts MainActivity.
        picker.findViewById<View>(R.id.firstLanguageButton).performClick()
        assertEquals("dv", AppTestSupport.prefs().getString("language_key", null))
        assertTrue(AppTestSupport.prefs().getBoolean("first_time", false))
        val restart = shadowOf(picker).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // Masking the flags with both bits checks that both are set while ignoring any other flags
        // the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                restart.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue(picker.isFinishing)

        // After the restart onboarding shows, now from layout-dv and right to left.
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        AppTestSupport.settle(onboarding)
        assertEquals(View.LAYOUT_DIRECTION_RTL, onboarding.window.decorView.layoutDirection)
        // Finding one of these views and not the other tells which layout variant was inflated.
        assertNotNull(onboarding.findViewById<View>(R.id.onBoardingFirstImage))
        assertNull(onboarding.findViewById<View>(R.id.onboardingCard))
    }
}
