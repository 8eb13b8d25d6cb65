package remote

import app.module.Keys
import io.reactivex.Observable
import mv.codeworks.nihaz.weather.di.MMSApplication
import weather.model.Satellite

/**
 * Fetches from MMSAPIService with the configured Authorization key.
 */
class SatelliteRemoteDataSource {
    /**
     * Read from the app component at construction; MMSApplication.component must already be set.
     */
    private val apiService = MMSApplication.component.apiService

    fun getSatellite(): Observable<ArrayList<Satellite>> = apiService.getSatellite(Keys.API_KEY)
}
