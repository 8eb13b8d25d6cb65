/*
 * Stores a language code in the default SharedPreferences and applies it as a Locale to a Context.
 * attachSavedLanguage reapplies the stored code, falling back to "en". updateLanguage saves before
 * applying.
 */
package app.locale

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.preference.PreferenceManager
import java.util.Locale

class LanguageManager(context: Context) {

  private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

  val savedLanguage: String?
    get() { return prefs.getString(LANGUAGE_KEY, DEFAULT_LANGUAGE) }

  fun attachSavedLanguage(c: Context): Context {
    return applyLocale(c, savedLanguage)
  }

  fun updateLanguage(c: Context, language: String): Context {
    saveLanguage(language)
    return applyLocale(c, language)
  }

  @SuppressLint("ApplySharedPref")
  private fun saveLanguage(language: String) {
    // commit writes synchronously, so savedLanguage read right afterwards returns the new code.
    prefs.edit().putString(LANGUAGE_KEY, language).commit()
  }

  private fun applyLocale(baseContext: Context, language: String?): Context {
    var context = baseContext
    val locale = Locale(language)
    // Also changes the process-wide default Locale, so later locale-dependent code follows this
    // choice.
    Locale.setDefault(locale)
    val resources = context.resources
    val config = Configuration(resources.configuration)
    // Newer platforms get a new configured Context back; older ones have the existing resources
    // updated in place and get baseContext itself back.
    if (SdkVersion.isAtLeast(android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)) {
      config.setLocale(locale)
      context = context.createConfigurationContext(config)
    } else {
      config.locale = locale
      resources.updateConfiguration(config, resources.displayMetrics)
    }
    return context
  }

  companion object {

    val englishCode: String
      get() = DEFAULT_LANGUAGE

    val dhivehiCode: String
      get() = DHIVEHI_CODE

    private val LANGUAGE_KEY = "language_key"

    private val DEFAULT_LANGUAGE = "en"
    private val DHIVEHI_CODE = "dv"
  }
}
