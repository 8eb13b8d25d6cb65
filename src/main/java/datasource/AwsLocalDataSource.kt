package datasource

import android.util.Log
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mv.codeworks.nihaz.weather.di.MMSApplication
import mv.codeworks.nihaz.weather.room.AppDatabase
import weather.model.AwsWeather

/**
 * appDatabase is injected in init, so it is set as soon as construction returns.
 */
class AwsLocalDataSource {
    companion object {
        private const val TAG = "AWSLocDatSrc"
    }

    init {
        MMSApplication.component.inject(this)
    }

    @Inject
    lateinit var appDatabase: AppDatabase

    // Replaces the whole table content with the given list
    private fun runSaveAws(aws: ArrayList<AwsWeather>) {
        // Clearing must come before saving. Reversing the order would wipe the new rows, and an
        // empty list leaves the table empty.
        appDatabase.awsDao.deleteAll()
        appDatabase.awsDao.insert(aws)
    }

    /**
     * Only the size is logged here. The table writes happen inside the fromRunnable block.
     */
    fun saveAws(aws: ArrayList<AwsWeather>): Completable {
        Log.d(TAG, " saving to db of " + aws.size)

        return Completable.fromRunnable { runSaveAws(aws) }
            .subscribeOn(Schedulers.io())
    }

}
