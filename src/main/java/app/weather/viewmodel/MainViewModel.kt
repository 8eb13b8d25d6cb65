package app.weather.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.module.Keys
import app.repository.DataRepository
import app.repository.ForecastRepository
import app.repository.ParhAlertsRepository
import app.repository.SpecialEventsRepository
import app.repository.WeatherAlertsRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import mv.codeworks.nihaz.weather.di.MMSApplication
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import weather.model.Earthquake
import weather.model.Faq
import weather.model.FeedbackRequest
import weather.model.Nwp
import weather.model.ParhAlert
import weather.model.Radar
import weather.model.SpecialEvent
import weather.model.Station
import weather.model.StationDetail
import weather.model.WeatherAlert

/**
 * Shared by the main screens: each load fetches through its repository (which stores what it
 * fetched) and posts the result to its LiveData; the banner flag drives MainActivity's drawer.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    private val compositeDisposable = CompositeDisposable()
    private val dataRepository = DataRepository()
    private val weatherAlertsRepository = WeatherAlertsRepository()
    private val specialEventsRepository = SpecialEventsRepository()
    private val parhAlertsRepository = ParhAlertsRepository()
    private val forecastRepository = ForecastRepository()
    /**
     * Starts false, so the banner stays hidden until showBanner is called.
     */
    private val bannerVisible = MutableLiveData(false)

    val stations = MutableLiveData<ArrayList<Station>>()
    val stationDetail = MutableLiveData<StationDetail>()
    val alerts = MutableLiveData<ArrayList<WeatherAlert>>()
    /**
     * True when the latest alerts load was non-empty; unset until the first load.
     */
    val alertsAvailable = MutableLiveData<Boolean>()
    val parhAlerts = MutableLiveData<ArrayList<ParhAlert>>()
    val earthquakes = MutableLiveData<ArrayList<Earthquake>>()
    val recentEarthquakes = MutableLiveData<ArrayList<Earthquake>>()
    val specialEvents = MutableLiveData<ArrayList<SpecialEvent>>()
    val faqs = MutableLiveData<ArrayList<Faq>>()
    val feedbackSent = MutableLiveData<Boolean>()
    val radarPhotos = MutableLiveData<List<Radar>>()
    val nwpPhotos = MutableLiveData<List<Nwp>>()

    /**
     * Read-only to observers; only showBanner and hideBanner change it.
     */
    fun getBannerVisible(): LiveData<Boolean> = bannerVisible

    fun showBanner() {
        // setValue, so showBanner and hideBanner must be called on the main thread.
        bannerVisible.value = true
    }

    fun hideBanner() {
        bannerVisible.value = false
    }

    /**
     * Hands the shown station to its observers again, so the weather background is chosen anew
     * for the current time of day.
     */
    fun changeBackgroundWeather() {
        // Does nothing while no station has been loaded.
        stationDetail.value?.let { stationDetail.value = it }
    }

    fun loadStations() = load(dataRepository.getStations()) { stations.value = it }

    fun loadStation(id: String) = load(dataRepository.getStationDetail(id)) { stationDetail.value = it }

    fun loadWeatherAlerts() = load(weatherAlertsRepository.getWeatherAlerts()) {
        alerts.value = it
        // Set after alerts, so an observer of this flag already finds the new list in alerts.
        alertsAvailable.value = it.isNotEmpty()
    }

    fun loadParhAlerts() = load(parhAlertsRepository.getParhAlerts()) { parhAlerts.value = it }

    fun loadEarthquakes() = load(dataRepository.getEarthquakes()) { earthquakes.value = it }

    fun loadRecentEarthquakes() = load(dataRepository.getRecentEarthquakes()) { recentEarthquakes.value = it }

    fun loadSpecialEvents() = load(specialEventsRepository.getSpecialEvents()) { specialEvents.value = it }

    fun loadFaqs() = load(dataRepository.getFaqs()) { faqs.value = it }

    /**
     * RadarFragment and NwpFragment observe these through their parent fragment's instance of this
     * view model.
     */
    fun loadRadarImagery() = load(forecastRepository.getRadar()) { radarPhotos.value = it }

    fun loadNWPImagery() = load(forecastRepository.getNwp()) { nwpPhotos.value = it }

    /**
     * Posts the feedback; feedbackSent is true once the server took it, false when it refused or
     * could not be reached. Retrofit may answer off the main thread, so the result is posted.
     */
    fun sendFeedback(email: String, text: String) {
        MMSApplication.component.apiService.sendFeedback(Keys.API_KEY, FeedbackRequest(email, text))
            .enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // isSuccessful is true only for HTTP 2xx; any other status posts false.
                    feedbackSent.postValue(response.isSuccessful)
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    feedbackSent.postValue(false)
                }
            })
    }

    /**
     * Results arrive on the main thread; an error is only logged and leaves the LiveData as it was.
     */
    private fun <T : Any> load(source: Observable<T>, onLoaded: (T) -> Unit) {
        // Every load joins this one composite, so all are stopped together in onCleared.
        compositeDisposable += source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onLoaded(it) }, { Log.d(TAG, it.message.toString()) })
    }

    override fun onCleared() {
        super.onCleared()
        // dispose(), not clear(): the view model is finished, and anything added afterwards is
        // disposed at once.
        compositeDisposable.dispose()
    }

    companion object {
        private const val TAG = "MainViewModel"
    }
}
