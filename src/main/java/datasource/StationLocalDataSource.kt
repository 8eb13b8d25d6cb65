/*
 * Saves station lists into the local app database. The database is injected when the object is
 * created, and saveStations wraps the DAO insert in a Completable that runs on the io scheduler
 * once subscribed, keeping the write off the caller's thread.
 */
package datasource

import android.util.Log
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mv.codeworks.nihaz.weather.di.MMSApplication
import mv.codeworks.nihaz.weather.room.AppDatabase
import weather.model.Station

class StationLocalDataSource {
    companion object {
        private const val TAG = "StnLocDtSrc"
    }

    init {
        // Injection here supplies the lateinit appDatabase that runSaveStations depends on.
        MMSApplication.component.inject(this)
    }

    @Inject
    lateinit var appDatabase: AppDatabase


    private  fun runSaveStations(station: ArrayList<Station>) {
        appDatabase.stationDao.insert(station)
    }
    /**
     * Only the size is logged here. The DAO write happens inside the fromRunnable block.
     */
    fun saveStations(station: ArrayList<Station>): Completable {
        Log.d(TAG,"Saving data to local data source " + station.size)

        return Completable.fromRunnable { runSaveStations(station) }
            .subscribeOn(Schedulers.io())


    }

}
