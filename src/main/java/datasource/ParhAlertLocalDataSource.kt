package datasource

import android.util.Log
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mv.codeworks.nihaz.weather.di.MMSApplication
import mv.codeworks.nihaz.weather.room.AppDatabase
import weather.model.ParhAlert

/**
 * appDatabase is injected in init, so it is set as soon as construction returns.
 */
class ParhAlertLocalDataSource {
    companion object {
        private const val TAG = "ParhLDS"
    }


    init {
        MMSApplication.component.inject(this)
    }

    @Inject
    lateinit var appDatabase: AppDatabase

    // Replaces the whole table content with the given list
    private  fun runSaveParhAlerts(parhAlert: ArrayList<ParhAlert>) {
        // Clearing must come before saving. Reversing the order would delete the alerts just
        // saved, and an empty list leaves the table empty.
        appDatabase.parhAlertDao.deleteAll()
        appDatabase.parhAlertDao.insert(parhAlert)
    }
    /**
     * Only the size is logged here. The table writes happen inside the fromRunnable block.
     */
    fun saveParhAlerts(parhAlert: ArrayList<ParhAlert>): Completable {
        Log.d(TAG," saving to db of " + parhAlert.size)


        return Completable.fromRunnable { runSaveParhAlerts(parhAlert) }
            .subscribeOn(Schedulers.io())


        }

}
