/*
 * Fills a weather detail screen from six model values (current conditions, a station forecast, sun
 * and moon data, tide data and two Boolean flags) by writing texts, icons and divider visibility
 * into views. Each setter stores its value in an inherited field, ORs one bit into a shared dirty
 * mask and asks for a rebind. executeBindings later takes and clears that mask under the object
 * lock. It then rebuilds and writes only the sections whose masks overlap it. The constructor
 * resolves a 71-slot view array and ends with invalidateAll, so the first pass fills every
 * section. setVariable routes numeric variable ids to the same setters.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import mv.codeworks.nihaz.weather.R;
import weather.model.CurrentWeather;
import weather.model.GeneralForecast;
import weather.model.StationDetail;
import weather.model.SunMoonInfo;
import weather.model.TideInfo;

/**
 * The model values (hourly, chart, forecast and the rest) and most views (summaryText, topDivider
 * and others) are inherited fields. This class assigns the models and reads the views, so all
 * state the bind pass needs sits in those fields plus dirtyFlags.
 */
public class FragmentTodayDetailDvBinding extends WeatherDetailBinding {
    /**
     * The layout has no included sub-layouts, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout view ids to slots 34 to 70 of the array that mapBindings fills; slots below 34
     * are not listed here.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each slot number must match the index the private constructor casts. For example,
        // R.id.chart goes to 66, which is cast to LineChart, so moving a slot without moving its
        // cast gives a ClassCastException or binds the wrong view.
        viewsWithIds.put(R.id.backIcon, 34);
        viewsWithIds.put(R.id.todayTitle, 35);
        viewsWithIds.put(R.id.txt_today, 36);
        viewsWithIds.put(R.id.txt_today_date, 37);
        viewsWithIds.put(R.id.alert_recycler, 38);
        viewsWithIds.put(R.id.view, 39);
        viewsWithIds.put(R.id.imageView11, 40);
        viewsWithIds.put(R.id.line_general_weather, 41);
        viewsWithIds.put(R.id.imageView17, 42);
        viewsWithIds.put(R.id.weather_observation_sideview, 43);
        viewsWithIds.put(R.id.weather_observation_title, 44);
        viewsWithIds.put(R.id.weather_observation_image, 45);
        viewsWithIds.put(R.id.windTitleText, 46);
        viewsWithIds.put(R.id.guideline3, 47);
        viewsWithIds.put(R.id.gustTitle, 48);
        viewsWithIds.put(R.id.temperatureTitleText, 49);
        viewsWithIds.put(R.id.humidityTitleText, 50);
        viewsWithIds.put(R.id.rainFallTitleText, 51);
        viewsWithIds.put(R.id.textView31, 52);
        viewsWithIds.put(R.id.textView32, 53);
        viewsWithIds.put(R.id.line_fore_cast, 54);
        viewsWithIds.put(R.id.side_view_sun_moon, 55);
        viewsWithIds.put(R.id.sunMoonTitleText, 56);
        viewsWithIds.put(R.id.sunMoonFeedImage, 57);
        viewsWithIds.put(R.id.sun_rise_layout, 58);
        viewsWithIds.put(R.id.moon_rise_layout, 59);
        viewsWithIds.put(R.id.moon_phase_recycler, 60);
        viewsWithIds.put(R.id.line_general_sun_moon, 61);
        viewsWithIds.put(R.id.sideview_tide, 62);
        viewsWithIds.put(R.id.tideTitle, 63);
        viewsWithIds.put(R.id.tideInfoFeedImage, 64);
        viewsWithIds.put(R.id.textTimes, 65);
        viewsWithIds.put(R.id.chart, 66);
        viewsWithIds.put(R.id.line_general_tide, 67);
        viewsWithIds.put(R.id.special_event_recycler, 68);
        viewsWithIds.put(R.id.parh_alert_recycler, 69);
        viewsWithIds.put(R.id.earthquake_recycler, 70);
    }

    /**
     * Slot 15, filled by setSunPercentIcon with the sun percentage.
     */
    private final ImageView windIcon;
    private final TextView sunriseTimeText;
    private final TextView sunsetTimeText;
    /**
     * Slot 18, filled by setMoonPercentIcon with the moon percentage.
     */
    private final ImageView sunMoonIcon;
    private final TextView moonriseTimeText;
    private final TextView moonsetTimeText;
    /**
     * Slots 22 to 33 form the tide table: for each of the four readings, one view for the label,
     * one for the time, and one for the value with a high or low icon at its start.
     */
    private final TextView tideOneTypeText;
    private final TextView tideOneTimeText;
    private final TextView tideOneText;
    private final TextView tideOneLevelText;
    private final TextView tideOneHoursText;
    private final TextView tideTwoText;
    private final TextView tideTwoTypeText;
    private final TextView tideTwoHoursText;
    private final TextView tideThreeText;
    private final TextView tideThreeTypeText;
    private final TextView tideThreeHoursText;
    private final TextView tideFourText;
    /**
     * Slot 0, the layout root; the binding only clears its tag and writes nothing else to it.
     */
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll overwrites it with 0x40.
     * Bits above 0x40 are only ever set in the local copy inside executeBindings, never in this
     * field.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings fills a 71-slot array from the view tree, taking slots 34 to 70 from
     * viewsWithIds, and the private constructor then unpacks it.
     */
    public FragmentTodayDetailDvBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 71, includes, viewsWithIds));
    }

    private FragmentTodayDetailDvBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order must follow the superclass constructor exactly. Four slots get null
        // because this layout supplies no view for them, and each other argument is cast to the
        // type that position expects.
        super(bindingComponent, view, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[38]
                , (android.widget.ImageView) bindings[34]
                , (com.github.mikephil.charting.charts.LineChart) bindings[66]
                , (androidx.recyclerview.widget.RecyclerView) bindings[70]
                , (androidx.constraintlayout.widget.Guideline) bindings[47]
                , null
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[50]
                , (android.widget.ImageView) bindings[40]
                , null
                , (android.widget.ImageView) bindings[42]
                , (android.view.View) bindings[54]
                , (android.view.View) bindings[61]
                , (android.view.View) bindings[67]
                , (android.view.View) bindings[41]
                , (androidx.recyclerview.widget.RecyclerView) bindings[60]
                , (android.widget.LinearLayout) bindings[59]
                , (androidx.recyclerview.widget.RecyclerView) bindings[69]
                , (android.widget.TextView) bindings[51]
                , (android.view.View) bindings[55]
                , (android.view.View) bindings[62]
                , (androidx.recyclerview.widget.RecyclerView) bindings[68]
                , (android.widget.ImageView) bindings[57]
                , (android.widget.TextView) bindings[56]
                , (android.widget.LinearLayout) bindings[58]
                , (android.widget.TextView) bindings[49]
                , (android.widget.LinearLayout) bindings[65]
                , null
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[53]
                , null
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[64]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.view.View) bindings[39]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[45]
                , (android.view.View) bindings[43]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[46]
        );
        // Views the superclass does not take are kept in final fields here. Each one's tag is set
        // to null once the view is held.
        this.windIcon = (android.widget.ImageView) bindings[15];
        this.windIcon.setTag(null);
        this.sunriseTimeText = (android.widget.TextView) bindings[16];
        this.sunriseTimeText.setTag(null);
        this.sunsetTimeText = (android.widget.TextView) bindings[17];
        this.sunsetTimeText.setTag(null);
        this.sunMoonIcon = (android.widget.ImageView) bindings[18];
        this.sunMoonIcon.setTag(null);
        this.moonriseTimeText = (android.widget.TextView) bindings[19];
        this.moonriseTimeText.setTag(null);
        this.moonsetTimeText = (android.widget.TextView) bindings[20];
        this.moonsetTimeText.setTag(null);
        this.tideOneTypeText = (android.widget.TextView) bindings[22];
        this.tideOneTypeText.setTag(null);
        this.tideOneTimeText = (android.widget.TextView) bindings[23];
        this.tideOneTimeText.setTag(null);
        this.tideOneText = (android.widget.TextView) bindings[24];
        this.tideOneText.setTag(null);
        this.tideOneLevelText = (android.widget.TextView) bindings[25];
        this.tideOneLevelText.setTag(null);
        this.tideOneHoursText = (android.widget.TextView) bindings[26];
        this.tideOneHoursText.setTag(null);
        this.tideTwoText = (android.widget.TextView) bindings[27];
        this.tideTwoText.setTag(null);
        this.tideTwoTypeText = (android.widget.TextView) bindings[28];
        this.tideTwoTypeText.setTag(null);
        this.tideTwoHoursText = (android.widget.TextView) bindings[29];
        this.tideTwoHoursText.setTag(null);
        this.tideThreeText = (android.widget.TextView) bindings[30];
        this.tideThreeText.setTag(null);
        this.tideThreeTypeText = (android.widget.TextView) bindings[31];
        this.tideThreeTypeText.setTag(null);
        this.tideThreeHoursText = (android.widget.TextView) bindings[32];
        this.tideThreeHoursText.setTag(null);
        this.tideFourText = (android.widget.TextView) bindings[33];
        this.tideFourText.setTag(null);
        // Inherited views written by executeBindings get the same tag clearing.
        this.subtitleText.setTag(null);
        this.summaryText.setTag(null);
        this.tempText.setTag(null);
        this.feelsLikeText.setTag(null);
        this.humidityText.setTag(null);
        this.pressureText.setTag(null);
        this.windText.setTag(null);
        this.uvText.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.iconImage.setTag(null);
        this.highText.setTag(null);
        this.lowText.setTag(null);
        this.sunriseText.setTag(null);
        this.sunsetText.setTag(null);
        // The root is cast from slot 0 and kept only so that its tag can be cleared.
        scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // setRootTag ties the root view back to this binding object.
        setRootTag(view);
        // Runs last so every field is assigned before a rebind is requested; it leaves the mask at
        // 0x40, which every section test includes.
        invalidateAll();
    }

    /**
     * Each setter ORs in its own bit: temperatureChart 0x1, forecast 0x2, settings 0x4, hourly
     * 0x8, metric 0x10, alertsAvailable 0x20. The field is written before the flag is set, so a
     * bind that picks up the flag also sees the new value.
     */
    @Override
    public void setHourly(CurrentWeather hourly) {
        this.hourly = hourly;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // 5 is the same id that setVariable maps to setHourly, so property listeners and
        // setVariable agree.
        notifyPropertyChanged(5);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row fold into a single pass.
        super.requestRebind();
    }

    /**
     * Bit 0x20 feeds only the divider visibility section; null is accepted here and read as false
     * at bind time.
     */
    @Override
    public void setAlertsAvailable(Boolean alertsAvailable) {
        this.alertsAvailable = alertsAvailable;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Bit 0x10 appears only in mask 0x58, so a unit change rebuilds the wind speed and gust texts
     * without touching the other hourly views.
     */
    @Override
    public void setMetric(Boolean metric) {
        this.metric = metric;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Bit 0x2 drives the region, forecast and elapsed-time texts; a null forecast still writes the
     * fixed prefixes, now followed by the text null.
     */
    @Override
    public void setForecast(StationDetail forecast) {
        this.forecast = forecast;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Stores the SunMoonInfo under the name settings; bit 0x4 drives the sun and moon section and
     * subtitleText.
     */
    @Override
    public void setSettings(SunMoonInfo settings) {
        this.settings = settings;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * The TideInfo parameter is stored in chart; bit 0x1 drives the whole four-reading tide table.
     */
    @Override
    public void setChart(TideInfo temperatureChart) {
        this.chart = temperatureChart;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Reports true while any bit is still waiting for executeBindings, including one set by a
     * setter after the last pass started.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces the mask instead of ORing into it. 0x40 alone is enough because each section test
     * (0x41, 0x42, 0x44, 0x48, 0x58, 0x60) includes it, so any pending per-setter bit is covered.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Dispatches on the numeric id and casts to the setter's parameter type. A value of the wrong
     * type raises ClassCastException, and an unknown id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setHourly((CurrentWeather) variable);
        }
        else if (6 == variableId) {
            setAlertsAvailable((Boolean) variable);
        }
        else if (8 == variableId) {
            setMetric((Boolean) variable);
        }
        else if (13 == variableId) {
            setForecast((StationDetail) variable);
        }
        else if (14 == variableId) {
            setSettings((SunMoonInfo) variable);
        }
        else if (15 == variableId) {
            setChart((TideInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No model object is registered for observation here, so a change inside a model never
     * triggers a rebind; only calling its setter again does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Works in two phases: each section first builds its strings and drawables when its mask is
     * hit, then the write blocks apply them under the same masks. Compute and write masks must
     * stay equal, because a skipped section leaves its locals null and writing them would blank
     * the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the mask together under the lock means a setter that runs during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model fields are read once into locals, so every section uses the same values for
        // the whole pass.
        TideInfo temperatureChartValue = this.chart;
        StationDetail forecastValue = this.forecast;
        SunMoonInfo settingsValue = this.settings;
        CurrentWeather hourlyValue = this.hourly;
        Boolean metricBoxed = this.metric;
        Boolean alertsAvailableBoxed = this.alertsAvailable;
        // 0x41 is the chart bit 0x1 plus the full-rebind bit 0x40.
        long tideDirtyFlags = dirtyFlags & 0x41L;
        String tideFourTimeString;
        String tideOneString;
        Drawable tideFourDrawable;
        Drawable tideOneDrawable;
        String tideOneLabel;
        String tideFourString;
        String tideFourLabel;
        Drawable tideThreeDrawable;
        String tideThreeString;
        String tideThreeTimeString;
        String tideThreeLabel;
        String tideTwoString;
        Drawable tideTwoDrawable;
        String tideTwoLabel;
        String tideOneTimeString;
        String tideTwoTimeString;
        if (tideDirtyFlags != 0L) {
            String tide2Time;
            String tide3;
            String temperatureChartLevel2;
            double tide4;
            String tide4Time;
            String temperatureChartLevel3;
            String tide1Time;
            String tide3Time;
            String temperatureChartLevel4;
            double tide1;
            double tide2;
            String temperatureChartLevel1;
            // With a null chart, the three double readings become 0.0 and every string field
            // becomes null.
            if (temperatureChartValue != null) {
                tide3 = temperatureChartValue.getTide3();
                temperatureChartLevel2 = temperatureChartValue.getLevel2();
                tide4 = temperatureChartValue.getTide4();
                temperatureChartLevel3 = temperatureChartValue.getLevel3();
                tide4Time = temperatureChartValue.getTide4Time();
                tide1 = temperatureChartValue.getTide1();
                temperatureChartLevel4 = temperatureChartValue.getLevel4();
                tide1Time = temperatureChartValue.getTide1Time();
                tide3Time = temperatureChartValue.getTide3Time();
                tide2 = temperatureChartValue.getTide2();
                temperatureChartLevel1 = temperatureChartValue.getLevel1();
                tide2Time = temperatureChartValue.getTide2Time();
            } else {
                tide2Time = null;
                tide1Time = null;
                tide3Time = null;
                tide4Time = null;
                temperatureChartLevel2 = null;
                tide3 = null;
                temperatureChartLevel4 = null;
                temperatureChartLevel3 = null;
                temperatureChartLevel1 = null;
                tide2 = 0.0;
                tide4 = 0.0;
                tide1 = 0.0;
            }
            // String concatenation turns null into the text null. A null chart therefore shows 0.0
            // cm for readings one, two and four, null cm for reading three (tide3 is a String) and
            // null hrs for each time. A reading of 1.25 gives 1.25 cm.
            tideThreeString = tide3 + " cm";
            tideFourString = tide4 + " cm";
            tideFourTimeString = tide4Time + " hrs";
            tideOneString = tide1 + " cm";
            tideOneTimeString = tide1Time + " hrs";
            tideThreeTimeString = tide3Time + " hrs";
            tideTwoString = tide2 + " cm";
            tideTwoTimeString = tide2Time + " hrs";
            // Record which branch of each tide type was taken in the dirty flags
            boolean level2IsHigh;
            // A level counts as high only if it equals High Tide, ignoring case; any other text,
            // or null, selects low.
            if (temperatureChartLevel2 != null) {
                level2IsHigh = temperatureChartLevel2.equalsIgnoreCase("High Tide");
            } else {
                level2IsHigh = false;
            }
            if (tideDirtyFlags != 0L) {
                if (level2IsHigh) {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x100000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 0x80000L;
                }
            }
            boolean level3IsHigh;
            if (temperatureChartLevel3 != null) {
                level3IsHigh = temperatureChartLevel3.equalsIgnoreCase("High Tide");
            } else {
                level3IsHigh = false;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                if (level3IsHigh) {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                }
            }
            boolean level4IsHigh;
            if (temperatureChartLevel4 != null) {
                level4IsHigh = temperatureChartLevel4.equalsIgnoreCase("High Tide");
            } else {
                level4IsHigh = false;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                if (level4IsHigh) {
                    dirtyFlags = dirtyFlags | 0x1000000L | 0x4000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800000L | 0x2000000L;
                }
            }
            boolean level1IsHigh;
            if (temperatureChartLevel1 != null) {
                level1IsHigh = temperatureChartLevel1.equalsIgnoreCase("High Tide");
            } else {
                level1IsHigh = false;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                if (level1IsHigh) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x4000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x2000L;
                }
            }
            // Each reading's label (one of two fixed literals) and its ic_tide_high or ic_tide_low
            // icon come from the same boolean, so label and icon always agree.
            tideTwoLabel = level2IsHigh ? "\u0784\u07ae\u0791\u07aa\u078b\u07a8\u0794\u07a6"
                    : "\u0780\u07a8\u0786\u07a8\u078b\u07a8\u0794\u07a6";
            // Icons are loaded through AppCompatResources with the context of the view that will
            // show them, once for every pass in which the tide mask is hit.
            tideTwoDrawable = level2IsHigh ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tideTwoText.getContext(), R.drawable.ic_tide_high)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(tideTwoText.getContext(), R.drawable.ic_tide_low);
            if (level3IsHigh) {
                tideThreeLabel = "\u0784\u07ae\u0791\u07aa\u078b\u07a8\u0794\u07a6";
            } else {
                tideThreeLabel = "\u0780\u07a8\u0786\u07a8\u078b\u07a8\u0794\u07a6";
            }
            if (level3IsHigh) {
                tideThreeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tideThreeText.getContext(), R.drawable.ic_tide_high);
            } else {
                tideThreeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tideThreeText.getContext(), R.drawable.ic_tide_low);
            }
            Context tideFourContext;
            int tideFourDrawableId;
            if (level4IsHigh) {
                tideFourContext = tideFourText.getContext();
                tideFourDrawableId = R.drawable.ic_tide_high;
            } else {
                tideFourContext = tideFourText.getContext();
                tideFourDrawableId = R.drawable.ic_tide_low;
            }
            tideFourDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tideFourContext, tideFourDrawableId);
            tideFourLabel = level4IsHigh ? "\u0784\u07ae\u0791\u07aa\u078b\u07a8\u0794\u07a6"
                    : "\u0780\u07a8\u0786\u07a8\u078b\u07a8\u0794\u07a6";
            tideOneLabel = level1IsHigh ? "\u0784\u07ae\u0791\u07aa\u078b\u07a8\u0794\u07a6"
                    : "\u0780\u07a8\u0786\u07a8\u078b\u07a8\u0794\u07a6";
            if (level1IsHigh) {
                tideOneDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tideOneText.getContext(), R.drawable.ic_tide_high);
            } else {
                tideOneDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tideOneText.getContext(), R.drawable.ic_tide_low);
            }
        } else {
            // When the tide mask is not hit, the locals stay null and the tide write block is
            // skipped by the same 0x41 test.
            tideOneLabel = null;
            tideOneDrawable = null;
            tideThreeLabel = null;
            tideTwoTimeString = null;
            tideTwoString = null;
            tideFourLabel = null;
            tideTwoDrawable = null;
            tideThreeString = null;
            tideTwoLabel = null;
            tideOneTimeString = null;
            tideThreeTimeString = null;
            tideOneString = null;
            tideThreeDrawable = null;
            tideFourString = null;
            tideFourDrawable = null;
            tideFourTimeString = null;
        }
        String regionText;
        String elapsedTimeText;
        String forecastDv;
        // 0x42 is the forecast bit plus the full-rebind bit.
        if ((dirtyFlags & 0x42L) != 0L) {
            GeneralForecast forecastGeneralForecast;
            String forecastRegionDv;
            // A null forecast, or a forecast whose general forecast is null, leaves the region,
            // elapsed time and forecast text null; the two prefixed lines then end in null.
            if (forecastValue != null) {
                forecastGeneralForecast = forecastValue.getGeneralForecast();
                forecastRegionDv = forecastValue.getRegionDv();
            } else {
                forecastRegionDv = null;
                forecastGeneralForecast = null;
            }
            String forecastRegionDvLocalizedElapsedTime;
            if (forecastGeneralForecast != null) {
                forecastRegionDvLocalizedElapsedTime = forecastGeneralForecast.getLocalizedElapsedTime();
                forecastDv = forecastGeneralForecast.getForecastDv();
            } else {
                forecastRegionDvLocalizedElapsedTime = null;
                forecastDv = null;
            }
            regionText = "\u0789\u07ab\u0790\u07aa\u0782\u07b0 \u078d\u07a6\u078a\u07a7\u0786\u07aa\u0783\u07a7\u078e\u07ae\u078c\u07b0 - "
                    + forecastRegionDv;
            elapsedTimeText = "\u0787\u07a6\u078b\u07a7\u0780\u07a6\u0789\u07a6\u0788\u07a9 " + forecastRegionDvLocalizedElapsedTime;
        } else {
            regionText = null;
            elapsedTimeText = null;
            forecastDv = null;
        }
        int moonPercentage;
        int sunPercentage;
        String moonsetTimeString;
        String sunriseTimeString;
        String sunsetTimeString;
        String todayText;
        String moonriseTimeString;
        // 0x44 is the sun and moon bit plus the full-rebind bit. A null value gives 0 for both
        // percentages and null for the four times and the month text.
        if ((dirtyFlags & 0x44L) != 0L) {
            String moonset;
            String moonrise;
            String sunrise;
            String sunset;
            if (settingsValue != null) {
                moonset = settingsValue.getMoonset();
                moonPercentage = settingsValue.getMoonPercentage();
                sunrise = settingsValue.getSunrise();
                sunPercentage = settingsValue.getSunPercentage();
                sunset = settingsValue.getSunset();
                moonrise = settingsValue.getMoonrise();
                todayText = settingsValue.getCurrentMonthDv();
            } else {
                moonrise = null;
                sunrise = null;
                sunset = null;
                moonset = null;
                todayText = null;
                moonPercentage = 0;
                sunPercentage = 0;
            }
            // Each time gets a suffix, so 06:10 becomes 06:10 hrs and a null time becomes null
            // hrs.
            moonsetTimeString = moonset + " hrs";
            sunriseTimeString = sunrise + " hrs";
            sunsetTimeString = sunset + " hrs";
            moonriseTimeString = moonrise + " hrs";
        } else {
            moonsetTimeString = null;
            moonriseTimeString = null;
            sunriseTimeString = null;
            sunsetTimeString = null;
            todayText = null;
            moonPercentage = 0;
            sunPercentage = 0;
        }
        String rainFallString;
        String pressureString;
        String humidityString;
        String temperatureString;
        String feelsLikeString;
        String windDirection;
        // 0x48 is the hourly bit plus the full-rebind bit. A null hourly gives 0.0 for every
        // reading and a null wind direction.
        if ((dirtyFlags & 0x48L) != 0L) {
            double hourlyPastHourRainFall;
            double hourlyHumidity;
            double hourlyPressure;
            double hourlyTemperature;
            double hourlyFeelsLike;
            if (hourlyValue != null) {
                hourlyPastHourRainFall = hourlyValue.getPastHourRainFall();
                hourlyTemperature = hourlyValue.getTemperature();
                hourlyHumidity = hourlyValue.getHumidity();
                hourlyFeelsLike = hourlyValue.getFeelsLike();
                hourlyPressure = hourlyValue.getPressure();
                windDirection = hourlyValue.getWindDirection();
            } else {
                windDirection = null;
                hourlyTemperature = 0.0;
                hourlyFeelsLike = 0.0;
                hourlyPastHourRainFall = 0.0;
                hourlyHumidity = 0.0;
                hourlyPressure = 0.0;
            }
            // Temperature has a space before its unit (28.4 gives 28.4 °C) while feels-like has
            // none (29.1 gives 29.1°C). Rainfall uses String.valueOf, so 2.5 gives 2.5 mm.
            // Humidity and pressure are first formatted through the _int string resource with the
            // double as its argument, then get % or hPa appended.
            String rainFall = String.valueOf(hourlyPastHourRainFall);
            temperatureString = hourlyTemperature + " \u00b0C";
            String humidity = humidityText.getResources().getString(R.string._int, Double.valueOf(hourlyHumidity));
            feelsLikeString = hourlyFeelsLike + "\u00b0C";
            String pressure = windText.getResources().getString(R.string._int, Double.valueOf(hourlyPressure));
            rainFallString = rainFall + " mm";
            humidityString = humidity + "%";
            pressureString = pressure + " hPa";
        } else {
            temperatureString = null;
            humidityString = null;
            feelsLikeString = null;
            pressureString = null;
            rainFallString = null;
            windDirection = null;
        }
        // 0x58 covers metric, hourly and the all bit. The wind text depends on both the unit
        // flag and the wind values.
        long unitDirtyFlags = dirtyFlags & 0x58L;
        boolean metricValue;
        if (unitDirtyFlags != 0L) {
            // safeUnbox turns a null metric into false, so null behaves like false.
            metricValue = ViewDataBinding.safeUnbox(metricBoxed);
            if (unitDirtyFlags != 0L) {
                // true selects the knots strings, false the mph strings
                if (metricValue) {
                    // These four bits tell the wind block which unit strings to build. For
                    // example, a true metric ORs in 0x400000 and 0x10000000, so only the knots
                    // speed and knots gust are made and the mph variables stay null.
                    dirtyFlags = dirtyFlags | 0x400000L | 0x10000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x8000000L;
                }
            }
        } else {
            metricValue = false;
        }
        // 0x60 covers alertsAvailable and the all bit. A null Boolean unboxes to false, so the
        // dividers stay visible.
        long visibilityDirtyFlags = dirtyFlags & 0x60L;
        // The value 0 equals View.VISIBLE, but it is never applied, because the divider write
        // needs the same 0x60 mask that would have set it.
        int dividerVisibility;
        if (visibilityDirtyFlags != 0L) {
            boolean alertsAvailableValue = ViewDataBinding.safeUnbox(alertsAvailableBoxed);
            if (visibilityDirtyFlags != 0L) {
                dirtyFlags |= alertsAvailableValue ? 0x400L : 0x200L;
            }
            // For example, a TRUE alertsAvailable hides both dividers with GONE.
            dividerVisibility = alertsAvailableValue ? View.GONE : View.VISIBLE;
        } else {
            dividerVisibility = 0;
        }
        String windSpeedMph;
        String windSpeedKnots;
        String windGustMph;
        String windGustKnots;
        // 0x18600000 is the union of the four unit bits. Those bits are set only in the unit
        // section, so this test is hit only when mask 0x58 was.
        if ((dirtyFlags & 0x18600000L) != 0L) {
            // 0x600000 covers the two wind speed bits. Speed and gust are each formatted through
            // the _int resource, and each gets only the suffix its bit asks for while the other
            // variable stays null.
            if ((dirtyFlags & 0x600000L) != 0L) {
                double windSpeed;
                if (hourlyValue != null) {
                    windSpeed = hourlyValue.getWindSpeed();
                } else {
                    windSpeed = 0.0;
                }
                String windSpeedString = sunsetText.getResources().getString(R.string._int, Double.valueOf(windSpeed));
                if ((dirtyFlags & 0x400000L) != 0L) {
                    windSpeedKnots = windSpeedString + " knots";
                } else {
                    windSpeedKnots = null;
                }
                if ((dirtyFlags & 0x200000L) != 0L) {
                    windSpeedMph = windSpeedString + " mph";
                } else {
                    windSpeedMph = null;
                }
            } else {
                windSpeedMph = null;
                windSpeedKnots = null;
            }
            if ((dirtyFlags & 0x18000000L) != 0L) {
                // A null hourly gives a gust of 0.0.
                double windGust = hourlyValue != null ? hourlyValue.getGustWindSpeed() : 0.0;
                String windGustString = highText.getResources().getString(R.string._int, Double.valueOf(windGust));
                if ((dirtyFlags & 0x8000000L) != 0L) {
                    windGustMph = windGustString + " mph";
                } else {
                    windGustMph = null;
                }
                if ((dirtyFlags & 0x10000000L) != 0L) {
                    windGustKnots = windGustString + " knots";
                } else {
                    windGustKnots = null;
                }
            } else {
                windGustKnots = null;
                windGustMph = null;
            }
        } else {
            windSpeedMph = null;
            windGustKnots = null;
            windGustMph = null;
            windSpeedKnots = null;
        }
        // This is the same 0x58 mask as the unit section, so metricValue here is the unboxed flag
        // and not its false fallback.
        long windDirtyFlags = dirtyFlags & 0x58L;
        String windSpeedText;
        if (windDirtyFlags != 0L) {
            // When metric is false, the mph gust is copied into windGustKnots, so that one
            // variable carries highText's gust text in either unit.
            windSpeedText = metricValue ? windSpeedKnots : windSpeedMph;
            if (!metricValue) {
                windGustKnots = windGustMph;
            }
        } else {
            windSpeedText = null;
            windGustKnots = null;
        }
        // The sun and moon views are written under the 0x44 mask used to build them.
        // sunriseTimeText gets the sunset string and sunsetTimeText the sunrise string.
        // moonriseTimeText gets the moonset string and moonsetTimeText the moonrise string.
        // subtitleText gets the month text.
        if ((dirtyFlags & 0x44L) != 0L) {
            BindingAdapters.setSunPercentIcon(windIcon, sunPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(sunriseTimeText, sunsetTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(sunsetTimeText, sunriseTimeString);
            BindingAdapters.setMoonPercentIcon(sunMoonIcon, moonPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(moonriseTimeText, moonsetTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(moonsetTimeText, moonriseTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, todayText);
        }
        // Tide texts are assigned one view later than their readings. tideOneTypeText,
        // tideOneTimeText and tideOneText take reading one. tideOneLevelText, tideOneHoursText and
        // tideTwoText take reading two. tideTwoTypeText, tideTwoHoursText and tideThreeText take
        // reading three. tideThreeTypeText, tideThreeHoursText and tideFourText take reading four.
        if ((0x41L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tideOneTypeText, tideOneLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tideOneTimeText, tideOneTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(tideOneText, tideOneDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tideOneText, tideOneString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tideOneLevelText, tideTwoLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tideOneHoursText, tideTwoTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(tideTwoText, tideTwoDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tideTwoText, tideTwoString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tideTwoTypeText, tideThreeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tideTwoHoursText, tideThreeTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(tideThreeText, tideThreeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tideThreeText, tideThreeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tideThreeTypeText, tideFourLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tideThreeHoursText, tideFourTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(tideFourText, tideFourDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tideFourText, tideFourString);
        }
        // summaryText gets the region line, tempText the forecast text and feelsLikeText the
        // elapsed-time line.
        if ((dirtyFlags & 0x42L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(summaryText, regionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tempText, forecastDv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(feelsLikeText, elapsedTimeText);
        }
        // humidityText gets humidity, pressureText rainfall, windText pressure, uvText feels-like
        // and lowText temperature. The wind direction goes both to iconImage through
        // setWindDirection and, as text, to sunriseText.
        if ((dirtyFlags & 0x48L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(humidityText, humidityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(pressureText, rainFallString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(windText, pressureString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(uvText, feelsLikeString);
            BindingAdapters.setWindDirection(iconImage, windDirection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(lowText, temperatureString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(sunriseText, windDirection);
        }
        // Both dividers always share one visibility value.
        if ((dirtyFlags & 0x60L) != 0L) {
            topDivider.setVisibility(dividerVisibility);
            bottomDivider.setVisibility(dividerVisibility);
        }
        // highText shows the gust and sunsetText the speed, both in the unit metric selects; a
        // null metric shows mph.
        if (windDirtyFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(highText, windGustKnots);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(sunsetText, windSpeedText);
        }
    }
}
