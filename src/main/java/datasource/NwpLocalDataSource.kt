/*
 * Persists Nwp lists to the local app database. The database reference is injected at
 * construction, and saveNwp defers the insert into a Completable scheduled on the io scheduler, so
 * nothing is written until subscription.
 */
package datasource

import android.util.Log
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mv.codeworks.nihaz.weather.di.MMSApplication
import mv.codeworks.nihaz.weather.room.AppDatabase
import weather.model.Nwp

class NwpLocalDataSource {
    companion object {
        private const val TAG = "StnLocDtSrc"
    }

    init {
        // Sets appDatabase, which the deferred insert reads later on the io thread.
        MMSApplication.component.inject(this)
    }

    @Inject
    lateinit var appDatabase: AppDatabase

    private  fun runSaveNwp(mwp: ArrayList<Nwp>) {
        appDatabase.nwpDao.insert(mwp)
    }
    /**
     * Only the size is logged here. The DAO write happens inside the fromRunnable block.
     */
    fun saveNwp(mwp: ArrayList<Nwp>): Completable {
        Log.d(TAG,"Saving data to local data source " + mwp.size)

        return Completable.fromRunnable { runSaveNwp(mwp) }
            .subscribeOn(Schedulers.io())


    }

}
