/*
 * Saves Satellite rows through satelliteDao, returning a Completable whose insert runs on the IO
 * scheduler only once subscribed.
 */
package datasource

import android.util.Log
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import weather.model.Satellite
import mv.codeworks.nihaz.weather.di.MMSApplication
import mv.codeworks.nihaz.weather.room.AppDatabase

class SatelliteLocalDataSource {

@Inject
lateinit var appDatabase: AppDatabase

init {
    // Injection fills appDatabase here; reading the lateinit field before this would throw.
    MMSApplication.component.inject(this)
}

fun saveSatellites(satellites: ArrayList<Satellite>) : Completable {
    Log.d("StnLocDtSrc", "Saving data to local data source ${satellites.size}")
     return Completable.fromRunnable {
        appDatabase.satelliteDao.insert(satellites)
    }.subscribeOn(Schedulers.io())
}

companion object

}
