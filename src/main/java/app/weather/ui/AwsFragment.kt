/*
 * Map page showing one marker per automatic weather station. Loading waits for onMapReady, because
 * the markers need the GoogleMap. A station list fetched off the main thread then replaces every
 * marker. The markers map links each marker id to its AwsWeather, and MarkerInfoWindowAdapter
 * reads that same map to fill info windows. Each Fragment lifecycle callback is forwarded to the
 * MapView, since a MapView only works when its host passes these events on.
 */
package app.weather.ui

import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapters.MarkerInfoWindowAdapter
import app.binding.MapViewBindingBase
import app.repository.AwsRepository
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import mv.codeworks.nihaz.weather.R
import mv.codeworks.nihaz.weather.Settings
import weather.model.AwsWeather

/**
 * The weather stations page of the map tab: a map with one marker per automatic weather station;
 * a marker's info window shows that station's readings (MarkerInfoWindowAdapter).
 */
class AwsFragment : Fragment(), OnMapReadyCallback, MarkerInfoWindowAdapter.InfoWindowListener {

    lateinit var binding: MapViewBindingBase
    private lateinit var map: GoogleMap
    /**
     * Holds the load subscription, so onDestroyView can dispose of it together with the view.
     */
    private val compositeDisposable = CompositeDisposable()
    // Marker id to its station, read by the info window adapter.
    private val markers = HashMap<String, AwsWeather>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The fragment_aws layout is inflated without attaching it, and the container adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_aws, container, false)
        binding.executePendingBindings()
        // MapView needs onCreate with the saved state before any other lifecycle call or
        // getMapAsync.
        binding.mapView.onCreate(savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getMapAsync calls onMapReady later, once the map is usable, and not during this call.
        binding.mapView.getMapAsync(this)
    }

    /** The stations load once the map is ready, since their markers go on it. */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // As on Home: knots when the saved speed unit is km/h, else mph.
        val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        // This is true only when the saved value equals speedKmhValue. A missing key falls back to
        // speedMphValue, so the result is false.
        val metric = preferences.getString(Settings.speedKey, Settings.speedMphValue) == Settings.speedKmhValue
        // The adapter receives this same HashMap instance, so markers added later in onAwsLoaded
        // are visible to it.
        map.setInfoWindowAdapter(MarkerInfoWindowAdapter(requireContext(), markers, metric, this))
        // Zoom 6, centred on MALDIVES, shows the whole area before any marker arrives.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(MALDIVES, 6f))

        // The fetch runs on the io scheduler. Results arrive on the main thread because the map
        // may only be changed there. A failure is only logged, and the map keeps no markers.
        compositeDisposable += AwsRepository().getAws()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onAwsLoaded(it) }, { Log.d(TAG, it.message.toString()) })
    }

    private fun onAwsLoaded(stations: List<AwsWeather>) {
        // The map and the markers table are cleared together, so no id refers to a marker that was
        // removed.
        map.clear()
        markers.clear()
        for (aws in stations) {
            val marker = map.addMarker(MarkerOptions().position(LatLng(aws.latitude, aws.longitude)))
            // Marker ids come from the map, so each one is stored only after addMarker returns it.
            markers[marker.id] = aws
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // The MapView is paused and stopped before super, in the reverse order of start and
        // resume.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroyView() {
        // Disposing first means onAwsLoaded cannot run against a MapView that is being destroyed.
        compositeDisposable.clear()
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "AwsFragment"
        private val MALDIVES = LatLng(3.2, 73.2)
    }
}
