/*
 * Shows Station names and forwards a tap on a row to the listener, with that row's current adapter
 * position. The adapter passes its listener into each holder at creation, so every holder of one
 * adapter reports to the same listener.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.StationNameBinding
import weather.model.Station

class StationListAdapter(private val items: ArrayList<Station>, private val listener: SettingsItemAdapter.OnItemClickListener) : RecyclerView.Adapter<StationListAdapter.StationHolder>() {
    companion object

    /**
     * The listener is shared with SettingsItemAdapter's interface, so a screen can handle both lists
     * with one implementation.
     */
    class StationHolder(private val binding: StationNameBinding, val listener: SettingsItemAdapter.OnItemClickListener) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click handler is set on every bind, replacing the one from the holder's previous
         * item; the position is read only when the row is tapped.
         */
        fun bind(item: Station) {
            binding.setItem(item)
            // Set the click listener on the root view of the inflated item
            binding.root.setOnClickListener { view -> handleClick(this, view) }
            binding.executePendingBindings()
        }

        private fun handleClick(holder: StationHolder, view: View?) {
            // The position may be RecyclerView.NO_POSITION if the row was removed and the layout
            // has not yet caught up.
            holder.listener.onItemClick(holder.bindingAdapterPosition)
        }
    }



    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: StationHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): StationHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = StationNameBinding.inflate(inflater, parent, false)
        return StationHolder(binding,listener)
    }


}
