/*
 * Fetches the special events list through the shared API service, sending Keys.API_KEY.
 */
package remote

import app.module.Keys
import io.reactivex.Observable
import mv.codeworks.nihaz.weather.di.MMSApplication
import weather.model.SpecialEvent

/**
 * Fetches from MMSAPIService with the configured Authorization key.
 */
class SpecialEventsRemoteDataSource {
    /**
     * This is read from the app component when the instance is built.
     */
    private val apiService = MMSApplication.component.apiService

    fun getSpecialEvents(): Observable<ArrayList<SpecialEvent>> = apiService.getSpecialEvents(Keys.API_KEY)
}
