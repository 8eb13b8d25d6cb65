/*
 * Offers a one-time language choice. While the first_time preference is false, the two buttons
 * switch the app locale to Dhivehi or English and set that flag. Dhivehi restarts the whole app,
 * while English only closes this screen. Once the flag is true the buttons get no listeners, and
 * back is blocked throughout.
 */
package mv.codeworks.nihaz.weather

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.TextView
import app.locale.LanguageManager
import app.weather.ui.AppRestarter
import mv.codeworks.nihaz.weather.di.MMSApplication

class LangSelectActivity : BaseActivity() {
    private lateinit var prefs: SharedPreferences

    @SuppressLint("ApplySharedPref")
    private fun saveFirstTimeFlag(value: Boolean) {
        // commit writes synchronously, so the flag is stored before the Dhivehi button restarts
        // the app.
        prefs.edit().putBoolean(FIRST_TIME_KEY, value).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_lang_select)
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val firstTime = prefs.getBoolean(FIRST_TIME_KEY, false)

        if (!firstTime) {
            // Switch to Dhivehi and restart the app
            findViewById<TextView>(R.id.firstLanguageButton).setOnClickListener {
                saveFirstTimeFlag(true) // put true
                MMSApplication.localeManager.updateLanguage(this, LanguageManager.dhivehiCode)
                AppRestarter.restartApp(this)
            }

            // Switch to English and close the language selection
            findViewById<TextView>(R.id.secondLanguageButton).setOnClickListener {
                MMSApplication.localeManager.updateLanguage(this, LanguageManager.englishCode)
                saveFirstTimeFlag(true) // put true
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // back navigation is disabled on this screen
    }

    companion object {
        private const val FIRST_TIME_KEY = "first_time"
    }
}
