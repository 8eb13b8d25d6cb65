/*
 * Shows a list of weather alerts as cards in a RecyclerView. onCreateViewHolder inflates a card
 * binding and gives it the shared listener. onBindViewHolder passes each alert to its holder,
 * which fills the binding, marks only the card at adapter position 0 as shown, and on tap reports
 * that alert's id to the listener.
 */
package app.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AlertCardBinding
import weather.model.WeatherAlert

class AlertAdapter(
    private val items: ArrayList<WeatherAlert>,
    private val listener: AlertListener
) :
    RecyclerView.Adapter<AlertAdapter.AlertHolder>() {

    companion object

    class AlertHolder(private val binding: AlertCardBinding, private val listener: AlertListener) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WeatherAlert) {
            // This runs on every bind, so a recycled holder that moves away from position 0 is
            // reset to false.
            binding.setShown(bindingAdapterPosition == 0)
            binding.setAlertData(item)
            Log.d("AlertAdapter", "alert id is ${item.alertId}")
            // If areas is null or empty, or parsePolygons returns null, the chain yields null and
            // the log reads "null".
            Log.d(
                "AlertAdapter",
                item.dhivehiInfo.areas
                    ?.firstOrNull()
                    ?.parsePolygons()?.size.toString()
            )

            // Set the click listener on the root view of the inflated item
            binding.root.setOnClickListener { view -> handleClick(this, item, view) }

            // Execute pending bindings as soon as possible
            binding.executePendingBindings()
        }

        /**
         * Reports the id of the alert captured when this holder was last bound, not the holder's
         * position.
         */
        private fun handleClick(holder: AlertHolder, item: WeatherAlert, view: View?) {
            holder.listener.onAlertClick(item.alertId)
        }

    }


    interface AlertListener {
        fun onAlertClick(alertId: Int)
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AlertHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AlertHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AlertCardBinding.inflate(inflater, parent, false)
        return AlertHolder(
            binding, listener
        )
    }

}
