/*
 * Shows weather for one chosen station and lets the user pick that station from a list or by the
 * nearest network location fix. The choice is kept in default shared preferences as an id and a
 * list index, with "0000" meaning none. Every path that picks a station ends in
 * viewModel.loadStation: a list click, a location fix, the saved value, or the first-station
 * fallback. Observers on the shared activity view model then fill the station label and list, bind
 * the station weather and overview pager, and flag alerts. onViewCreated must run before any
 * listener fires, since it sets preferences, the label view and locationManager.
 */
package mv.codeworks.nihaz.weather

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.StationListAdapter
import app.adapters.SettingsItemAdapter
import app.adapters.OverviewPagerAdapter
import app.adapters.currentLocale
import app.binding.MainBinding
import locale.isPermissionGranted
import locale.requestPermission
import app.weather.ui.PreferenceHelper
import app.weather.viewmodel.MainViewModel
import weather.model.Overview
import weather.model.Station

class Home : Fragment(),SettingsItemAdapter.OnItemClickListener{

    private lateinit var binding: MainBinding
    private lateinit var locationManager: LocationManager
    private lateinit var preferences : SharedPreferences
    private lateinit var selectedStationText : TextView

    /**
     * The last non-empty list from the view model. The click and location handlers index into it,
     * so they do nothing until it is filled.
     */
    private var stations: ArrayList<Station> = ArrayList<Station>()
    /**
     * True once a station is saved or picked. The stations observer then labels
     * stations[selectedStationIndex] instead of falling back to the first station.
     */
    private var stationChosen = false
    /**
     * "0000" is the no-selection marker, matching the preference default read in onViewCreated.
     */
    var selectedStationId = "0000"
    var selectedStationIndex = 0

    private val viewModel: MainViewModel by activityViewModels()

