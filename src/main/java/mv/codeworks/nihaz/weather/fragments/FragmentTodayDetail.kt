/*
 * Builds the today detail screen by feeding LiveData from the activity-scoped MainViewModel into a
 * data-bound layout and several RecyclerViews. Each observer pushes its value into the binding, or
 * installs a fresh adapter, whenever the value emits. Station detail drives the forecast, hourly
 * data, sun and moon info, moon phase list and tide chart. The binding must exist from
 * onCreateView before onViewCreated registers observers. Alert taps come back through
 * AlertListener and open AlertsActivity, while drawTideChart plots tide heights on a fixed 0–24
 * hour axis with a highlight line at the current time of day.
 */
package mv.codeworks.nihaz.weather.fragments

import app.adapters.AlertAdapter
import app.adapters.EarthquakeAdapter
import app.adapters.ParhAlertAdapter
import app.adapters.currentLocale
import app.adapters.SpecialEventAdapter
import app.adapters.MoonPhaseAdapter
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.graphics.toColorInt
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import app.binding.WeatherDetailBinding
import weather.model.MoonPhase
import weather.model.TideInfo
import app.ui.CentimeterFormatter
import app.ui.HourAxisFormatter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import app.locale.DateNames
import mv.codeworks.nihaz.weather.AlertsActivity
import mv.codeworks.nihaz.weather.R
import mv.codeworks.nihaz.weather.Settings
import app.weather.viewmodel.MainViewModel

class FragmentTodayDetail : Fragment(), AlertAdapter.AlertListener {

    companion object {

    }

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WeatherDetailBinding

