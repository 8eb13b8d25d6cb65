/*
 * Provides the full earthquake list and the recent earthquake list, both fetched through the
 * shared API service with Keys.API_KEY.
 */
package remote

import app.module.Keys
import io.reactivex.Observable
import mv.codeworks.nihaz.weather.di.MMSApplication
import weather.model.Earthquake

/**
 * Fetches from MMSAPIService with the configured Authorization key.
 */
class EarthquakeRemoteDataSource {
    /**
     * The service is read from MMSApplication.component when the instance is built, so the
     * component must exist by then.
     */
    private val apiService = MMSApplication.component.apiService

    fun getEarthquakes(): Observable<ArrayList<Earthquake>> = apiService.getEarthquakes(Keys.API_KEY)

    fun getRecentEarthquakes(): Observable<ArrayList<Earthquake>> = apiService.getRecentEarthquakes(Keys.API_KEY)
}
