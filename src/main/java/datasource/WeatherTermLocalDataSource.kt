package datasource

import android.util.Log
import g8.a_2
import javax.inject.Inject
import mv.codeworks.nihaz.weather.di.MMSApplication
import mv.codeworks.nihaz.weather.room.AppDatabase
import n7.b_2
import weather.model.WeatherTerm

/**
 * appDatabase is injected in init, so it is set as soon as construction returns.
 */
class WeatherTermLocalDataSource {
    companion object {
        private const val TAG = "weatherTermLDS"
    }

    init {
        MMSApplication.getAppComponent().injectWeatherTermLocalDataSource(this)
    }

    @Inject
    lateinit var appDatabase: AppDatabase

    // Replaces the whole table content with the given list
    private  fun runSaveWeatherTerms(weatherTerm: ArrayList<WeatherTerm>) {
        // Clearing must come before saving. Reversing the order would delete the new terms, and an
        // empty list leaves the table empty.
        appDatabase.weatherTermDao().nukeTable()
        appDatabase.weatherTermDao().saveAllWeatherTerms(weatherTerm)
    }
    /**
     * Unlike the save method, this reads on the calling thread, not through b_2. The result may be
     * null.
     */
    fun getWeatherTerms(): List<WeatherTerm>? {
        return appDatabase.weatherTermDao().getAllWeatherTerms()
    }
    /**
     * Only the size is logged here. The table writes happen inside the lambda handed to b_2.c.
     */
    fun saveWeatherTerms(weatherTerm: ArrayList<WeatherTerm>): b_2 {
        Log.d(TAG," saving to db of " + weatherTerm.size)


        return b_2.c { runSaveWeatherTerms(weatherTerm) }
            .e(a_2.a())


    }

}
