package remote

import app.module.Keys
import io.reactivex.Observable
import mv.codeworks.nihaz.weather.di.MMSApplication
import weather.model.WeatherTerm

/**
 * Fetches from MMSAPIService with the configured Authorization key.
 */
class WeatherTermsRemoteDataSource {
    /**
     * Read from the app component at construction; MMSApplication.component must already be set.
     */
    private val apiService = MMSApplication.component.apiService

    fun getWeatherTerms(): Observable<ArrayList<WeatherTerm>> = apiService.getTerms(Keys.API_KEY)
}
