/*
 * Fetches one station's detail through the shared API service, sending Keys.API_KEY.
 */
package remote

import app.module.Keys
import io.reactivex.Observable
import mv.codeworks.nihaz.weather.di.MMSApplication
import weather.model.StationDetail

/**
 * Fetches from MMSAPIService with the configured Authorization key.
 */
class StationDetailRemoteDataSource {
    private val apiService = MMSApplication.component.apiService

    /**
     * The id is passed to getStation unchanged, with no check for blank or unknown ids.
     */
    fun getStationDetail(id: String): Observable<StationDetail> = apiService.getStation(Keys.API_KEY, id)
}
