package datasource

import android.util.Log
import g8.a_2
import javax.inject.Inject
import mv.codeworks.nihaz.weather.di.MMSApplication
import mv.codeworks.nihaz.weather.room.AppDatabase
import n7.b_2
import weather.model.ParhAlert

/**
 * appDatabase is injected in init, so it is set as soon as construction returns.
 */
class ParhAlertLocalDataSource {
    companion object {
        private const val TAG = "ParhLDS"
    }


    init {
        MMSApplication.getAppComponent().injectParhAlertLocalDataSource(this)
    }

    @Inject
    lateinit var appDatabase: AppDatabase

    // Replaces the whole table content with the given list
    private  fun runSaveParhAlerts(parhAlert: ArrayList<ParhAlert>) {
        // Clearing must come before saving. Reversing the order would delete the alerts just
        // saved, and an empty list leaves the table empty.
        appDatabase.parhAlertDao().nukeTable()
        appDatabase.parhAlertDao().saveAllParhAlerts(parhAlert)
    }
    /**
     * Only the size is logged here. The table writes happen inside the lambda handed to b_2.c.
     */
    fun saveParhAlerts(parhAlert: ArrayList<ParhAlert>): b_2 {
        Log.d(TAG," saving to db of " + parhAlert.size)


        return b_2.c { runSaveParhAlerts(parhAlert) }
            .e(a_2.a())


        }

}
