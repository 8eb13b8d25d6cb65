/*
 * Shows weather alerts on a satellite map held to a box around the Maldives, next to a horizontal
 * list of the same alerts. Once the map is ready, it adds two framing ground overlays and fetches
 * alerts from WeatherAlertViewModel. When they arrive, it selects the one whose alertId matches
 * the alert_id extra. Selecting an alert, on load or from the list, marks it seen, clears the map,
 * puts the overlays back, draws that alert's polygons and circles in its colour and opens its
 * detail dialog. Tapping any drawn shape reopens the dialog of the selected alert.
 */
package mv.codeworks.nihaz.weather

import app.adapters.AlertListAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AlertDetailDialogBaseBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import weather.model.Circle
import weather.model.Vertex
import weather.model.WeatherAlert
import app.weather.viewmodel.WeatherAlertViewModel

class AlertsActivity : BaseActivity(),
    OnMapReadyCallback,
    AlertListAdapter.AlertClickListener,
    GoogleMap.OnPolygonClickListener,
    GoogleMap.OnCircleClickListener {

    private lateinit var mMap: GoogleMap
    private lateinit var alertsViewModel: WeatherAlertViewModel
    /**
     * Replaced as a whole by each load. Every index into it, by selectedAlertIndex or a list
     * position, sits behind an isNotEmpty check.
     */
    private var alerts = ArrayList<WeatherAlert>()
    /**
     * Created empty, with this activity as click listener; it gets rows only in onAlertsLoaded.
     */
    private val alertsAdapter = AlertListAdapter(arrayListOf(), this)
    /**
     * Position of the alert now drawn. The shape click handlers open this alert's dialog rather
     * than looking up which shape was tapped.
     */
    private var selectedAlertIndex = 0
    /**
     * Holds the alert_id extra as text. onAlertsLoaded parses it with toInt, which throws if the
     * text is not a whole number.
     */
    private lateinit var mAlertId: String
    private lateinit var mItemId: String
    private var hasItemId = false
    private lateinit var alertDialogBinding: AlertDetailDialogBaseBinding
    /** The framing overlays, added again after each clear of the map. */
    private var overlays = listOf<GroundOverlayOptions>()

    /**
     * Reads circles from the alert's englishInfo areas. Each area adds its own list of circles,
     * and null areas draw nothing.
     */
    private fun drawCircles(map: GoogleMap, alert: WeatherAlert) {
        alert.englishInfo.areas
            ?.map { it.circles }
            ?.forEach { circles ->
                for(circle in circles) {
                    Log.d("AlertsActivity", "circle item ${circle.coordinates.latitude}" +
                            " lon ${circle.coordinates.longitude}")
                    drawCircle(map, circle, alert)
                }
            }
    }

    /**
     * Converts the vertices to LatLng in list order, fills at alpha 0x66 and strokes opaque: for
     * orange, the fill is #66F5A623 and the stroke #F5A623. The click listener is set again on
     * each call, and the map keeps only one.
     */
    private fun drawPolygon(map: GoogleMap, vertices: List<Vertex>, color: String) {
        val polygonOptions = PolygonOptions()
        val polygon: Polygon = map.addPolygon(polygonOptions.addAll(vertices.map {
            LatLng(it.latitude.toDouble(), it.lon.toDouble())
        }))
        polygon.setFillColor(Color.parseColor("#66$color"))
        polygon.setStrokeColor(Color.parseColor("#$color"))
        polygon.setStrokeWidth(3.0f)
        polygon.setClickable(true)
        map.setOnPolygonClickListener(this)
    }

    private fun drawPolygons(map: GoogleMap, alert: WeatherAlert) {
        // Polygons come from the dhivehiInfo areas. An area whose parsePolygons gives null is
        // skipped, and each vertex list becomes one polygon.
        alert.dhivehiInfo.areas?.map { it.parsePolygons() }?.forEach {
            it?.forEach {vertices ->
                run {
                    drawPolygon(map, vertices, getColorHex(alert))
                    vertices.forEach {vertex ->
                        Log.d("MapFragment", "vertex $vertex")
                    }
                }
            }
        }
    }

    /**
     * CircleOptions reads the radius in metres. The colours follow the same alpha scheme as
     * drawPolygon.
     */
    private fun drawCircle(map: GoogleMap, circle: Circle, alert: WeatherAlert) {
        // Instantiates a new CircleOptions object and defines the center and radius
        val circleOptions = CircleOptions()
            .center(LatLng(circle.coordinates.latitude.toDouble(), circle.coordinates.longitude.toDouble()))
            .radius(circle.radius.toDouble())

        // Get back the mutable Circle
        val mapCircle = map.addCircle(circleOptions)
        mapCircle.setFillColor(Color.parseColor("#66${getColorHex(alert)}")) // Inner, translucent
        mapCircle.setStrokeColor(Color.parseColor("#${getColorHex(alert)}")) // Outer
        mapCircle.setStrokeWidth(3.0f)
        mapCircle.setClickable(true)
        map.setOnCircleClickListener(this)
    }

    /**
     * Maps the alert's colour name to six hex digits without '#'; callers add the '#' and, for
     * fills, the alpha. The match is case-sensitive, so "Red" or any unknown name gives white.
     */
    private fun getColorHex(alert: WeatherAlert): String {
        return when (alert.color) {
            "orange" -> "F5A623"
            "yellow" -> "ffff00"
            "red" -> "FF0000"
            "green" -> "00ff00"
            else -> "FFFFFF"
        }
    }

    /**
     * Scans the whole list, keeps the last match and returns 0 when nothing matches. For ids [5,
     * 7, 7], id 7 gives 2 and id 9 gives 0, and an empty list also gives 0.
     */
    private fun findAlertIndex(id: Int, list: ArrayList<WeatherAlert>): Int {
        var index = 0
        list.forEachIndexed { i, alert -> run {
            if (id == alert.alertId) {
                index = i
            }
        } }
        return index
    }

    private fun onAlertsLoaded(list: ArrayList<WeatherAlert>) {
        alerts = list
        selectedAlertIndex = findAlertIndex(mAlertId.toInt(), list)
        alertsAdapter.setItems(list)
        // Runs after alerts and the adapter are updated, because onAlertClick indexes alerts; an
        // empty list makes it do nothing.
        onAlertClick(selectedAlertIndex)
    }

    /**
     * Only the selected alert's shapes are on the map, so its dialog is the one that matches the
     * tapped polygon.
     */
    override fun onPolygonClick(polygon: Polygon) {
        if (alerts.isNotEmpty()) {
            showAlertDialog(alerts[selectedAlertIndex])
        }
    }

    override fun onCircleClick(circle: com.google.android.gms.maps.model.Circle) {
        if (alerts.isNotEmpty()) {
            showAlertDialog(alerts[selectedAlertIndex])
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maps)
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        // A missing extra becomes the text "null" through the string template, so mAlertId is
        // always initialised here.
        mAlertId = "${intent.getStringExtra("alert_id")}"
        mItemId = "${intent.getStringExtra("item_id")}"
        if (mItemId.isNotBlank()) {
            hasItemId = true
        }
        Log.d("AlertsActivity", "Alert id on create $mAlertId and item id is $mItemId")
    }

    /**
     * All map-dependent setup starts here. The ViewModel, adapter and observer are attached only
     * after mMap is set, so onAlertClick never reaches an uninitialised map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.mMap = googleMap.apply {
            uiSettings.isCompassEnabled = false
            // Minimum zoom and start zoom are both 6.5, so the user can zoom in from the start
            // view but never out of it.
            setMinZoomPreference(6.5f)
            mapType = GoogleMap.MAP_TYPE_SATELLITE
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isMapToolbarEnabled = false
        }
        val maldives = LatLng(3.5028, 73.2207)
        val cameraPosition = CameraPosition.Builder().target(maldives).zoom(6.5f).build()
        // Limits the camera target, not the visible area, to latitudes -1.31 to 7.44 and
        // longitudes 71.20 to 75.33.
        this.mMap.setLatLngBoundsForCameraTarget(
            LatLngBounds(
                LatLng(-1.306896, 71.195132), LatLng(7.439091, 75.325991)
            )
        )
        this.mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        val mvBounds = LatLngBounds(
            LatLng(-11.935719, 66.843183), LatLng(15.0, 79.4)
        )
        // The outline image sits in a smaller box inside mvBounds, the area covered by the
        // background image.
        val maldivesOutlineBounds = LatLngBounds(
            LatLng(-1.935719, 69.843183), LatLng(8.376406, 76.147728))
        val grayOverlay = GroundOverlayOptions().image(BitmapDescriptorFactory.fromResource(R.drawable.map_overlay_bg)).positionFromBounds(mvBounds)
        val mvOverlay = GroundOverlayOptions().image(BitmapDescriptorFactory.fromResource(R.drawable.maldives_map)).positionFromBounds(maldivesOutlineBounds)
        this.mMap.addGroundOverlay(grayOverlay)
        this.mMap.addGroundOverlay(mvOverlay)
        // Kept so that onAlertClick can add both again after mMap.clear() removes them.
        overlays = listOf(grayOverlay, mvOverlay)

        alertsViewModel =
            ViewModelProviders.of(this).get(WeatherAlertViewModel::class.java)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = alertsAdapter
        // Each emission replaces the list and reselects the alert_id match, which redraws it and
        // opens its dialog again.
        alertsViewModel.alerts.observe(this) { onAlertsLoaded(it) }
        alertsViewModel.loadWeatherAlerts()
        Log.d("AlertsActivity", "Calling weather alert wit id $mAlertId")
    }

    private fun showAlertDialog(alert: WeatherAlert) {
        // A fresh binding is made on each call; the field keeps only the latest one.
        alertDialogBinding = AlertDetailDialogBaseBinding.inflate(LayoutInflater.from(this))
        alertDialogBinding.setItem(alert)
        val dialog = AlertDialog.Builder(this).create()
        alertDialogBinding.root.findViewById<ImageView>(R.id.dialogClose)
            .setOnClickListener {view -> dismissAlertDialog(dialog, view)}
        dialog.setView(alertDialogBinding.root)
        dialog.show()
        // Clears the window background so that only the inflated layout shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * The tapped view is unused; only the dialog that owns this close button is dismissed.
     */
    private fun dismissAlertDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    override fun onAlertClick(position: Int) {
        if (alerts.isNotEmpty()) {
            selectedAlertIndex = position
            // Exactly one alert ends up marked seen, and the adapter refreshes all rows to show
            // it.
            alerts.forEach{ it.seen = false }
            alerts[position].seen = true
            alertsAdapter.notifyDataSetChanged()
            // Clears the previous alert's shapes and overlays too, so a reselect shows only one
            // alert; the framing overlays go back in their order.
            mMap.clear()
            overlays.forEach { mMap.addGroundOverlay(it) }
            // Polygons are drawn before circles, both in the alert's colour, after the overlays
            // are back on the map.
            drawPolygons(mMap, alerts[position])
            drawCircles(mMap, alerts[position])
            showAlertDialog(alerts[position])
        }
    }
}
