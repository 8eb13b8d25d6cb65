package app.callback

import weather.model.WeatherAlert

/**
 * Stores WeatherAlert rows, replacing a row with the same id, and deletes them all.
 */
interface WeatherAlertDao {

    fun insert(weatherAlerts: List<WeatherAlert>)

    /**
     * Pair with insert to replace the whole set, since insert keeps rows missing from the new
     * list.
     */
    fun deleteAll()
}
