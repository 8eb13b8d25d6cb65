/*
 * Saves one StationDetail through stationDetailDao, returning a Completable that performs the
 * insert on the IO scheduler when subscribed.
 */
package datasource

import android.util.Log
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import weather.model.StationDetail
import mv.codeworks.nihaz.weather.di.MMSApplication
import mv.codeworks.nihaz.weather.room.AppDatabase

class StationDetailLocalDataSource {

    @Inject
    lateinit var appDatabase: AppDatabase

    init {
        MMSApplication.component.inject(this)
    }
    fun saveStation(station: StationDetail) : Completable {
        // Logs the whole station via toString at call time, before any write happens.
        Log.d("StnLocDtSrc", station.toString())
         return Completable.fromRunnable {
            appDatabase.stationDetailDao.insert(station)
        }.subscribeOn(Schedulers.io())
    }

    companion object

}
