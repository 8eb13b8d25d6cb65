package datasource

import android.util.Log
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mv.codeworks.nihaz.weather.di.MMSApplication
import mv.codeworks.nihaz.weather.room.AppDatabase
import weather.model.WeatherTerm

/**
 * appDatabase is injected in init, so it is set as soon as construction returns.
 */
class WeatherTermLocalDataSource {
    companion object {
        private const val TAG = "weatherTermLDS"
    }

    init {
        MMSApplication.component.inject(this)
    }

    @Inject
    lateinit var appDatabase: AppDatabase

    // Replaces the whole table content with the given list
    private  fun runSaveWeatherTerms(weatherTerm: ArrayList<WeatherTerm>) {
        // Clearing must come before saving. Reversing the order would delete the new terms, and an
        // empty list leaves the table empty.
        appDatabase.weatherTermDao.deleteAll()
        appDatabase.weatherTermDao.insert(weatherTerm)
    }
    /**
     * Unlike the save method, this reads on the calling thread, not through a Completable. The
     * result may be null.
     */
    fun getWeatherTerms(): List<WeatherTerm>? {
        return appDatabase.weatherTermDao.getItems()
    }
    /**
     * Only the size is logged here. The table writes happen inside the fromRunnable block.
     */
    fun saveWeatherTerms(weatherTerm: ArrayList<WeatherTerm>): Completable {
        Log.d(TAG," saving to db of " + weatherTerm.size)


        return Completable.fromRunnable { runSaveWeatherTerms(weatherTerm) }
            .subscribeOn(Schedulers.io())


    }

}
