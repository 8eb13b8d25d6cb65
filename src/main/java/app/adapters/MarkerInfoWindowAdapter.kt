/*
 * Builds the map info window for a tapped weather-station marker. Station data is looked up by
 * marker id in the map handed in at construction. getInfoWindow inflates a fresh aws_info_window
 * view each time and data-binds that station and the metric flag into it.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.binding.AwsInfoWindowBaseBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import mv.codeworks.nihaz.weather.R
import weather.model.AwsWeather

class MarkerInfoWindowAdapter(
        context: Context,
        private val markers: HashMap<String, AwsWeather>,
        private val metric: Boolean,
        private val listener: InfoWindowListener) : GoogleMap.InfoWindowAdapter {

    interface InfoWindowListener

    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun getInfoWindow(marker: Marker?): View {
        val binding = DataBindingUtil.inflate<AwsInfoWindowBaseBinding>(inflater,
                R.layout.aws_info_window,
                null,
                false)

        // A null marker, or an id missing from the map, binds a null item.
        binding.setItem(markers[marker?.id])
        // The metric flag is passed into the premium binding variable.
        binding.setMetric(metric)
        binding.executePendingBindings()

        return binding.root
    }

    override fun getInfoContents(marker: Marker?): View {
        // Inflates the same layout without data binding and fills in only the temperature text,
        // which stays null for an unknown marker.
        val view = inflater.inflate(R.layout.aws_info_window, null)
        view.findViewById<TextView>(R.id.temperatureTextView).text =
                markers[marker?.id]?.temperature?.toString()

        return view
    }

}
