package datasource

import android.util.Log
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mv.codeworks.nihaz.weather.di.MMSApplication
import mv.codeworks.nihaz.weather.room.AppDatabase
import weather.model.WeatherAlert

/**
 * appDatabase is injected in init, so it is set as soon as construction returns.
 */
class WeatherAlertLocalDataSource {
    companion object {
        private const val TAG = "WeatherLocDatSrc"
    }

    init {
        MMSApplication.component.inject(this)
    }

    @Inject
    lateinit var appDatabase: AppDatabase

    // Replaces the whole table content with the given list
    private  fun runSaveWeatherAlerts(weatherAlerts: ArrayList<WeatherAlert>) {
        // Clearing must come before saving. Reversing the order would delete the alerts just
        // written, and an empty list leaves no alerts.
        appDatabase.weatherAlertDao.deleteAll()
        appDatabase.weatherAlertDao.insert(weatherAlerts)
    }
    /**
     * Only the size is logged here. The table writes happen inside the fromRunnable block.
     */
    fun saveWeatherAlerts(weatherAlerts: ArrayList<WeatherAlert>): Completable {
        Log.d(TAG," saving to db of weather alerts of" + weatherAlerts.size)


        return Completable.fromRunnable { runSaveWeatherAlerts(weatherAlerts) }
            .subscribeOn(Schedulers.io())


    }

}
