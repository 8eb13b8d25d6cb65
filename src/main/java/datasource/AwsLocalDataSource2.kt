package datasource

import android.util.Log
import g8.a_2
import javax.inject.Inject
import mv.codeworks.nihaz.weather.di.MMSApplication
import mv.codeworks.nihaz.weather.room.AppDatabase
import n7.b_2
import weather.model.AwsWeather

/**
 * appDatabase is injected in init, so it is set as soon as construction returns.
 */
class AwsLocalDataSource2 {
    companion object {
        private const val TAG = "AWSLocDatSrc"
    }

    init {
        MMSApplication.getAppComponent().injectAwsLocalDataSource(this)
    }

    @Inject
    lateinit var appDatabase: AppDatabase

    // Replaces the whole table content with the given list
    private fun runSaveAws(aws: ArrayList<AwsWeather>) {
        // Clearing must come before saving. Reversing the order would wipe the new rows, and an
        // empty list leaves the table empty.
        appDatabase.awsDao().nukeTable()
        appDatabase.awsDao().saveAllAWS(aws)
    }

    /**
     * Only the size is logged here. The table writes happen inside the lambda handed to b_2.c.
     */
    fun saveAws(aws: ArrayList<AwsWeather>): b_2 {
        Log.d(TAG, " saving to db of " + aws.size)

        return b_2.c { runSaveAws(aws) }
            .e(a_2.a())
    }

}
