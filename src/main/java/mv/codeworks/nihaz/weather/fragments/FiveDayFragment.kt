/*
 * Shows the five-day forecast of the station held by the activity-scoped MainViewModel.
 * onCreateView inflates the binding and loads the default preferences, and onViewCreated needs
 * both. It sets up the recycler view with an empty FiveDayAdapter and observes stationDetail. Each
 * non-null station is bound to the layout, and its forecast is stored in forecastDays and passed
 * to the adapter. When a day is tapped, that day's tide, sun-moon and moon-phase data go to
 * FiveDayDetail.
 */
package mv.codeworks.nihaz.weather.fragments

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapters.FiveDayAdapter
import app.binding.ForecastBindingBase
import app.weather.viewmodel.MainViewModel
import mv.codeworks.nihaz.weather.FiveDayDetail
import mv.codeworks.nihaz.weather.R
import mv.codeworks.nihaz.weather.Settings
import weather.model.ForecastDay
import weather.model.MoonPhase
import weather.model.StationDetail

import java.util.ArrayList
import java.util.Calendar

class FiveDayFragment : Fragment(), FiveDayAdapter.DaySelectionListener {
    /**
     * position indexes forecastDays, which holds the list last given to the adapter. Before any
     * station arrives the list is empty and no activity starts.
     */
    override fun onDaySelected(position : Int) {
        if(forecastDays.isNotEmpty()){
            val data = forecastDays[position]
            val intent = Intent(activity, FiveDayDetail::class.java)
            intent.putExtra("five_day_day", position)
            intent.putExtra("five_day_tide", data.tide)
            intent.putExtra("five_day_sun_moon", data.sunMoon)
            intent.putExtra("five_day_moon_phases", data.moonPhases as ArrayList<MoonPhase>)
            startActivity(intent)
        }
    }

    lateinit var binding : ForecastBindingBase
    /**
     * activityViewModels shares one MainViewModel with the host activity and its other fragments,
     * so a station loaded elsewhere reaches this screen.
     */
    private  val viewModel : MainViewModel by activityViewModels()
    private lateinit var preferences : SharedPreferences
    /**
     * True when the speed preference is km/h. The adapter receives it.
     */
    private var isDefaultSetting = false
    private var forecastDays = ArrayList<ForecastDay>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.isNestedScrollingEnabled = false

        Calendar.getInstance().add(Calendar.DAY_OF_YEAR, 1)
        Calendar.getInstance().add(Calendar.DAY_OF_MONTH, 6)
        // A missing preference falls back to Settings.speedKmhValue, so an unset speed counts as
        // the default.
        if(preferences.getString(Settings.speedKey, Settings.speedKmhValue) == Settings.speedKmhValue){
            isDefaultSetting = true
        }
        val adapter = FiveDayAdapter(ArrayList<ForecastDay>(), this, isDefaultSetting)
        binding.recyclerView.adapter = adapter

        Log.d("FiveDayFr","Subscribing to station deail")
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched after that.
        viewModel.stationDetail.observe(viewLifecycleOwner, Observer {
            onStationLoaded(adapter, it)
        })

    }

    private fun onStationLoaded(adapter : FiveDayAdapter, stationDetail: StationDetail?){
        if(stationDetail != null){
            binding.setWeather(stationDetail)
            Log.d("FiveDayFr", "binding station detail" )
            // forecastDays changes together with the adapter's items, so tapped positions match
            // the rows shown.
            forecastDays = stationDetail.fiveDayForecast as ArrayList<ForecastDay>
            adapter.setItems(stationDetail.fiveDayForecast)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_feed,
                container,
                false
            )
        binding.executePendingBindings()
        // Loaded here because onViewCreated reads the speed preference right after this returns.
        preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        return binding.getRoot()
    }
    companion object {
    }
}
