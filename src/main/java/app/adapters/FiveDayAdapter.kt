/*
 * Shows a row of daily forecast cards, each data-bound to a ForecastDay and the metric flag, and
 * labels each card with a date counted from today by its position. Each holder resolves its locale
 * once, when it is created. For the "dv" language, the date and weekday texts come from DateNames;
 * otherwise they come from a US-format day-month pattern and English weekday abbreviations.
 * Tapping a card reports its current adapter position to the DaySelectionListener, and setItems
 * swaps the list and rebinds every card.
 */
package app.adapters

import android.content.res.Resources
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FiveDayCardBinding
import app.locale.DateNames
import app.locale.SdkVersion
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import weather.model.ForecastDay

class FiveDayAdapter(
        private var items: ArrayList<ForecastDay>,
        private var listener: DaySelectionListener,
        private var metric: Boolean
) : RecyclerView.Adapter<FiveDayAdapter.ViewHolder>() {

    companion object {
        private const val LOG_TAG = "FiveDayAdapter"
    }

    interface DaySelectionListener {
        fun onDaySelected(day: Int)
    }

    private var tomorrow: Calendar

    init {
        tomorrow = Calendar.getInstance()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FiveDayCardBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, metric)
    }

    class ViewHolder(
            private var binding: FiveDayCardBinding,
            private var metric: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        private val locale: Locale
        private val dayNames = arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")

        init {
            // The locale is read once per holder, so only holders created later see a different
            // locale.
            locale = resolveLocale(binding.root.resources)
        }

        fun bind(item: ForecastDay, listener: DaySelectionListener?) {
            binding.setDayForecast(item)
            binding.setMetric(metric)
            Log.d(LOG_TAG, "current locale = " + locale.language)
            val tomorrow = Calendar.getInstance()
            tomorrow.firstDayOfWeek = Calendar.SUNDAY
            // Card 0 shows tomorrow. If today is Monday the 5th, position 0 gives Tuesday the 6th
            // and position 4 gives Saturday the 10th.
            tomorrow.add(Calendar.DAY_OF_MONTH, layoutPosition + 1)
            val dateformat = SimpleDateFormat("d MMM", Locale.US)
            if (locale.language == "dv") {
                binding.dateShortView.text = DateNames.formatDayAndMonth(tomorrow.time)
                binding.dayNameView.text = DateNames.formatWeekday(tomorrow.time)
            } else {
                binding.dateShortView.text = dateformat.format(tomorrow.time)
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
                // dayNames; Tuesday (3) reads "Tue".
                binding.dayNameView.text = dayNames[tomorrow.get(Calendar.DAY_OF_WEEK) - 1]
            }
            if (listener != null) {
                binding.root.setOnClickListener { onItemClick(listener, this, it) }
            }
            binding.executePendingBindings()
        }

        private fun onItemClick(listener: DaySelectionListener, holder: RecyclerView.ViewHolder, v: View) {
            // The position is read at click time rather than captured at bind time, so it stays
            // correct after items move.
            listener.onDaySelected(holder.getAdapterPosition())
        }

        private fun resolveLocale(res: Resources): Locale {
            return if (SdkVersion.isAtLeast(Build.VERSION_CODES.N)) {
                res.configuration.locales[0]
            } else {
                res.configuration.locale
            }
        }
    }

    fun setItems(items: List<ForecastDay>?) {
        this.items = items as ArrayList<ForecastDay>;
        notifyDataSetChanged();
    }
}
