/*
 * Loads stored choices into the settings screen's radio buttons and switches, then saves each
 * change to the default SharedPreferences. onCreate restores state before attaching the switch
 * listeners, so restoring does not fire them. Alert toggles also subscribe to or unsubscribe from
 * the "alerts" FCM topic, and language changes go through the app's locale manager and restart the
 * app. The companion exposes the speed and location keys and values to other code, and provides a
 * version-aware getLocale.
 */
package mv.codeworks.nihaz.weather

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import app.locale.LanguageManager
import app.locale.SdkVersion
import app.weather.ui.AppRestarter
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Locale
import mv.codeworks.nihaz.weather.di.MMSApplication

class Settings : BaseActivity() {



    companion object{

        private const val DEFAULT_LANGUAGE = "en"
        private const val SPEED_MPH = "mph"
        private const val SPEED_KMH = "kmh"
        private const val ALERT_KEY = "alert_key"
        private const val LANGUAGE_KEY = "language_key"
        private const val SPEED_KEY = "speed_key"
        private const val LOCATION_KEY = "location_key"

        /**
         * From API 24 the first entry of the configuration's locale list is used; older versions
         * read the single locale field.
         */
        fun getLocale(res: Resources): Locale {
            val config = res.configuration
            var sloc: Locale
            sloc = if (SdkVersion.isAtLeast(Build.VERSION_CODES.N)) {
                config.getLocales().get(0)
            } else {
                config.locale
            }
            return sloc
        }

        /**
         * Read-only views of the private constants, so other classes share the same key and value
         * strings.
         */
        val speedKey: String
            get() = SPEED_KEY
        val speedMphValue: String
            get() = SPEED_MPH
        val speedKmhValue: String
            get() = SPEED_KMH
        val locationKey: String
            get() = LOCATION_KEY

        /**
         * Saves the choice first, then subscribes or unsubscribes the "alerts" topic; the saved
         * pref is not rolled back if the topic call fails.
         */
        private fun onAlertToggled(settings: Settings, view: CompoundButton, isChecked: Boolean){
            settings.saveAlertPref(isChecked)

            if(isChecked){
                FirebaseMessaging
                        .getInstance()
                        .subscribeToTopic("alerts")
                        .addOnCompleteListener{ task -> onSubscribeComplete(task)}
            }else{
                FirebaseMessaging
                        .getInstance()
                        .unsubscribeFromTopic("alerts")
                        .addOnCompleteListener{ task -> onUnsubscribeComplete(task)}
            }
        }

        private fun onSubscribeComplete(task: Task<Void>){
            val msg = "success subscribed to message"
            if(!task.isSuccessful){
                Log.d("app.class", msg)
            }
            Log.d("app.class", msg)
        }

        private fun onUnsubscribeComplete(task: Task<Void>){
            val msg = "success subscribed to message"
            if(!task.isSuccessful){
                Log.d("app.class", msg)
            }
            Log.d("app.class", msg)
        }

        /**
         * Only stores the flag; no permission is requested here.
         */
        private fun onLocationToggled(settings: Settings, view: CompoundButton, isChecked: Boolean){
            settings.saveLocationPref(isChecked)
        }

        private fun onPrivacyClicked(settings: Settings, view: View){
            settings.startActivity(Intent(settings, PrivacyActivity::class.java))
        }


    }

    private lateinit var prefs: SharedPreferences

    /**
     * Each save uses commit, which writes to disk before returning.
     */
    @SuppressLint("ApplySharedPref")
    private fun saveAlertPref(pref: Boolean){
        prefs.edit().putBoolean(ALERT_KEY, pref).commit()
    }

    @SuppressLint("ApplySharedPref")
    private fun saveSpeedPref(pref: String){
        prefs.edit().putString(SPEED_KEY, pref).commit()
    }

    @SuppressLint("ApplySharedPref")
    private fun saveLocationPref(pref: Boolean){
        prefs.edit().putBoolean(LOCATION_KEY, pref).commit()

    }

    fun restoreSettings(){
        val res = this.resources
        val sloc: Locale
        sloc = Settings.getLocale(res)
        Log.d("SettingsAct", "setings ${sloc.language}")
        // Only "dv" selects Dhivehi; the default "en" and any other value select English.
        val langPreference = prefs.getString(LANGUAGE_KEY, DEFAULT_LANGUAGE)
        if(langPreference == "dv"){
            findViewById<RadioButton>(R.id.radio_dhivehi).isChecked = true
        }else{
            findViewById<RadioButton>(R.id.radio_english).isChecked = true
        }


        // Stored speed defaults to mph; any value other than "mph" checks km/h.
        val speedPref = prefs.getString(SPEED_KEY, SPEED_MPH)
        if(speedPref == "mph"){
            findViewById<RadioButton>(R.id.radio_mph).isChecked = true
        }else{
            findViewById<RadioButton>(R.id.radio_kmh).isChecked = true
        }

        // Alerts default to on; a stored false leaves the switch in its layout state instead of
        // unchecking it.
        val alertPref = prefs.getBoolean(ALERT_KEY, true)
        if(alertPref){
            findViewById<Switch>(R.id.alertSwitch).isChecked = true
        }

        // Location defaults to off and is set in both directions.
        val locationPref = prefs.getBoolean(LOCATION_KEY, false)
        if(locationPref){
            findViewById<Switch>(R.id.locationSwitch).isChecked = true
        }else{
            findViewById<Switch>(R.id.locationSwitch).isChecked = false
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        restoreSettings()
        val settings = this

        findViewById<Switch>(R.id.alertSwitch).setOnCheckedChangeListener { view, b -> onAlertToggled(settings, view, b)}
        findViewById<Switch>(R.id.locationSwitch).setOnCheckedChangeListener { view, b -> onLocationToggled(settings, view, b)}
        findViewById<TextView>(R.id.privacyText).setOnClickListener { onPrivacyClicked(settings, it) }
    }



    /**
     * Public with a single View parameter, the shape an XML onClick handler needs; it ignores
     * unchecked events and other view ids.
     */
    fun onLanguageRadioClicked(view: View){
        if(view is RadioButton){
            val checked = view.isChecked

            when(view.id){
                R.id.radio_english -> {
                    if(checked){
                        // The locale manager applies the language code, then the app is restarted
                        // so the new locale takes effect.
                        MMSApplication.localeManager.updateLanguage(this, LanguageManager.englishCode)
                        AppRestarter.restartApp(this)
                    }
                }

                R.id.radio_dhivehi -> {
                    if(checked){
                        MMSApplication.localeManager.updateLanguage(this, LanguageManager.dhivehiCode)
                        AppRestarter.restartApp(this)
                    }
                }
            }
        }
    }

    /**
     * Saves "kmh" or "mph" only for the button that became checked; restoreSettings and
     * speedMphValue/speedKmhValue compare against these strings.
     */
    fun onSpeedUnitRadioGroupClicked(view: View){
        if(view is RadioButton){
            val checked = view.isChecked

            when(view.id){
                R.id.radio_kmh -> {
                    if(checked){
                       saveSpeedPref(SPEED_KMH)
                    }
                }
                R.id.radio_mph -> {
                    if(checked){
                        saveSpeedPref(SPEED_MPH)
                    }
                }
            }
        }

    }
}
