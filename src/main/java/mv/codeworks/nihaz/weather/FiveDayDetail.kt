/*
 * Shows detail for one day of a five-day forecast from four intent extras: sun and moon data, tide
 * data, a zero-based day index and a list of moon phases. onCreate reads the extras, binds the
 * data, fills the title, weekday and date labels for either the "dv" locale or US English, and
 * lists the moon phases horizontally. drawTideChart then plots tide heights against hour of day. A
 * second one-point series sits at the current time and is highlighted to mark now. Each parcelable
 * extra is asserted non-null, so a launch without one fails in onCreate.
 */
package mv.codeworks.nihaz.weather

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.currentLocale
import app.adapters.MoonPhaseAdapter
import app.binding.ForecastChartBinding
import app.locale.DateNames
import app.ui.CentimeterFormatter
import app.ui.HourAxisFormatter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import weather.model.MoonPhase
import weather.model.SunMoonInfo
import weather.model.TideInfo

class FiveDayDetail : BaseActivity() {
    private lateinit var binding: ForecastChartBinding

    private lateinit var sunMoonInfo : SunMoonInfo
    private lateinit var tide : TideInfo
    /**
     * Zero-based; the label and the date offset both add 1, so index 0 means tomorrow.
     */
    private var dayIndex: Int = 0

