/*
 * Stores FAQ lists in the local app database. The injected database is used by saveFaqs, which
 * returns a Completable. That Completable performs the DAO insert on an io thread when it is
 * subscribed.
 */
package datasource

import android.util.Log
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mv.codeworks.nihaz.weather.di.MMSApplication
import mv.codeworks.nihaz.weather.room.AppDatabase
import weather.model.Faq

class FaqLocalDataSource {
    companion object {
        private const val TAG = "AWSLocDatSrc"
    }

    init {
        // Fills appDatabase here; calling a save before this would fail on the unset lateinit
        // field.
        MMSApplication.component.inject(this)
    }

    @Inject
    lateinit var appDatabase: AppDatabase

    private  fun runSaveFaqs(faqs: ArrayList<Faq>) {
        appDatabase.faqDao.insert(faqs)
    }

    /**
     * Only the size is logged here. The DAO write happens inside the fromRunnable block.
     */
    fun saveFaqs(faqs: ArrayList<Faq>): Completable {
        Log.d(TAG," saving to db of " + faqs.size)


        return Completable.fromRunnable { runSaveFaqs(faqs) }
            .subscribeOn(Schedulers.io())


    }

}
