/*
 * Lists FAQs in a vertical RecyclerView bound through data binding. The ViewModel and adapter are
 * set up in onCreate, and the faqs observer passes each loaded list to FaqAdapter.setData.
 * loadFaqs is called only after the observer is registered.
 */
package mv.codeworks.nihaz.weather

import app.adapters.FaqAdapter
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerBinding
import weather.model.Faq
import app.weather.viewmodel.MainViewModel

class FaqActivity : BaseActivity() {

    private lateinit var mainViewModel: MainViewModel
    private lateinit var binding: RecyclerBinding
    private lateinit var faqAdapter: FaqAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        faqAdapter = FaqAdapter()
        binding.recyclerView.adapter = faqAdapter
        // Questions are shown through FaqAdapter; a null list is ignored and the previous
        // contents stay.
        mainViewModel.faqs.observe(this) { onFaqsLoaded(this, it) }

        mainViewModel.loadFaqs()
    }

    companion object {
        /**
         * Kept in the companion, so the activity comes in as a parameter to reach its private
         * adapter.
         */
        private fun onFaqsLoaded(
            activity: FaqActivity,
            faqs: ArrayList<Faq>?
        ) {
            if (faqs != null) {
                Log.d("MapFragment", "aws count is${faqs.size}")
                activity.faqAdapter.setData(faqs)
            }
        }
    }
}
