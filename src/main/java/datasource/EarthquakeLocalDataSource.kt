package datasource

import android.util.Log
import g8.a_2
import javax.inject.Inject
import mv.codeworks.nihaz.weather.di.MMSApplication
import mv.codeworks.nihaz.weather.room.AppDatabase
import n7.b_2
import weather.model.Earthquake

/**
 * appDatabase is injected in init, so it is set as soon as construction returns.
 */
class EarthquakeLocalDataSource {
        companion object {
            private const val TAG = "EarthquakeLDS"
        }

    init {
        MMSApplication.getAppComponent().injectEarthquakeLocalDataSource(this)
    }

        @Inject
        lateinit var appDatabase: AppDatabase

    private  fun runSaveEarthquakes(quake: ArrayList<Earthquake>) {
        // Nothing is cleared first, so earthquakes saved earlier remain in the table.
        appDatabase.earthquakeDao().saveEarthquakes(quake)
    }
        /**
         * Only the size is logged here. The DAO write happens inside the lambda handed to b_2.c.
         */
        fun saveEarthquakes2(quake: ArrayList<Earthquake>): b_2 {
            Log.d(TAG," saving to db of " + quake.size)


            return b_2.c { runSaveEarthquakes(quake) }
                .e(a_2.a())


        }

    }
