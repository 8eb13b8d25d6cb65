package remote

import app.module.Keys
import io.reactivex.Observable
import mv.codeworks.nihaz.weather.di.MMSApplication
import weather.model.Station

/**
 * Fetches from MMSAPIService with the configured Authorization key.
 */
class StationsRemoteDataSource {
    /**
     * Read from the app component at construction; MMSApplication.component must be set.
     */
    private val apiService = MMSApplication.component.apiService

    fun getStations(): Observable<ArrayList<Station>> = apiService.getStations(Keys.API_KEY)
}
