package remote

import app.module.Keys
import io.reactivex.Observable
import mv.codeworks.nihaz.weather.di.MMSApplication
import weather.model.Nwp

/**
 * Fetches from MMSAPIService with the configured Authorization key.
 */
class NwpRemoteDataSource {
    /**
     * Read from the app component at construction; MMSApplication.component must be set.
     */
    private val apiService = MMSApplication.component.apiService

    fun getNWP(): Observable<ArrayList<Nwp>> = apiService.getNWP(Keys.API_KEY)
}
