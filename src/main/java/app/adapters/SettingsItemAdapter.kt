/*
 * Shows SettingsItem rows and reports taps, by adapter position, to one OnItemClickListener. The
 * adapter hands its listener to each holder on bind, and the holder wires the row's root view to
 * forward clicks.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SettingsItemBinding
import weather.model.SettingsItem

class SettingsItemAdapter(private val items: ArrayList<SettingsItem>, private val listener: OnItemClickListener) : RecyclerView.Adapter<SettingsItemAdapter.SettingsItemHolder>() {
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }


    class SettingsItemHolder(private val binding: SettingsItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * With a null listener no handler is set, so any handler left from an earlier bind of the
         * recycled root stays in place.
         */
        fun bind(item: SettingsItem, listener: OnItemClickListener?) {
            binding.setItem(item)
            // Set the click listener on the root view of the inflated item
            listener?.let {
                binding.root.setOnClickListener {view -> handleClick(it, this, view) }
            }
            // Execute pending bindings as soon as possible
            binding.executePendingBindings()
        }

        private fun handleClick(listener: OnItemClickListener, holder: SettingsItemHolder, view: View?) {
            // The position is read at click time rather than bind time, so it follows moves; it is
            // RecyclerView.NO_POSITION if the row was removed and not yet laid out again.
            listener.onItemClick(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SettingsItemHolder, position: Int) {
        val item = items[position]
        holder.bind(item, listener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): SettingsItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SettingsItemBinding.inflate(inflater, parent, false)
        return SettingsItemHolder(binding)
    }


}