    private lateinit var moonPhases : ArrayList<MoonPhase>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_five_day_detail)
        // The !! makes a missing extra throw at once instead of failing later on a lateinit field.
        sunMoonInfo = intent.getParcelableExtra(Companion.EXTRA_DATA_KEY_FIVE_DAY_SUNMOON)!!
        tide=intent.getParcelableExtra(Companion.EXTRA_DATA_KEY_FIVE_DAY_TIDE)!!
        // A missing index falls back to 0.
        dayIndex=intent.getIntExtra(Companion.EXTRA_DATA_KEY_FIVE_DAY_INDEX, 0)
        moonPhases=intent.getParcelableArrayListExtra<MoonPhase>(Companion.EXTRA_DATA_FIVE_DAY_MOON_PHASES)!!


        binding.setCurrent(sunMoonInfo)

        Log.d("FiveDDetail", "five day detail tide ${tide.level1}")


        val locale = currentLocale(getResources())

        if (locale.language=="dv")
        {
            // The localized label is followed by dayIndex + 1 and shown in the bundled waheed
            // font.
            binding.subtitleView.setText(" \u078b\u07aa\u0788\u07a6\u0790\u07b0 ${dayIndex+1}")
            binding.subtitleView.setTypeface(ResourcesCompat.getFont(this, R.font.waheed))

        }
        else {
            // Example: dayIndex 2 gives "Day 3".
            binding.subtitleView.setText("Day ${dayIndex + 1}")
        }





        val date = Calendar.getInstance()
        // Calendar.add rolls over month and year ends, so a late-December index still lands on a
        // real date.
        date.add(Calendar.DAY_OF_YEAR, dayIndex + 1)
        val formatteddate=date.time

        if (locale.language=="dv")
        {
            // DateNames supplies both the weekday and the full date text for the "dv" locale.
            val names = DateNames
            binding.footerView.setText(names.formatWeekday(formatteddate))
            binding.summaryView.setText(names.formatDayMonthYear(formatteddate))
        }
        else {
            // Locale.US keeps English month and weekday names whatever the device locale is: a
            // two-digit day, the full month name and a four-digit year.
            val formatter = SimpleDateFormat("dd MMMM yyyy", Locale.US)
            val formattedDate = formatter.format(date.time)

            binding.footerView.setText(SimpleDateFormat("EEEE", Locale.US).format(date.time))

            binding.summaryView.setText(formattedDate)
        }




        // moon phases
        binding.recyclerView.layoutManager = LinearLayoutManager(
            binding.recyclerView.context, RecyclerView.HORIZONTAL, false
        )
        // Shows every phase passed in by the launching screen, scrolled sideways.
        binding.recyclerView.adapter = MoonPhaseAdapter(moonPhases)


        //chart
        binding.setHourly(tide)
        drawTideChart(binding.chart,tide)



        // close button
        binding.iconView.setOnClickListener {

            finish()
             // close activity

        }


    }

    /**
     * Labels each tide point by appending " cm" to the float's default text, so 85f shows as "85.0
     * cm".
     */
    class HeightLabelFormatter : ValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            return "$value cm"
        }
    }


    /**
     * Time values act as x in hours, which matches the fixed 0 to 24 axis below; heights are y in
     * the units shown by CentimeterFormatter.
     */
    fun drawTideChart(chart: LineChart, tide : TideInfo) {

        val tide_value = ArrayList<Entry>()  // Tide Height Value for Chart.
        val tide_time = ArrayList<Entry>()   // Current Time for Chart

        // prepare tide time lists
        val time=tide.getTideTimes()
        val height=tide.getTideHeights()

        val c = Calendar.getInstance()
        val h = c.get(Calendar.HOUR_OF_DAY)
        // Minutes become a fraction of an hour: 14:30 gives 14 + 30/60 = 14.5.
        val m = c.get(Calendar.MINUTE).toFloat() /60

        val hm= h + m
        // reference start point
        tide_time.add(Entry(hm, 0F))
        val iterator = height.iterator()
        var idx=0
        // Heights drive the loop, and the same position picks the matching tide time, so entries
        // come in the order getTideHeights returns them.
        while (iterator.hasNext()) {
            val value = iterator.next()
            Log.d("FragTodayDet", "Adding time ${time[idx]} with height: $value");
            tide_value.add(Entry(time[idx], value))
            idx++
        }

        val tideSet = LineDataSet(tide_value, "tide")
        val timeSet = LineDataSet(tide_time, "time")



        // Data Line Param
        timeSet.setDrawCircles(false);
        timeSet.setColor(Color.parseColor("#E7E7E9")); //line
        timeSet.setLineWidth(0F); //line
        timeSet.setDrawIcons(false);

        tideSet.setDrawCircles(false)
        tideSet.setColor(Color.parseColor("#178FAD")) // line
        tideSet.setLineWidth(1.0F) // line
        tideSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        tideSet.setCubicIntensity(1.0F)
        tideSet.setFillAlpha(200)
        tideSet.setCubicIntensity(1.0F)
        tideSet.setValueTextSize(10f) //text size
        tideSet.setValueFormatter(HeightLabelFormatter())


        timeSet.setDrawHorizontalHighlightIndicator(false);
        timeSet.setHighlightLineWidth(2.0F);
        timeSet.setHighLightColor(Color.parseColor("#8FE3EC"));

        Log.d("MAIN", " current hour is : $hm")

        // Data set index 1 is timeSet because it is added to lineData second, after tideSet at
        // index 0.
        val markerView = Highlight(hm, 0f, 1)

        val lineData = LineData(tideSet)
        lineData.addDataSet(timeSet)


        val xAxis: XAxis = chart.xAxis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setTextSize(12f) // text size
        xAxis.setDrawGridLines(true)
        xAxis.setDrawAxisLine(false)
        // The axis is pinned from 0 to 24, so the day's hours always fill the width whatever tide
        // times are present.
        xAxis.setAxisMinimum(0f)
        xAxis.setAxisMaximum(24f)
        xAxis.setValueFormatter(HourAxisFormatter())

        val axisLeft: YAxis = chart.axisLeft
        axisLeft.setTextSize(10f) // text size
        // A granularity of 2 keeps the left-axis labels at least 2 units apart when zoomed.
        axisLeft.setGranularity(2f)
        axisLeft.setValueFormatter(CentimeterFormatter())
        axisLeft.setDrawGridLines(true)
        axisLeft.setDrawAxisLine(false)

        axisLeft.setDrawZeroLine(true)

        val yAxisRight: YAxis = chart.axisRight
        yAxisRight.setEnabled(false)
        val desc = chart.description
        desc.setEnabled(false)

        chart.legend.setEnabled(false)

        chart.setData(lineData)
        chart.invalidate()
        // Applied after setData, because the highlight refers to a data set in the loaded data.
        chart.highlightValue(markerView)

        // With tap and drag highlighting off, user touches cannot move or clear the current-time
        // highlight.
        chart.setHighlightPerDragEnabled(false)  // Disable Drag selection
        chart.setHighlightPerTapEnabled(false)  // Disable Tap selection
        chart.setPinchZoom(false)  // Disable Zoom Pinch
        chart.setDoubleTapToZoomEnabled(false)
    }

    companion object {
        /**
         * Keys the launching screen must use when filling the intent; each one must match the key
         * read in onCreate.
         */
        const val EXTRA_DATA_FIVE_DAY_MOON_PHASES = "five_day_moon_phases"
        const val EXTRA_DATA_KEY_FIVE_DAY_TIDE = "five_day_tide"
        const val EXTRA_DATA_KEY_FIVE_DAY_SUNMOON = "five_day_sun_moon"
        const val EXTRA_DATA_KEY_FIVE_DAY_INDEX = "five_day_day"


    }
}
