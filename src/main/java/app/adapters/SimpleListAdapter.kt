package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.EarthquakeBindingBase
import weather.model.SpecialEvent

/**
 * Read-only list: binds each SpecialEvent to its row and sets no click handling.
 */
class SimpleListAdapter(private val items: ArrayList<SpecialEvent>) : RecyclerView.Adapter<SimpleListAdapter.SimpleHolder>() {
    companion object

    class SimpleHolder(private val binding: EarthquakeBindingBase) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SpecialEvent) {
            binding.setItem(item)
            // Applies the binding right away so the row shows the new item before it is measured,
            // not on the next frame.
            binding.executePendingBindings()
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SimpleHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = EarthquakeBindingBase.inflate(inflater, parent, false)
        return SimpleHolder(binding)
    }


}
