/*
 * Abstract base binding for a chart screen. It exposes the chart, list and text views as public
 * fields and declares two nullable variables, sun and moon info and tide info, which a concrete
 * subclass stores through its setters and binds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import weather.model.SunMoonInfo;
import weather.model.TideInfo;

public abstract class ForecastChartBinding extends ViewDataBinding  {

    // views
    public final ImageView iconView;
    public final LineChart chart;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;
    public final TextView summaryView;
    // variables
    @Nullable
    protected SunMoonInfo current;
    @Nullable
    protected TideInfo hourly;

    /**
     * Binds SunMoonInfo data to the view
     *
     * @param current SunMoon Info
     */
    public abstract void setCurrent(@Nullable SunMoonInfo current);
    /**
     * Set Tide info data
     *
     * @param hourly TideInfo object
     */
    public abstract void setHourly(@Nullable TideInfo hourly);

    /**
     * Stores seven of the eighteen views as public fields. Of the three RecyclerView arguments,
     * only the one named recyclerView becomes the recyclerView field, so a subclass must pass the
     * intended list in that position. localFieldCount goes straight to ViewDataBinding.
     */
    protected ForecastChartBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView
        iconView
        , LineChart
        chart
        , RecyclerView
        hourlyRecycler
        , RecyclerView
        recyclerView
        , LinearLayout
        chartLayout
        , View
        separator
        , View
        separator2
        , RecyclerView
        forecastRecycler
        , ImageView
        imageView8
        , TextView
        labelView
        , LinearLayout
        headerLayout
        , LinearLayout
        footerLayout
        , TextView
        titleView
        , ImageView
        imageView11
        , TextView
        textView25
        , TextView
        subtitleView
        , TextView
        footerView
        , TextView
        summaryView
        ) {
            super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.chart = chart;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.summaryView = summaryView;
    }
}
