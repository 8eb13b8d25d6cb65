/*
 * Fetches weather alerts remotely and saves each list to the local source before emitting it. The
 * lambda's list is handed to the save and returned unchanged as the emitted value, so subscribers
 * see exactly what was stored.
 */
package app.repository

import datasource.WeatherAlertLocalDataSource
import io.reactivex.Observable
import remote.WeatherAlertsRemoteDataSource
import weather.model.WeatherAlert

class WeatherAlertsRepository {
    private val weatherAlertsLocalDataSource = WeatherAlertLocalDataSource()
    private val weatherAlertsRemoteDataSource = WeatherAlertsRemoteDataSource()
    private fun saveWeatherAlerts(weatherAlerts: ArrayList<WeatherAlert>): Observable<ArrayList<WeatherAlert>> {
        return weatherAlertsLocalDataSource.saveWeatherAlerts(weatherAlerts).toSingleDefault(weatherAlerts).toObservable()
    }

    fun getWeatherAlerts(): Observable<ArrayList<WeatherAlert>> {
        return weatherAlertsRemoteDataSource.getWeatherAlerts().flatMap { weatherAlerts -> saveWeatherAlerts(weatherAlerts) }
    }
}
