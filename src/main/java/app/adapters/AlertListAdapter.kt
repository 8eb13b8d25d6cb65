/*
 * Shows weather alerts as small rows in a RecyclerView with a backing list that can be replaced.
 * Each holder fills its binding from one alert and flags only the row at adapter position 0. On
 * tap it reports its current adapter position rather than an alert id, so the receiver must look
 * the alert up in the same list the adapter holds. setItems swaps that list and redraws every row.
 */
package app.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AlertSmallItemBinding
import weather.model.WeatherAlert

class AlertListAdapter(
    private var items: ArrayList<WeatherAlert>,
    private val listener: AlertClickListener
) :
    RecyclerView.Adapter<AlertListAdapter.AlertListHolder>() {

    companion object

    class AlertListHolder(private val binding: AlertSmallItemBinding, private val listener: AlertClickListener) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WeatherAlert) {
            binding.setFlagged(bindingAdapterPosition == 0)
            binding.setAlert(item)
            Log.d("AlertAdapter", "alert id is ${item.alertId}")
            Log.d(
                "AlertAdapter",
                item.dhivehiInfo.areas
                    ?.firstOrNull()
                    ?.parsePolygons()?.size.toString()
            )

            // Set the click listener on the root view of the inflated item
            binding.root.setOnClickListener { view -> handleClick(this, view) }

            // Execute pending bindings as soon as possible
            binding.executePendingBindings()
        }

        private fun handleClick(holder: AlertListHolder, view: View?) {
            // The position is read at click time; RecyclerView returns NO_POSITION (-1) if the row
            // has left the adapter.
            holder.listener.onAlertClick(holder.bindingAdapterPosition)
        }

    }


    interface AlertClickListener {
        fun onAlertClick(position: Int)
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AlertListHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AlertListHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AlertSmallItemBinding.inflate(inflater, parent, false)
        return AlertListHolder(
            binding, listener
        )
    }
    /**
     * Keeps the passed list itself. The full refresh rebinds every row, so the position-0 flag is
     * worked out again.
     */
    fun setItems(newItems: ArrayList<WeatherAlert>) {
        items = newItems
        notifyDataSetChanged()
    }

}
