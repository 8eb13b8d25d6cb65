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
import b4.j_2
import b4.k_2
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import k8.l_2
import mv.codeworks.nihaz.weather.R
import app.binding.ParhAlertItemBinding
import app.binding.ParhInfoWindowBinding
import weather.model.ParhAlert
import weather.model.PolygonItem
import z3.b_2
import z3.c_2
import z3.d_2

/**
 * Shows one map per ParhAlert row; each holder owns its own MapView and redraws the cyan alert
 * polygons whenever it is bound or its map becomes ready.
 */
class EarthquakeAdapter2(private val items: ArrayList<ParhAlert>) : RecyclerView.Adapter<EarthquakeAdapter2.EarthquakeMapHolder>() {
    companion object

    class EarthquakeMapHolder(private val binding: ParhAlertItemBinding) : RecyclerView.ViewHolder(binding.root), d_2, c_2.e_2 {
        private val rootView: View = binding.root
        private val mapView: MapView = rootView.findViewById(R.id.parh_map)
        private var googleMap: c_2? = null
        private val defaultLocation: LatLng = LatLng(3.299486, 73.225028)

        private fun onMapClick(latLng: LatLng) {}

        init {
            // Must run before the callback is registered on the next line; the holder passes null
            // as saved state, so nothing is restored for the view.
            mapView.b(null)
            mapView.a(this)
        }

        private fun drawPolygons() {
            // The holder can be bound before the map is ready; the map callback then calls this
            // again, so returning early loses no polygons.
            val map = googleMap ?: return // Map not ready yet
            map.j(2)

            map.f().b(false)
            map.f().a(false)

            map.o { latLng ->
                onMapClick(latLng)
            }

            // Fixed bounds, currently unused
            val bounds = LatLngBounds(LatLng(-1.935719, 69.843183), LatLng(8.376406, 76.147728))
            // Camera always centres on defaultLocation at this zoom, whatever the polygons cover.
            val zoomLevel = 7f
            map.g(
                b_2.c(defaultLocation, zoomLevel)
            )
            // Draw polygons
            binding.item?.polygons?.forEach { polygon ->
                val alphaHex =
                    if (polygon.probability == 75) "BF" else "80" // BF = 75%, 80 = 50% alpha
                // A null validTo counts as false, so that polygon is skipped.
                if (polygon.validTo?.p() ?: false) {
                    val polygonOptions = k_2().e(
                        polygon.vertices2.map { vertex ->
                            LatLng(vertex.latitude, vertex.longitude)
                        }
                    )

                    // Base cyan color for all polygons
                    val baseColor = "00FFFF" // Cyan
                    // Alpha goes first because Color.parseColor reads eight hex digits as
                    // AARRGGBB, e.g. "BF" + "00FFFF" gives "#BF00FFFF".
                    val fillColor = "$alphaHex$baseColor"

                    val polygon = map.d(polygonOptions)
                    polygon.c(Color.parseColor("#$fillColor"))
                    polygon.d(Color.parseColor("#$baseColor"))
                    polygon.e(3f)
                    // The click listener below only fires for shapes with this flag set.
                    polygon.b(true)
                }
            }
            // Registered after drawing, so clicks reach h below on this holder.
            map.p(this)
        }

        fun bind(item: ParhAlert) {
            binding.item = item
            binding.executePendingBindings()
            mapView.tag = this
            drawPolygons()
        }

        private fun showDetailDialog(polygon: PolygonItem?, context: Context) {
            val dialogBinding =
                ParhInfoWindowBinding.inflate(LayoutInflater.from(context))
            dialogBinding.item = polygon
            val builder = AlertDialog.Builder(context)
            val dialog = builder.create()
            dialog.h(dialogBinding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }

        override fun n(map: c_2?) {
            // Initialises the maps library with the application context before the map is used.
            com.google.android.gms.maps.a_2.a(binding.root.getContext().applicationContext)

            if (map == null) return
            googleMap = map
            drawPolygons()
        }

        override fun h(polyline: j_2) {

            // Starts at 0, so if no polygon matches, the dialog shows the first polygon.
            var clickedIndex = 0
            Log.d("EQAdapter", "${polyline.toString()}adapter position ${this.m()}")
            binding.item?.polygons?.forEachIndexed { index, poly ->
                Log.d("EQAdapter", "points ${l_2.t(polyline.a(), 1)}")

                val po = k_2().e(
                    poly.vertices2.map { vertex ->
                        LatLng(vertex.latitude, vertex.longitude)
                    }
                )

                Log.d("EQAdapter", "vertex ${po.D()}")

                // Matches the clicked shape to a polygon by the string form of its points; the
                // last equal entry wins if two share points.
                if (l_2.t(polyline.a(), 1).equals(po.D())) {
                    clickedIndex = index
                }
            }
            val polygon: PolygonItem? =
                binding.item?.polygons?.get(clickedIndex)
            showDetailDialog(polygon, binding.root.context)

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: EarthquakeMapHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): EarthquakeMapHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ParhAlertItemBinding.inflate(inflater, parent, false)
        return EarthquakeMapHolder(binding)
    }


}
