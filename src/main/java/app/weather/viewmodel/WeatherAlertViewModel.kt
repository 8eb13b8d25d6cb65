/*
 * Fetches weather alerts from a repository on the IO scheduler and publishes each emitted list to
 * `alerts` on the main thread. Every subscription made by `loadWeatherAlerts` joins one composite
 * disposable, which `onCleared` disposes. Each call to `loadWeatherAlerts` adds another
 * subscription rather than replacing the earlier one.
 */
package app.weather.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import weather.model.WeatherAlert
import app.repository.WeatherAlertsRepository

class WeatherAlertViewModel(application: Application) : AndroidViewModel(application) {
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var weatherAlertsRepository: WeatherAlertsRepository
    /**
     * Holds no value until the first `onNext` arrives, so observers should expect an initial null.
     */
    val alerts: MutableLiveData<ArrayList<WeatherAlert>>
    override fun onCleared() {
        super.onCleared()
        Log.d(TAG, "disposing")
        // Disposing ends any pending fetch, so `alerts` is not updated after the view model is
        // cleared.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }

    }

    fun loadWeatherAlerts() {
        compositeDisposable.plusAssign(
            weatherAlertsRepository.getWeatherAlerts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<ArrayList<WeatherAlert>>() {
                    public override fun onError(e: Throwable) {
                        // Errors are only logged, so `alerts` keeps its previous value.
                        Log.d(TAG, e.message.toString())
                    }

                    public override fun onComplete() {
                    }

                    public override fun onNext(data: ArrayList<WeatherAlert>) {
                        alerts.value = data
                    }
                })
        )
    }

    init {
        weatherAlertsRepository = WeatherAlertsRepository()
        alerts = MutableLiveData()
    }

    companion object {
        private const val TAG = "WeatherAlertVM"
    }
}
