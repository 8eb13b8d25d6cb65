/*
 * Shows recent earthquakes as swipeable pages over a map with one marker that follows the current
 * page. The ViewModel is fetched and observed only in onMapReady, so onEarthquakesLoaded always
 * finds mMap set. fragAdapter is built empty in onCreate, which runs first. On each load, the list
 * goes to the pager adapter, the pager and its CircleIndicator are wired up, and the marker and
 * camera jump to the first earthquake. An empty list swaps in EmptyEarthquakeFragment instead.
 */
package mv.codeworks.nihaz.weather

import app.adapters.EarthquakePagerAdapter
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import app.ui.EmptyEarthquakeFragment
import me.relex.circleindicator.CircleIndicator
import weather.model.Earthquake
import app.weather.viewmodel.MainViewModel

class EarthquakeActivity : BaseActivity(),
    OnMapReadyCallback{

    private lateinit var mMap: GoogleMap
    private lateinit var fragAdapter: EarthquakePagerAdapter

    override fun onMapReady(googleMap: GoogleMap) {
        this.mMap = googleMap.apply {
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isMapToolbarEnabled = false
        }

        val model = ViewModelProvider(this).get(MainViewModel::class.java)
        // The activity is passed in explicitly because onEarthquakesLoaded lives in the companion
        // and has no instance of its own.
        model.recentEarthquakes.observe(this) { onEarthquakesLoaded(this, it) }
        model.loadRecentEarthquakes()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_earthquake)
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        fragAdapter = EarthquakePagerAdapter(ArrayList(), supportFragmentManager)
    }

    companion object {
        /**
         * A companion helper that reaches the activity's private fields through the parameter,
         * which Kotlin allows inside the same class.
         */
        private fun onEarthquakesLoaded(activity: EarthquakeActivity, earthquakes: ArrayList<Earthquake>?) {
            if (earthquakes != null) {
                // Add a marker in Sydney and move the camera
                val sydney = LatLng(-34.0, 151.0)
                val icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_earthquake_marker)
                // The marker starts at the fixed point above and moves once a page is known.
                // Anchor (0.5, 0.5) centres the icon on its position.
                val marker: Marker = activity.mMap.addMarker(
                         MarkerOptions()
                         .position(sydney)
                         .icon(icon)
                         .anchor(0.5f, 0.5f)
                                                          )
                activity.mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney))

                // The same list object goes to the adapter and to the page listener below, which
                // indexes it by page position.
                activity.fragAdapter.earthquakeList = earthquakes
                activity.fragAdapter.notifyDataSetChanged()
                activity.findViewById<ViewPager>(R.id.viewPager).adapter = activity.fragAdapter
                activity.findViewById<CircleIndicator>(R.id.circleIndicator).setViewPager(
                    activity.findViewById<ViewPager>(
                        R.id.viewPager
                    )
                )
                activity.findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object :
                    ViewPager.OnPageChangeListener {
                    // Moves the marker and the camera to the selected earthquake while keeping the
                    // zoom; for example, page 2 centres on earthquakes[2].
                    override fun onPageSelected(position: Int) {
                        marker.setPosition(LatLng(
                            earthquakes[position].latitude.toDouble(),
                            earthquakes[position].longitude.toDouble())
                        )
                        activity.mMap.moveCamera(CameraUpdateFactory.newLatLng(
                            LatLng(
                                earthquakes[position].latitude.toDouble(),
                                earthquakes[position].longitude.toDouble())
                        ))
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, pixelOffset: Int) {

                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                })
                // ViewPager does not call onPageSelected for the first page it shows, so the first
                // earthquake is placed here by hand.
                if (earthquakes.isNotEmpty()) {
                    val earthquake = earthquakes[0]
                    val markerLocation = LatLng(earthquake.latitude.toDouble(), earthquake.longitude.toDouble())
                    marker.setPosition(markerLocation)
                    activity.mMap.moveCamera(CameraUpdateFactory.newLatLng(markerLocation))
                }

            }
            // For an empty list, EmptyEarthquakeFragment replaces whatever is in
            // earthquake_container; the pager above has still been set up with zero pages.
            if (earthquakes!!.isEmpty()) {
                // no earthquakes, show the empty fragment
                activity.supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.earthquake_container, EmptyEarthquakeFragment())
                    .commit()
            }

        }
    }
}
