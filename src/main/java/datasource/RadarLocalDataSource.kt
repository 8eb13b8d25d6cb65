/*
 * Saves Radar rows to the Room database via radarDao, returning a Completable that performs the
 * insert on the IO scheduler.
 */
package datasource

import android.util.Log
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import weather.model.Radar
import mv.codeworks.nihaz.weather.di.MMSApplication
import mv.codeworks.nihaz.weather.room.AppDatabase

class RadarLocalDataSource {

    @Inject
    lateinit var appDatabase: AppDatabase

    init {
        MMSApplication.component.inject(this)
    }

    fun saveRadars(radars: ArrayList<Radar>) : Completable {
        Log.d("StnLocDtSrc", "Saving data to local data source ${radars.size}")
         // The insert runs only on subscription; the size log above fires even if nobody
         // subscribes.
         return Completable.fromRunnable {
            appDatabase.radarDao.insert(radars)
        }.subscribeOn(Schedulers.io())
    }

    companion object

}
