package remote

import app.module.Keys
import io.reactivex.Observable
import mv.codeworks.nihaz.weather.di.MMSApplication
import weather.model.ParhAlert

/**
 * Fetches from MMSAPIService with the configured Authorization key.
 */
class ParhAlertsRemoteDataSource {
    /**
     * Read from the app component at construction; MMSApplication.component must already be set.
     */
    private val apiService = MMSApplication.component.apiService

    fun getParhAlerts(): Observable<ArrayList<ParhAlert>> = apiService.getParhAlerts(Keys.API_KEY)
}
