package datasource

import android.util.Log
import g8.a_2
import javax.inject.Inject
import mv.codeworks.nihaz.weather.di.MMSApplication
import mv.codeworks.nihaz.weather.room.AppDatabase
import n7.b_2
import weather.model.WeatherAlert

/**
 * appDatabase is injected in init, so it is set as soon as construction returns.
 */
class WeatherAlertLocalDataSource {
    companion object {
        private const val TAG = "WeatherLocDatSrc"
    }

    init {
        MMSApplication.getAppComponent().injectWeatherAlertLocalDataSource(this)
    }

    @Inject
    lateinit var appDatabase: AppDatabase

    // Replaces the whole table content with the given list
    private  fun runSaveWeatherAlerts(weatherAlerts: ArrayList<WeatherAlert>) {
        // Clearing must come before saving. Reversing the order would delete the alerts just
        // written, and an empty list leaves no alerts.
        appDatabase.weatherAlertDao().nukeTable()
        appDatabase.weatherAlertDao().saveAllWeatherAlerts(weatherAlerts)
    }
    /**
     * Only the size is logged here. The table writes happen inside the lambda handed to b_2.c.
     */
    fun saveWeatherAlerts(weatherAlerts: ArrayList<WeatherAlert>): b_2 {
        Log.d(TAG," saving to db of weather alerts of" + weatherAlerts.size)


        return b_2.c { runSaveWeatherAlerts(weatherAlerts) }
            .e(a_2.a())


    }

}
