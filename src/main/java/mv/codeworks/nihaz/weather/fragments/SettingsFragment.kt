/*
 * Shows the settings menu as a vertical list of six icon-and-label items and opens one activity
 * per tapped item. onViewCreated builds the list in a fixed order, and SettingsItemAdapter reports
 * taps back as positions to onItemClick. The order of the list and the positions in onItemClick's
 * when must stay in step. Reordering either one alone opens the wrong screen for the item shown.
 */
package mv.codeworks.nihaz.weather.fragments

import app.adapters.SettingsItemAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import weather.model.SettingsItem
import mv.codeworks.nihaz.weather.AboutActivity
import mv.codeworks.nihaz.weather.EarthquakeActivity
import mv.codeworks.nihaz.weather.FaqActivity
import mv.codeworks.nihaz.weather.Feedback
import mv.codeworks.nihaz.weather.R
import mv.codeworks.nihaz.weather.Settings
import mv.codeworks.nihaz.weather.WeatherTermsActivity

class SettingsFragment : Fragment(), SettingsItemAdapter.OnItemClickListener {
    /**
     * Assigned in onViewCreated, so it is not usable before the view exists.
     */
    lateinit var mSettingsRecycler: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the Fragment attaches the inflated view itself.
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain settingsRecycler, or this lookup fails.
        mSettingsRecycler = view.findViewById(R.id.settingsRecycler)
        val context = this.context
        mSettingsRecycler.layoutManager = LinearLayoutManager(context)
        // Items are appended in order, so their list positions run from 0 to 5 and match the cases
        // in onItemClick.
        val settingsList = ArrayList<SettingsItem>()

        // Use Resources to fetch string values
        val earthquake = resources.getString(R.string.earthquake)
        settingsList.add(SettingsItem(R.drawable.ic_settings_earthquake, earthquake))
        val feedback = resources.getString(R.string.feedback)
        settingsList.add(SettingsItem(R.drawable.ic_settings_feedback, feedback))
        val terminology = resources.getString(R.string.terminology)
        settingsList.add(SettingsItem(R.drawable.ic_settings_terminology, terminology))
        val aboutUs = resources.getString(R.string.about_us)
        settingsList.add(SettingsItem(R.drawable.ic_settings_about_us, aboutUs))
        val faq = resources.getString(R.string.faq)
        settingsList.add(SettingsItem(R.drawable.ic_setting_faq, faq))
        val settings = resources.getString(R.string.settings)
        settingsList.add(SettingsItem(R.drawable.ic_setting_settings, settings))

        // This fragment is passed as the click listener, so the adapter's item taps reach
        // onItemClick with the item's position.
        mSettingsRecycler.adapter = SettingsItemAdapter(settingsList, this)

    }
    /**
     * The when has no else, so a position outside 0–5 does nothing; for example, position 2 is the
     * terminology item and opens WeatherTermsActivity.
     */
    override fun onItemClick(position: Int) {
        when (position) {
            0 -> {
                startActivity(Intent(context, EarthquakeActivity::class.java))
            }
            1 -> {
                startActivity(Intent(context, Feedback::class.java))
            }
            2 -> {
                startActivity(Intent(context, WeatherTermsActivity::class.java))
            }
            3 -> {
                startActivity(Intent(context, AboutActivity::class.java))
            }
            4 -> {
                startActivity(Intent(context, FaqActivity::class.java))
            }
            5 -> {
                // Settings is the activity class whose constants FragmentTodayDetail uses as
                // preference keys.
                startActivity(Intent(context, Settings::class.java))
            }
        }

    }
}
