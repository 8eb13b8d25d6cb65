package remote

import app.module.Keys
import io.reactivex.Observable
import mv.codeworks.nihaz.weather.di.MMSApplication
import weather.model.Faq

/**
 * Fetches from MMSAPIService with the configured Authorization key.
 */
class FaqsRemoteDataSource {
    /**
     * Read from the app component at construction; MMSApplication.component must be set.
     */
    private val apiService = MMSApplication.component.apiService

    fun getFaqs(): Observable<ArrayList<Faq>> = apiService.getFaqs(Keys.API_KEY)
}
