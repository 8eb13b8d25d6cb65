/*
 * Replaces the special events stored in Room with a given list. The database comes from the app
 * component, which is injected when each instance is built.
 */
package datasource

import android.util.Log
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import weather.model.SpecialEvent
import mv.codeworks.nihaz.weather.di.MMSApplication
import mv.codeworks.nihaz.weather.room.AppDatabase

class SpecialEventLocalDataSource{

    @Inject
    lateinit var appDatabase: AppDatabase

    init {
        MMSApplication.component.inject(this)
    }

    fun saveSpecialEvents(specialEvents : ArrayList<SpecialEvent>) : Completable {
        // The count is logged when the Completable is built, not when the rows are written.
        Log.d("AWSLocDatSrc", " saving to db of ${specialEvents.size}")
        // Nothing runs until the caller subscribes. The existing rows are deleted before the new
        // ones are inserted, on the io scheduler.
        return Completable.fromRunnable {
            appDatabase.specialEventDao.deleteAll()
            appDatabase.specialEventDao.insert(specialEvents)
        }.subscribeOn(Schedulers.io())
    }

    companion object
}
