/*
 * Shows the list of weather terms. onCreate binds the layout, gets the WeatherTermsViewModel
 * scoped to this activity, subscribes to its terms LiveData and then asks it to load. Each list it
 * publishes goes to onTermsLoaded, which puts a new linear layout and a new WeatherTermAdapter on
 * the bound recycler view.
 */
package mv.codeworks.nihaz.weather

import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.WeatherTermAdapter
import app.binding.WeatherTermsBaseBinding
import app.weather.viewmodel.WeatherTermsViewModel
import weather.model.WeatherTerm
import java.util.ArrayList

class WeatherTermsActivity : BaseActivity() {

    private lateinit var binding: WeatherTermsBaseBinding
    private lateinit var weatherTermsViewModel: WeatherTermsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather_terms)
        // The data-binding call sets the layout again and returns the binding whose recyclerView
        // onTermsLoaded later fills.
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_weather_terms)

        binding.executePendingBindings()
        weatherTermsViewModel = ViewModelProviders.of(this).get(WeatherTermsViewModel::class.java)
        // Observing before loadWeatherTerms() is called means the first value published by the view model
        // reaches onTermsLoaded.
        weatherTermsViewModel.getWeatherTerms().observe(this, Observer {
            onTermsLoaded(it)
        })
        weatherTermsViewModel.loadWeatherTerms()


    }

    /**
     * A null list is ignored. Each non-null list gets a new adapter instead of updating the old
     * one, so every publication rebuilds the list.
     */
    private fun onTermsLoaded(terms : ArrayList<WeatherTerm>?){
        terms?.let {
            Log.d("WeatherTrmAct", "weather term count is" + it.size)
            val recyclerView = binding.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = WeatherTermAdapter(it)
        }
    }

    companion object {
    }
}