    /**
     * Scoped to the host activity, so this fragment sees the same LiveData that the activity and
     * its other fragments load or change.
     */
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated and read again each time station detail emits.
     */
    lateinit var preferences: SharedPreferences


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the Fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_today_detail,
            container, false
        )

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Alerts start hidden until the alertsAvailable LiveData emits a value.
        binding.setAlertsAvailable(false)
        preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        // Metric is true only when the stored speed unit equals the km/h value; a missing
        // preference defaults to the mph value, so metric is false.
        binding.setMetric(preferences.getString(Settings.speedKey, Settings.speedMphValue) == Settings.speedKmhValue)

        // Observers use viewLifecycleOwner so they stop when the view is destroyed and never touch
        // a binding from a destroyed view.
        viewModel.alertsAvailable.observe(viewLifecycleOwner) { metric ->
            binding.setAlertsAvailable(metric)
        }
        // A null station detail is skipped, so the views keep whatever the previous emission set.
        viewModel.stationDetail.observe(viewLifecycleOwner) { stationInfo ->
            if (stationInfo != null) {
                Log.d("FragTodayDet", "loaded ${stationInfo.name}")
                binding.setForecast(stationInfo)
                binding.setHourly(stationInfo.hourly)
                binding.setSettings(stationInfo.sunMoonInfo)
                binding.setChart(stationInfo.tide)
                // The !! throws if the binding has no tideChart view.
                drawTideChart(binding.tideChart!!, stationInfo.tide)

                // initialize list for the moon phases to show
                binding.setMetric(preferences.getString(Settings.speedKey, Settings.speedMphValue) == Settings.speedKmhValue)
                // The metric flag is re-read just above, so a unit change made since the view was
                // created shows on the next station update.
                val rv = binding.moonPhaseRecycler
                rv.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                // The cast requires moonPhase to be an ArrayList at runtime; any other List type
                // throws ClassCastException here.
                rv.adapter = MoonPhaseAdapter(stationInfo.moonPhase as ArrayList<MoonPhase>)

            }
        }
        // Each emission replaces the adapter, and passing this as listener routes taps to
        // onAlertClick.
        viewModel.alerts.observe(viewLifecycleOwner) { list ->
            val rv = binding.alertRecycler
            rv.layoutManager = LinearLayoutManager(activity)
            rv.adapter = AlertAdapter(list, this)
        }
        viewModel.parhAlerts.observe(viewLifecycleOwner) { list ->
            val rv = binding.parhAlertRecycler
            rv.layoutManager = LinearLayoutManager(activity)
            rv.adapter = ParhAlertAdapter(list)
        }
        viewModel.earthquakes.observe(viewLifecycleOwner) { list ->
            val rv = binding.earthquakeRecycler
            rv.layoutManager = LinearLayoutManager(activity)

            rv.adapter = EarthquakeAdapter(list)
        }
        viewModel.specialEvents.observe(viewLifecycleOwner) { list ->
            val rv = binding.specialEventRecycler
            rv.layoutManager = LinearLayoutManager(activity)
            rv.adapter = SpecialEventAdapter(list)
        }

        // set date information
        val cal = Calendar.getInstance()
        // Dhivehi ("dv") uses DateNames for its weekday and date text; every other locale gets
        // English names from Locale.US whatever the device language.
        val resources = resources
        val locale = currentLocale(resources)
        if (locale.language == "dv" ) {
            val formatter = DateNames
            binding.todayText.setText(formatter.formatWeekday(cal.time))
            binding.todayDateText.setText(formatter.formatDayMonthYear(cal.time))
        } else {
            val weekdayFormatter = SimpleDateFormat("EEEE", Locale.US)
            binding.todayText.setText(weekdayFormatter.format(cal.time))
            // The pattern gives a two-digit day, the full month name and a four-digit year.
            val dateFormatter = SimpleDateFormat("dd MMMM yyyy", Locale.US)
            binding.todayDateText.setText(dateFormatter.format(cal.time))
        }

        // handle the top banner
        val closeBanner = view.findViewById<ImageView>(R.id.backIcon)
        // Tapping backIcon asks the view model to hide the banner; the click parameter is unused.
        closeBanner.setOnClickListener() { e ->
            viewModel.hideBanner()
        }
    }

    /**
     * The alert id is sent as a string under "alert_id", along with an empty "item_id".
     */
    override fun onAlertClick(alertId: Int) {
        val intent = Intent(activity, AlertsActivity::class.java)
        intent.putExtra("alert_id", alertId.toString())
        intent.putExtra("item_id", "")
        startActivity(intent)
    }

    /**
     * Appends " cm" to the raw float, so 85.5 becomes "85.5 cm".
     */
    class TideValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return "$value cm"
        }
    }

    /**
     * Draws two datasets: the tide curve at index 0 and a one-point current-time set at index 1,
     * whose highlight line marks now.
     */
    fun drawTideChart(chart: LineChart, tide: TideInfo)
    {
            // Prepare Chart Data
            val tideData = mutableListOf<Entry>()
            val currentTime = mutableListOf<Entry>()

            // Times and heights are paired by index, and the loop follows the heights, so
            // tideTimes needs at least as many entries.
            val tideTimes = tide.getTideTimes()
            val tideHeights = tide.getTideHeights()

            val calendar = Calendar.getInstance()
            val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
            // Gives a fractional hour on the same scale as the x axis; for example, 14:45 becomes
            // 14 + 45/60f = 14.75.
            val currentHourFraction = hourOfDay + calendar.get(Calendar.MINUTE) / 60f
            val currentX = currentHourFraction
            // A single point at y 0 only anchors the current-time highlight.
            currentTime.add(Entry(currentX, 0f))


            for (i in tideHeights.indices) {
                val time = tideTimes[i]
                val height = tideHeights[i] // tide height
                android.util.Log.d("FragTodayDet", "Adding time ${tideTimes[i]} with height: $height")
                tideData.add(Entry(time, height))
            }

            // Initialize LineDataSet
            val lineDataSet = LineDataSet(tideData, "tide")

            // A zero line width and no circles keep this set invisible, so only its highlight line
            // shows.
            val verticalLineDataSet = LineDataSet(currentTime, "time")
            verticalLineDataSet.setDrawCircles(false)
            verticalLineDataSet.color = "#E7E7E9".toColorInt()
            verticalLineDataSet.setLineWidth(0f)
            verticalLineDataSet.setDrawIcons(false)

            lineDataSet.setDrawCircles(false)
            lineDataSet.color = "#178FAD".toColorInt()
            lineDataSet.lineWidth = 1f
            // Horizontal bezier draws a smooth curve between the tide points.
            lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER // smooth curve
            lineDataSet.cubicIntensity = 1f
            lineDataSet.fillAlpha = 200
            lineDataSet.cubicIntensity = 1f
            lineDataSet.valueTextSize = 10f // Set text size
            lineDataSet.valueFormatter = TideValueFormatter()

            //vertical line
            verticalLineDataSet.setDrawHorizontalHighlightIndicator(false)
            // The horizontal indicator is switched off, so the highlight is only a vertical
            // 2-pixel line in this colour.
            verticalLineDataSet.setHighlightLineWidth(2f)
            verticalLineDataSet.setHighLightColor("#8FE3EC".toColorInt())

            Log.d("MAIN", " current hour is : $currentX")
            // The dataset index 1 targets verticalLineDataSet, which gets that index because it is
            // added after the tide set.
            val marker = Highlight(currentX, 0f, 1)

            // Create and configure LineData
            val lineData = LineData(lineDataSet)
            // The order of addition fixes the indices: tide at 0 and time at 1, matching the
            // Highlight above.
            lineData.addDataSet(verticalLineDataSet)

            // Customize x-axis
            val xAxis: XAxis = chart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.textSize = 12f
            xAxis.setDrawGridLines(true)
            xAxis.setDrawAxisLine(false)

            // The x axis is fixed to one day in hours, so tide times and the current-time marker
            // share a single scale.
            val minX = 0f
            val maxX = 24f

            xAxis.axisMinimum = minX
            xAxis.axisMaximum = maxX
            xAxis.valueFormatter = HourAxisFormatter()

            // Customize y-axis
            val yAxis: YAxis = chart.axisLeft
            yAxis.textSize = 10f
            // Keeps y-axis labels at least 2 units apart.
            yAxis.setGranularity(2f)
            yAxis.valueFormatter = CentimeterFormatter()
            yAxis.setDrawGridLines(true)
            yAxis.setDrawAxisLine(false)
            yAxis.setDrawZeroLine(true)

            // Other chart customizations
            chart.axisRight.isEnabled = false
            chart.legend.isEnabled = false
            chart.description.isEnabled = false
            chart.data = lineData
            chart.invalidate()
            // The highlight is applied after chart.data is set, so the marker can be resolved
            // against the loaded datasets.
            chart.highlightValue(marker)

            // Tap, drag and zoom are turned off, so the user cannot move the current-time marker
            // or rescale the fixed-day chart.
            chart.isHighlightPerDragEnabled = false
            chart.isHighlightPerTapEnabled = false
            chart.setPinchZoom(false)
            chart.setDoubleTapToZoomEnabled(false)
    }
}
