/*
 * Shows a fixed list of SpecialEvent items, one SpecialEventBinding row each, with the item
 * variable set on bind. The list comes from the constructor and is only read by position.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SpecialEventBinding
import weather.model.SpecialEvent

class SpecialEventAdapter(private val items: ArrayList<SpecialEvent>) : RecyclerView.Adapter<SpecialEventAdapter.SpecialEventHolder>() {
    companion object

    class SpecialEventHolder(private val binding: SpecialEventBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SpecialEvent) {
            binding.setItem(item)
            // Applying now keeps a recycled row from drawing the previous event for a frame.
            binding.executePendingBindings()
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SpecialEventHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialEventHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SpecialEventBinding.inflate(inflater, parent, false)
        return SpecialEventHolder(binding)
    }


}
