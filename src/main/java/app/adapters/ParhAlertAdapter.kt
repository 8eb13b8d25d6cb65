/*
 * Lists ParhAlert items, each row holding a small satellite map that shows the alert's still-valid
 * polygons in cyan, and opens a detail dialog when a polygon is tapped. Each holder creates its
 * MapView at construction and waits for the map asynchronously. Drawing is started from both bind
 * and onMapReady; whichever runs second finds both the map and the item and draws. A tap is traced
 * back to its PolygonItem by comparing the tapped outline with the vertices of every polygon in
 * the bound alert.
 */
package app.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import mv.codeworks.nihaz.weather.R
import app.binding.ParhAlertItemBinding
import app.binding.ParhInfoWindowBinding
import weather.model.ParhAlert
import weather.model.PolygonItem

class ParhAlertAdapter(private val items: ArrayList<ParhAlert>) : RecyclerView.Adapter<ParhAlertAdapter.ParhAlertHolder>() {
    companion object

    class ParhAlertHolder(private val binding: ParhAlertItemBinding) : RecyclerView.ViewHolder(binding.root), OnMapReadyCallback, GoogleMap.OnPolygonClickListener {
        private val rootView: View = binding.root
        private val mapView: MapView = rootView.findViewById(R.id.parh_map)
        private var googleMap: GoogleMap? = null
        /**
         * Every row's camera is centred here at the fixed zoom of 7 set in drawPolygons.
         */
        private val defaultLocation: LatLng = LatLng(3.299486, 73.225028)

        private fun onMapClick(latLng: LatLng) {}

        /**
         * The MapView must receive onCreate before getMapAsync; null means there is no saved map
         * state to restore.
         */
        init {
            mapView.onCreate(null)
            mapView.getMapAsync(this)
        }

        private fun drawPolygons() {
            val map = googleMap ?: return // Map not ready yet
            // A recycled holder's map still holds the previous alert's polygons.
            map.clear()
            map.mapType = GoogleMap.MAP_TYPE_SATELLITE

            // With the compass hidden and every gesture off, the row's map cannot be panned or
            // zoomed and stays at the camera set below.
            map.uiSettings.isCompassEnabled = false
            map.uiSettings.setAllGesturesEnabled(false)

            map.setOnMapClickListener { latLng ->
                onMapClick(latLng)
            }

            // Fixed bounds, currently unused
            val bounds = LatLngBounds(LatLng(-1.935719, 69.843183), LatLng(8.376406, 76.147728))
            val zoomLevel = 7f
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(defaultLocation, zoomLevel)
            )
            // Draw polygons
            binding.item?.polygons?.forEach { polygon ->
                val alphaHex =
                    if (polygon.probability == 75) "BF" else "80" // BF = 75%, 80 = 50% alpha
                // A polygon with no validTo, or one already expired, is not drawn; the click
                // lookup still indexes the full list, so skipped entries do not shift indices.
                if (polygon.validTo?.isAfterNow ?: false) {
                    val polygonOptions = PolygonOptions().addAll(
                        polygon.vertices.map { vertex ->
                            LatLng(vertex.latitude.toDouble(), vertex.longitude.toDouble())
                        }
                    )

                    // Base cyan color for all polygons
                    val baseColor = "00FFFF" // Cyan
                    // For probability 75 this is "BF00FFFF", parsed below as "#BF00FFFF": alpha
                    // 0xBF (191 of 255) over cyan. Any other value gives "#8000FFFF" with alpha
                    // 0x80 (128).
                    val fillColor = "$alphaHex$baseColor"

                    val mapPolygon = map.addPolygon(polygonOptions)
                    mapPolygon.setFillColor(Color.parseColor("#$fillColor"))
                    mapPolygon.setStrokeColor(Color.parseColor("#$baseColor"))
                    mapPolygon.setStrokeWidth(3f)
                    mapPolygon.setClickable(true)
                }
            }
            // Registered after drawing, so clicks reach onPolygonClick below on this holder.
            map.setOnPolygonClickListener(this)
        }

        /**
         * The item is set first because drawPolygons reads the polygons from binding.item; if the
         * map is not ready yet, drawPolygons returns and onMapReady draws later.
         */
        fun bind(item: ParhAlert) {
            binding.item = item
            binding.executePendingBindings()
            mapView.tag = this
            drawPolygons()
        }

        private fun showDetailDialog(polygon: PolygonItem?, context: Context) {
            val dialogBinding =
                ParhInfoWindowBinding.inflate(LayoutInflater.from(context))
            dialogBinding.setItem(polygon)
            val builder = AlertDialog.Builder(context)
            val dialog = builder.create()
            dialog.setView(dialogBinding.root)
            // A transparent window background leaves only the inflated info-window layout's own
            // background visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }

        /**
         * Stores the map and draws whatever alert is bound by now, which covers a bind that ran
         * before the map was ready.
         */
        override fun onMapReady(map: GoogleMap) {
            MapsInitializer.initialize(binding.root.getContext().applicationContext)

            googleMap = map
            drawPolygons()
        }

        override fun onPolygonClick(clickedPolygon: Polygon) {

            // Stays 0 when no outline matches, so the first polygon's details are shown in that
            // case; when several match, the last one wins.
            var clickedIndex = 0
            Log.d("EQAdapter", "${clickedPolygon.toString()}adapter position ${this.bindingAdapterPosition}")
            binding.item?.polygons?.forEachIndexed { index, poly ->
                Log.d("EQAdapter", "points ${clickedPolygon.points.dropLast(1)}")

                val po = PolygonOptions().addAll(
                    poly.vertices.map { vertex ->
                        LatLng(vertex.latitude.toDouble(), vertex.longitude.toDouble())
                    }
                )

                Log.d("EQAdapter", "vertex ${po.points}")

                // The tapped polygon's points without their last point must equal this entry's
                // vertices in the same order, built the same way as in drawPolygons.
                if (clickedPolygon.points.dropLast(1).equals(po.points)) {
                    clickedIndex = index
                }
            }
            // A click can only come from a drawn polygon, so the bound alert's polygon list is
            // non-empty here.
            val polygon: PolygonItem? =
                binding.item?.polygons?.get(clickedIndex)
            showDetailDialog(polygon, binding.root.context)

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ParhAlertHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ParhAlertHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ParhAlertItemBinding.inflate(inflater, parent, false)
        return ParhAlertHolder(binding)
    }


}
