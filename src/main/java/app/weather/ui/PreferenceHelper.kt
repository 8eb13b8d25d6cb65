package app.weather.ui

import android.content.SharedPreferences

/**
 * String reads and writes on the given preferences; writes are applied in the background.
 */
object PreferenceHelper {

    fun getString(preferences: SharedPreferences, key: String, defaultValue: String): String {
        // Kotlin sees getString as nullable, so the default is reapplied.
        return preferences.getString(key, defaultValue) ?: defaultValue
    }

    fun putString(preferences: SharedPreferences, key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
