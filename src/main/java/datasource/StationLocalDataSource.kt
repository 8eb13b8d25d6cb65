package datasource

import android.util.Log
import g8.a_2
import javax.inject.Inject
import mv.codeworks.nihaz.weather.di.MMSApplication
import mv.codeworks.nihaz.weather.room.AppDatabase
import n7.b_2
import weather.model.Station

/**
 * appDatabase is injected in init, so it is set as soon as construction returns.
 */
class StationLocalDataSource {
    companion object {
        private const val TAG = "StnLocDtSrc"
    }

    init {
        MMSApplication.getAppComponent().injectStationLocalDataSource(this)
    }

    @Inject
    lateinit var appDatabase: AppDatabase


    private  fun runSaveStations(station: ArrayList<Station>) {
        // Nothing is cleared first, so existing rows stay alongside the new ones.
        appDatabase.stationDao().saveStations(station)
    }
    /**
     * Only the size is logged here. The DAO write happens inside the lambda handed to b_2.c.
     */
    fun saveStations2(station: ArrayList<Station>): b_2 {
        Log.d(TAG,"Saving data to local data source " + station.size)

        return b_2.c { runSaveStations(station) }
            .e(a_2.a())


    }

}
