/*
 * Shows a list of earthquakes in a RecyclerView, with one data-bound card per item. The list
 * handed to the constructor is the adapter's only data source.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.EarthquakeCardBaseBinding
import weather.model.Earthquake

class EarthquakeAdapter(
        private var items: ArrayList<Earthquake>
) : RecyclerView.Adapter<EarthquakeAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = EarthquakeCardBaseBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(
            private var binding: EarthquakeCardBaseBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the item variable and then flushes pending bindings at once, so a recycled card
         * shows the new earthquake before it is next drawn.
         */
        fun bind(item: Earthquake) {
            binding.setItem(item)
            binding.executePendingBindings()
        }
    }
}
