package remote

import app.module.Keys
import io.reactivex.Observable
import mv.codeworks.nihaz.weather.di.MMSApplication
import weather.model.WeatherAlert

/**
 * Fetches from MMSAPIService with the configured Authorization key.
 */
class WeatherAlertsRemoteDataSource {
    /**
     * Read from the app component at construction; MMSApplication.component must already be set.
     */
    private val apiService = MMSApplication.component.apiService

    fun getWeatherAlerts(): Observable<ArrayList<WeatherAlert>> = apiService.getAlerts(Keys.API_KEY)
}