    /**
     * A fix that comes before the stations list is loaded is ignored, and updates keep coming. The
     * first fix after that selects the nearest station and unregisters this listener.
     */
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            if (stations.isNotEmpty()){
                    // Find the nearest station based on the user's location
                    val nearestStationIndex = findClosestStation(location,stations)

                    // Log the name of the nearest station
                    Log.d("FrHome" ,"Closest station is "+stations[nearestStationIndex].name)
                // A Dhivehi locale shows nameDv and every other locale shows name; the stations
                // observer and onItemClick follow the same rule.
                if (currentLocale(requireContext().resources).language == "dv") {
                    selectedStationText.text = stations[nearestStationIndex].nameDv
                } else {
                    selectedStationText.text = stations[nearestStationIndex].name
                }
                // Saves the choice the same way onItemClick does, so the next onViewCreated
                // restores it.
                PreferenceHelper.putString(preferences, "selected_station_id", stations[nearestStationIndex].id.toString())
                PreferenceHelper.putString(preferences, "selected_station_index", nearestStationIndex.toString())
                stationChosen = true
                selectedStationIndex = nearestStationIndex
                selectedStationId = stations[nearestStationIndex].id.toString()
                viewModel.loadStation(stations[nearestStationIndex].id.toString())

                    // Stop receiving further updates
                    locationManager.removeUpdates(this)


            }

        }
        override fun onStatusChanged(s: String, i: Int, bundle: Bundle) {
            // Handle status changes if needed
        }
        override fun onProviderEnabled(s: String) {
            // Handle provider enabled events if needed
        }
        override fun onProviderDisabled(s: String) {
            // Handle provider disabled events if needed
        }
    }
    /**
     * Without fine location permission this only asks for it; onRequestPermissionsResult calls
     * back here once it is granted.
     */
    private fun startLocating(){
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted, request it
            requestPermission(
                activity as AppCompatActivity?,
                permissionRequestCode,
                Manifest.permission.ACCESS_FINE_LOCATION,
                true
            )
        } else {
            // Permission is already granted, proceed with getting the location
            Toast.makeText(context,"Locating...",Toast.LENGTH_SHORT).show()
            // Zero minimum time and distance ask for every update the provider gives; the listener
            // stops them itself once a station is picked.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,0,0f,locationListener)
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_home,container,false)
        binding.executePendingBindings()
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imageview = view.findViewById<ImageView>(R.id.img_drawer_toggle)
        imageview.setOnClickListener {
            viewModel.showBanner()
        }
        preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        selectedStationId = PreferenceHelper.getString(preferences,"selected_station_id","0000")
        // The index is stored by position.toString() or nearestStationIndex.toString(), so toInt
        // parses it back; the "0" default pairs with the "0000" id.
        selectedStationIndex = PreferenceHelper.getString(preferences,"selected_station_index","0").toInt()
        if (selectedStationId == "0000"){
            stationChosen = false
        } else {
            stationChosen = true
        }

        val location = preferences.getBoolean(Settings.locationKey,false)
        val speedUnit = preferences.getString(Settings.speedKey,Settings.speedMphValue)

        // Metric is on only when the stored unit equals Settings.speedKmhValue; a missing setting
        // defaults to the mph value.
        binding.setMetric(speedUnit == Settings.speedKmhValue)

        // station list and station text listeners
        selectedStationText = view.findViewById<TextView>(R.id.selected_station_text)
        // Each tap swaps which one of probeView and iconView2 is visible.
        selectedStationText.setOnClickListener {
            if (binding.probeView.visibility == View.VISIBLE) {
                binding.probeView.visibility = View.GONE
                binding.iconView2.visibility = View.VISIBLE
            } else {
                binding.probeView.visibility = View.VISIBLE
                binding.iconView2.visibility = View.GONE
            }
        }

        // observe the stations list
        viewModel.stations.observe(viewLifecycleOwner, { stations ->

            if (stations != null) {
                // An empty list is treated as a failed fetch and only shows a toast, leaving the
                // previous list and label as they were.
                if (stations.isNotEmpty()) {
                    this.stations = stations
                    if (currentLocale(requireContext().resources).language == "dv") {
                        if (stationChosen) {
                            // text assigned here
                            selectedStationText.text = stations[selectedStationIndex].nameDv
                        } else {
                            selectedStationText.text = stations[0].nameDv
                        }
                    } else {
                        if (stationChosen) {
                            selectedStationText.text = stations[selectedStationIndex].name
                        } else {
                            selectedStationText.text = stations[0].name
                        }

                    }

                    // With no saved choice the first station is shown and loaded but not saved, so
                    // a later start falls back to it again.
                    if (!stationChosen) {
                        if (stations.isNotEmpty()) {
                            viewModel.loadStation(stations[0].id.toString())
                        }
                    }
                    val stationListView = binding.recyclerView
                    // Creating a layout Manager
                    val layoutManager = LinearLayoutManager(stationListView.context)
                    // Setting layout Manager
                    stationListView.layoutManager = layoutManager
                    // The fragment is passed as the click listener, so row clicks arrive in
                    // onItemClick with the row position.
                    val candArrayAdapter2 = StationListAdapter(stations,this)
                    // Setting Adapter of RecyclerView
                    stationListView.adapter = candArrayAdapter2
                } else {
                    context?.let {
                        Toast.makeText(requireContext(),"Unable to obtain station data. Please check connectivity.",Toast.LENGTH_LONG).show()
                    }
                }
            }

        })
        // The pager starts empty; each stationDetail update replaces its overviews.
        val ol = arrayListOf<Overview>()
        val overviewPagerAdapter = OverviewPagerAdapter(ol,childFragmentManager)
        binding.viewPager.adapter = overviewPagerAdapter
        viewModel.stationDetail.observe(viewLifecycleOwner, { stationWeather ->
            if (stationWeather != null) {
                Log.d("FrHome" , "loaded "+stationWeather.name)
                binding.setWeather(stationWeather)
                Log.d("FrHome", "Station sky condition lottie = " + stationWeather.hourly.getIconFileName())
                Log.d("FrHome" , "overiew sizes "+stationWeather.overviews?.size+" and "+stationWeather.overviews)

                overviewPagerAdapter.setOverviews(stationWeather.overviews as ArrayList<Overview>)
                // The indicator is bound again after each change to the overviews.
                binding.indicator.setViewPager(binding.viewPager)
            }


        })

        viewModel.alertsAvailable.observe(viewLifecycleOwner, { available ->
            binding.setAlertsAvailable(available)
        })


        // A saved station is requested at once, before loadStations, so its weather does not wait
        // for the list.
        if (selectedStationId != "0000") {
            Log.d("FrHome" , "Loading station with station id " + selectedStationId)
                stationChosen = true
                viewModel.loadStation(selectedStationId)


        }

        viewModel.loadStations()
        viewModel.loadWeatherAlerts()
        viewModel.loadEarthquakes()
        viewModel.loadSpecialEvents()
        viewModel.loadParhAlerts()


        binding.iconView.setOnClickListener {
            viewModel.showBanner()
        }

        // Initialize the LocationManager
        locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        binding.imageView6.setOnClickListener {
            startLocating()
        }

        // With the location setting on, locating starts each time the view is created, without a
        // tap.
        if (location) {
            startLocating()
        }

    }

    // A fix that arrives once the view is gone would call back into a fragment without one.
    override fun onDestroyView() {
        locationManager.removeUpdates(locationListener)
        super.onDestroyView()
    }

    // function to find the index of the closest station from an array of stations given a location
    fun findClosestStation(location: Location, stationList: ArrayList<Station>): Int {
        // minDistance -1 marks that no distance is known yet, since distances are never negative,
        // and the first station always replaces it. For distances 5, 3, 3 the result is index 1,
        // because the strict less-than keeps the earlier of two equal distances. An empty list
        // returns 0, so callers check isNotEmpty first.
        var closestStationIndex = 0
        var minDistance = -1.0f

        for ((index, station) in stationList.withIndex()) {
            val stationLocation = Location("")
            stationLocation.latitude = station.lat
            stationLocation.longitude = station.lon

            val distance = location.distanceTo(stationLocation)
            Log.d("FrHome","current distance to ${station.name} is $distance")

            if (minDistance == -1.0f || distance < minDistance) {
                minDistance = distance
                closestStationIndex = index
            }
        }
        return closestStationIndex
    }
    private val permissionRequestCode = 1
    // Handles the result of the location permission request
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Other request codes are ignored. A denial does nothing, so locating waits for the next
        // tap on imageView6 or the next view creation.
        if (requestCode != permissionRequestCode) return

        if (permissions.isPermissionGranted(grantResults, Manifest.permission.ACCESS_FINE_LOCATION)) {
            startLocating()
        }
    }

    /**
     * Follows the location path: it saves the id and index, loads the station and updates the
     * label. It then closes the list by hiding probeView and showing iconView2.
     */
    override fun onItemClick(position: Int) {
        if (stations.isNotEmpty()){
            PreferenceHelper.putString(preferences, "selected_station_id", stations[position].id.toString())
            PreferenceHelper.putString(preferences,"selected_station_index",position.toString())
            stationChosen = true
            selectedStationIndex = position
            selectedStationId = stations[position].id.toString()
            viewModel.loadStation(stations[position].id.toString())
            if (currentLocale(requireContext().resources).language == "dv") {
                selectedStationText.text = stations[position].nameDv
            } else {
                selectedStationText.text = stations[position].name
            }
            binding.probeView.visibility = View.GONE
            binding.iconView2.visibility = View.VISIBLE

        }

    }


}
