/*
 * Plain holder that pairs a setting's icon value with its display name, and both fields have
 * defaults.
 */
package weather.model

data class SettingsItem(
    val setting_icon: Int = 0,
    val settingsName: String = ""
)
