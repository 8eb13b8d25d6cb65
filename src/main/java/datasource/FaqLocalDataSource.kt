package datasource

import android.util.Log
import g8.a_2
import javax.inject.Inject
import mv.codeworks.nihaz.weather.di.MMSApplication
import mv.codeworks.nihaz.weather.room.AppDatabase
import n7.b_2
import weather.model.Faq

/**
 * appDatabase is injected in init, so it is set as soon as construction returns.
 */
class FaqLocalDataSource {
    companion object {
        private const val TAG = "AWSLocDatSrc"
    }

    init {
        MMSApplication.getAppComponent().injectFaqLocalDataSource(this)
    }

    @Inject
    lateinit var appDatabase: AppDatabase

    private  fun runSaveFaqs(faqs: ArrayList<Faq>) {
        // Nothing is cleared first, so FAQs saved earlier stay in the table.
        appDatabase.faqsDao().saveAllFaqs(faqs)
    }

    /**
     * Only the size is logged here. The DAO write happens inside the lambda handed to b_2.c.
     */
    fun saveFaqs(faqs: ArrayList<Faq>): b_2 {
        Log.d(TAG," saving to db of " + faqs.size)


        return b_2.c { runSaveFaqs(faqs) }
            .e(a_2.a())


    }

}
