/*
 * Checks which generated binding class DataBinding picks for rv_settings_item under each locale.
 * The default configuration gives SettingsRowAltBinding and the "dv" qualifier gives
 * SettingsRowBinding. Both bind the same SettingsItem and show its title.
 */
package app.binding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import mv.codeworks.nihaz.weather.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import weather.model.SettingsItem

@RunWith(RobolectricTestRunner::class)
class SettingsItemBindingTest {

    /**
     * A getter, so each use takes the application Robolectric set up for the current test.
     */
    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    private fun inflateRow(): SettingsItemBinding {
        val binding = DataBindingUtil.inflate<SettingsItemBinding>(inflater, R.layout.rv_settings_item, null, false)
        binding.setItem(SettingsItem(R.drawable.ic_sky_fine, "Weather terms"))
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun englishRowIsTheLayoutBindingAndShowsTheItem() {
        val binding = inflateRow()

        // The check compares simple class names, so renaming a layout variant changes the expected
        // string.
        assertEquals("SettingsRowAltBinding", binding.javaClass.simpleName)
        assertEquals("Weather terms", binding.title.text.toString())
    }

    @Test
    @Config(qualifiers = "dv")
    fun dhivehiRowIsTheLayoutDvBindingAndShowsTheItem() {
        val binding = inflateRow()

        // Under the dv qualifier the Dhivehi layout variant is inflated, yet the title still shows
        // the English text it was given.
        assertEquals("SettingsRowBinding", binding.javaClass.simpleName)
        assertEquals("Weather terms", binding.title.text.toString())
    }

    @Test
    fun bindingAnInflatedViewFindsItsClassByTheRootTag() {
        val view = inflater.inflate(R.layout.rv_settings_item, null, false)

        // bind finds the binding class from the root view's tag, so an inflated view maps to the
        // same class that inflate gives.
        val binding = DataBindingUtil.bind<SettingsItemBinding>(view)

        assertEquals("SettingsRowAltBinding", binding!!.javaClass.simpleName)
    }
}
