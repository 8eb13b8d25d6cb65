/*
 * Holds the weather terms list for the UI and fetches it through a WeatherTermsRepository that
 * init builds with a NetManager over the application context. loadWeatherTerms runs the request on
 * the IO scheduler and delivers each emitted list on the main thread into the LiveData that
 * getWeatherTerms exposes. Its subscription is kept in a CompositeDisposable that onCleared
 * disposes, ending any request still running.
 */
package app.weather.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.locale.NetManager
import app.locale.addDisposable
import app.repository.WeatherTermsRepository
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import weather.model.WeatherTerm
import io.reactivex.disposables.CompositeDisposable

class WeatherTermsViewModel(application: Application) : AndroidViewModel(application) {
    private val compositeDisposable = CompositeDisposable()
    private val weatherTerms: MutableLiveData<ArrayList<WeatherTerm>> = MutableLiveData()
    private var weatherTermsRepository: WeatherTermsRepository

    init {
        val context = getApplication<Application>()
        val netManager = NetManager(context)
        weatherTermsRepository = WeatherTermsRepository(netManager)
    }

    override fun onCleared() {
        super.onCleared()
        Log.d("WeatherAlertVM", "disposing")
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    fun getWeatherTerms(): MutableLiveData<ArrayList<WeatherTerm>> {
        return weatherTerms
    }

    fun loadWeatherTerms() {
        compositeDisposable.addDisposable(weatherTermsRepository.getWeatherTerms()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object: DisposableObserver<ArrayList<WeatherTerm>>(){
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    // Errors are only logged, so the LiveData keeps its previous value and
                    // observers see no change.
                    Log.d("WeatherAlertVM", e.message.toString())
                }

                override fun onNext(t: ArrayList<WeatherTerm>) {
                    // Setting value directly is allowed because observeOn has moved delivery to
                    // the main thread.
                    getWeatherTerms().value = t
                }
            })
        )
    }
}
