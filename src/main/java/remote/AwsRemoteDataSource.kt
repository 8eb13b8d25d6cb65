package remote

import app.module.Keys
import io.reactivex.Observable
import mv.codeworks.nihaz.weather.di.MMSApplication
import weather.model.AwsWeather

/**
 * Fetches from MMSAPIService with the configured Authorization key.
 */
class AwsRemoteDataSource {
    /**
     * Read from the app component at construction; MMSApplication.component must be set.
     */
    private val apiService = MMSApplication.component.apiService

    fun getAWS(): Observable<ArrayList<AwsWeather>> = apiService.getAWS(Keys.API_KEY)
}
