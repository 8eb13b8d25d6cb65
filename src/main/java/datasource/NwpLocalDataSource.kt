package datasource

import android.util.Log
import g8.a_2
import javax.inject.Inject
import mv.codeworks.nihaz.weather.di.MMSApplication
import mv.codeworks.nihaz.weather.room.AppDatabase
import n7.b_2
import weather.model.Nwp

/**
 * appDatabase is injected in init, so it is set as soon as construction returns.
 */
class NwpLocalDataSource {
    companion object {
        private const val TAG = "StnLocDtSrc"
    }

    init {
        MMSApplication.getAppComponent().injectNwpLocalDataSource(this)
    }

    @Inject
    lateinit var appDatabase: AppDatabase

    private  fun runSaveNwp(mwp: ArrayList<Nwp>) {
        // Nothing is cleared first, so rows saved earlier stay alongside the new ones.
        appDatabase.nwpDao().saveNWP(mwp)
    }
    /**
     * Only the size is logged here. The DAO write happens inside the lambda handed to b_2.c.
     */
    fun saveNwp(mwp: ArrayList<Nwp>): b_2 {
        Log.d(TAG,"Saving data to local data source " + mwp.size)

        return b_2.c { runSaveNwp(mwp) }
            .e(a_2.a())


    }

}
