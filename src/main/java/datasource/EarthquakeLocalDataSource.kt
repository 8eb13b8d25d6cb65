/*
 * Writes earthquake lists to the local app database off the main thread. The database is injected
 * from the application component when the object is constructed. saveEarthquakes returns a
 * Completable whose insert runs on the io scheduler, and only once something subscribes to it.
 */
package datasource

import android.util.Log
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mv.codeworks.nihaz.weather.di.MMSApplication
import mv.codeworks.nihaz.weather.room.AppDatabase
import weather.model.Earthquake

class EarthquakeLocalDataSource {
        companion object {
            private const val TAG = "EarthquakeLDS"
        }

    init {
        // Must run before any save, since appDatabase is lateinit and stays unset until injection.
        MMSApplication.component.inject(this)
    }

        @Inject
        lateinit var appDatabase: AppDatabase

    private  fun runSaveEarthquakes(quake: ArrayList<Earthquake>) {
        appDatabase.earthquakeDao.insert(quake)
    }
        /**
         * Only the size is logged here. The DAO write happens inside the fromRunnable block.
         */
        fun saveEarthquakes(quake: ArrayList<Earthquake>): Completable {
            Log.d(TAG," saving to db of " + quake.size)


            return Completable.fromRunnable { runSaveEarthquakes(quake) }
                .subscribeOn(Schedulers.io())


        }

    }
