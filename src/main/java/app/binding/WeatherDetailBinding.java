/*
 * Declares the fields and setters shared by concrete bindings of the weather detail layout. The
 * protected constructor receives every view the layout provides but keeps only some of them in
 * public final fields; the others are not stored. Six protected fields hold the layout variables.
 * The matching abstract setters leave it to each implementation to store a value and refresh the
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import weather.model.CurrentWeather;
import weather.model.StationDetail;
import weather.model.SunMoonInfo;
import weather.model.TideInfo;

public abstract class WeatherDetailBinding extends ViewDataBinding {
    /**
     * Being final, each view field is assigned exactly once in the constructor from the argument
     * of the same name.
     */
    public final RecyclerView alertRecycler;
    /**
     * The tide chart is a LineChart from the charting library, held here so callers can hand it
     * data directly.
     */
    public final LineChart tideChart;
    public final RecyclerView earthquakeRecycler;
    public final RecyclerView moonPhaseRecycler;
    public final RecyclerView parhAlertRecycler;
    public final RecyclerView specialEventRecycler;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView summaryText;
    public final TextView tempText;
    public final TextView feelsLikeText;
    public final TextView humidityText;
    public final TextView pressureText;
    public final TextView windText;
    public final TextView uvText;
    public final TextView todayText;
    public final TextView todayDateText;
    public final View topDivider;
    public final View bottomDivider;
    public final ImageView iconImage;
    public final TextView highText;
    public final TextView lowText;
    public final TextView sunriseText;
    public final TextView sunsetText;
    /**
     * This class never assigns the variable fields, so they stay null until an implementation's
     * setter stores a value.
     */
    protected StationDetail forecast;
    protected CurrentWeather hourly;
    /**
     * These boxed Boolean flags can be null as well as true or false, so code reading them must
     * handle null before unboxing.
     */
    protected Boolean alertsAvailable;
    protected Boolean metric;
    protected TideInfo chart;
    protected SunMoonInfo settings;
    /**
     * Argument order must match the order the concrete binding passes its views in; swapping two
     * arguments of the same type, such as two TextViews, would still compile but put the wrong
     * view in a field.
     */
    protected WeatherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView alertRecycler, ImageView feelsLikeIcon, LineChart tideChart,
        RecyclerView earthquakeRecycler, Guideline leftGuideline, Guideline rightGuideline, TextView highLabel,
        TextView alertLabel, ImageView highTideIcon, ImageView visibilityIcon, ImageView lowTideIcon,
        View lowDivider, View windHeaderDivider, View uvDivider, View alertDivider,
        RecyclerView moonPhaseRecycler, LinearLayout pressureLayout, RecyclerView parhAlertRecycler, TextView
        dewLabel, View sunriseDivider, View windDivider, RecyclerView specialEventRecycler, ImageView lowIcon,
        TextView hourlyHeaderText, LinearLayout detailLayout, TextView detailLabel, LinearLayout
        userLayout, TextView titleText, TextView subtitleText, TextView summaryText, TextView tempText,
        TextView feelsLikeText, TextView highTideText, TextView lowTideText, TextView lowTimeText,
        TextView humidityText, TextView pressureText, TextView windText, TextView uvText,
        ImageView windIcon, TextView windDirectionText, TextView precipTotalText,
        TextView todayText, TextView todayDateText, View headerDivider, View topDivider,
        View bottomDivider, ImageView iconImage, TextView highText, TextView lowText,
        TextView sunriseText, TextView sunsetText, ImageView pressureIcon, View precipHeaderDivider,
        TextView highTimeText, TextView locationText) {
        // The local field count goes to ViewDataBinding, which sizes its tracking of observable
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.alertRecycler = alertRecycler;
        this.tideChart = tideChart;
        this.earthquakeRecycler = earthquakeRecycler;
        this.moonPhaseRecycler = moonPhaseRecycler;
        this.parhAlertRecycler = parhAlertRecycler;
        this.specialEventRecycler = specialEventRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.tempText = tempText;
        this.feelsLikeText = feelsLikeText;
        this.humidityText = humidityText;
        this.pressureText = pressureText;
        this.windText = windText;
        this.uvText = uvText;
        this.todayText = todayText;
        this.todayDateText = todayDateText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.iconImage = iconImage;
        this.highText = highText;
        this.lowText = lowText;
        this.sunriseText = sunriseText;
        this.sunsetText = sunsetText;
    }

    /**
     * Each setter is abstract, so assigning a variable and requesting a rebind is left to the
     * implementation.
     */
    public abstract void setForecast(StationDetail forecast);

    public abstract void setMetric(Boolean alertsAvailable);

    public abstract void setAlertsAvailable(Boolean metric);

    public abstract void setHourly(CurrentWeather hourly);

    public abstract void setChart(TideInfo chart);

    public abstract void setSettings(SunMoonInfo settings);
}
