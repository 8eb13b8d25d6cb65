package remote

import app.module.Keys
import io.reactivex.Observable
import mv.codeworks.nihaz.weather.di.MMSApplication
import weather.model.Radar

/**
 * Fetches from MMSAPIService with the configured Authorization key.
 */
class RadarRemoteDataSource {
    /**
     * Read from the app component at construction; MMSApplication.component must be set.
     */
    private val apiService = MMSApplication.component.apiService

    fun getRadar(): Observable<ArrayList<Radar>> = apiService.getRadar(Keys.API_KEY)
}
