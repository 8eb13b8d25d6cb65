/*
 * Binds six model values (tide readings, station forecast, sun and moon data, current weather, a
 * unit flag and an alert flag) onto the views of the today-detail screen. Each setter stores its
 * value, raises one bit in dirtyFlags and asks for a rebind. executeBindings then snapshots and
 * clears those bits and rebuilds display strings only for sections whose own bit or the
 * full-invalidation bit 0x40 is set. It pushes the results into views held here and in
 * WeatherDetailBinding, and wind texts depend on both the unit flag and current weather. The
 * private constructor ends with invalidateAll, so the first pass fills every section.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import app.adapters.BindingAdapters;
import weather.model.CurrentWeather;
import weather.model.GeneralForecast;
import weather.model.StationDetail;
import weather.model.SunMoonInfo;
import weather.model.TideInfo;

/**
 * Bit layout of dirtyFlags: 1 tide chart, 2 forecast, 4 sun and moon, 8 current weather, 0x10
 * metric, 0x20 alerts flag, 0x40 full invalidation. Higher bits are set only inside
 * executeBindings; of these, 0x80, 0x100, 0x20000 and 0x40000 choose which wind and gust strings
 * get built.
 */
public class FragmentTodayDetailBinding extends WeatherDetailBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids of views with no binding expression to fixed slots in the array that
     * mapBindings returns. Slots 35 to 74 come from here, which is why the array size is 75.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
    sViewsWithIds = new SparseIntArray();
    
    // Each entry pairs an id with an index that the private constructor reads back; for example,
    // backIcon at 35 becomes the second ImageView argument. Changing an index here requires
    // changing the matching cast in the constructor.
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.backIcon, 35);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.todayTitle, 36);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.txt_today, 37);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.txt_today_date, 38);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.guideline6, 39);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.alert_recycler, 40);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.view, 41);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.imageView11, 42);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.line_general_weather, 43);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.imageView17, 44);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.weather_observation_sideview, 45);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.weather_observation_title, 46);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.weather_observation_image, 47);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.windTitleText, 48);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.guideline3, 49);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.gustTitle, 50);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.temperatureTitleText, 51);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.humidityTitleText, 52);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.rainFallTitleText, 53);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.textView31, 54);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.textView32, 55);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.textView36, 56);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.line_fore_cast, 57);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.imageView16, 58);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.side_view_sun_moon, 59);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.sunMoonTitleText, 60);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.sunMoonFeedImage, 61);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.sun_rise_layout, 62);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.moon_rise_layout, 63);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.moon_phase_recycler, 64);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.line_general_sun_moon, 65);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.sideview_tide, 66);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.tideTitle, 67);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.tideInfoFeedImage, 68);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.textTimes, 69);
    // The chart id at index 70 is the LineChart handed to the parent, a view separate from the
    // TideInfo value that setChart stores.
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.chart, 70);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.line_general_tide, 71);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.special_event_recycler, 72);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.parh_alert_recycler, 73);
    sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.earthquake_recycler, 74);
}
    
    /**
     * Root scroll view from index 0; executeBindings never writes to it, and only its tag is
     * cleared.
     */
    private final NestedScrollView scrollView;
    /**
     * Receives the sun-percentage icon from the sun and moon section, which also writes to the
     * five views declared after it.
     */
    private final ImageView tideStateIcon;
    private final TextView highTideTime;
    private final TextView lowTideTime;
    private final ImageView tideIcon;
    private final TextView tideLevelText;
    private final TextView tideLevelLabel;
    /**
     * tideHeightText through lowTideHeightValue carry the four tide slots in groups of three:
     * type, time, then height with a left drawable. Slot one uses tideHeightText, tideDurationText
     * and tideHeightValue.
     */
    private final TextView tideHeightText;
    private final TextView tideDurationText;
    private final TextView tideHeightValue;
    private final TextView tideNameText;
    private final TextView tideTimeValue;
    private final TextView highTideIconText;
    private final TextView highTideHeightLabel;
    private final TextView highTideDurationLabel;
    private final TextView lowTideIconText;
    private final TextView lowTideHeightLabel;
    private final TextView lowTideTimeLabel;
    private final TextView lowTideHeightValue;
    /**
     * Pending-change bits guarded by this object's monitor. Setters OR into it, executeBindings
     * reads and zeroes it in one synchronized block, and invalidateAll overwrites it with 0x40.
     */
    private long dirtyFlags;
    
    /**
     * mapBindings walks the inflated view tree once and fills a 75-slot array; the private
     * constructor then hands the slots to the parent and to the fields here.
     */
    public FragmentTodayDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 75, includes, sViewsWithIds));
    }
    
    @Override
    public void setHourly(CurrentWeather hourly) {
        // The field is written outside the lock and only the flag update is synchronized;
        // executeBindings reads the field after taking its own synchronized snapshot.
        this.hourly = hourly;
        synchronized (this) {
            // Bit 8 reruns the current-weather section. Because 8 also lies inside the wind mask
            // 0x58, the wind and gust texts are rebuilt as well.
            this.dirtyFlags |= 8L;
        }
        // 5 is the same id that setVariable routes to setHourly. notifyPropertyChanged informs
        // listeners first, then requestRebind schedules executeBindings.
        super.notifyPropertyChanged(5);
        super.requestRebind();
    }
    
    @Override
    public void setAlertsAvailable(Boolean alertsAvailable) {
        // alertsAvailable drives divider visibility through bit 0x20.
        this.alertsAvailable = alertsAvailable;
        synchronized (this) {
            // When alertsAvailable is true, both dividers become GONE; false or null leaves them
            // VISIBLE.
            this.dirtyFlags |= 0x20L;
        }
        super.notifyPropertyChanged(6);
        super.requestRebind();
    }
    
    @Override
    public void setMetric(Boolean metric) {
        // metric chooses knots or mph; bit 0x10 is part of the wind mask 0x58.
        this.metric = metric;
        synchronized (this) {
            // Changing only metric reruns the wind branch but leaves the current-weather texts
            // untouched, since 0x10 lies outside mask 0x48.
            this.dirtyFlags |= 0x10L;
        }
        super.notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    public void setForecast(StationDetail forecast) {
        this.forecast = forecast;
        synchronized (this) {
            // Bit 2 drives the forecast title, summary and last-updated texts through mask 0x42.
            this.dirtyFlags |= 2L;
        }
        super.notifyPropertyChanged(13);
        super.requestRebind();
    }
    
    @Override
    public void setSettings(SunMoonInfo settings) {
        this.settings = settings;
        synchronized (this) {
            // Bit 4 drives the sun and moon section through mask 0x44.
            this.dirtyFlags |= 4L;
        }
        super.notifyPropertyChanged(14);
        super.requestRebind();
    }
    
    @Override
    public void setChart(TideInfo chart) {
        this.chart = chart;
        synchronized (this) {
            // Bit 1 drives all four tide slots through mask 0x41.
            this.dirtyFlags |= 1L;
        }
        super.notifyPropertyChanged(15);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on variable ids 5, 6, 8, 13, 14 and 15. A value of the wrong type makes its
        // cast throw ClassCastException, and any other id returns false so the caller knows the
        // variable was not handled.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model here is observed field by field, so no local field id matches and every change
        // report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the lock, so a setter that runs during this pass leaves
        // a fresh bit for the next pass rather than having it cleared here.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are copied to locals once, so every section in this pass works from the same
        // values.
        TideInfo chart = this.chart;
        StationDetail forecast = this.forecast;
        SunMoonInfo settings = this.settings;
        CurrentWeather hourly = this.hourly;
        Boolean metric = this.metric;
        Boolean alertsAvailable = this.alertsAvailable;
        // Tide info or full invalidation
        long tideFlags = dirtyFlags & 0x41L;
        // These sixteen locals hold the type, time, height and icon of the four tide slots. They
        // stay null when neither bit 1 nor 0x40 is set, and in that case they are never written to
        // views.
        Drawable fourthTideIcon;
        String fourthTideHeight;
        String fourthTideTime;
        String firstTideType;
        String thirdTideHeight;
        String fourthTideType;
        Drawable thirdTideIcon;
        String thirdTideType;
        String thirdTideTime;
        String secondTideHeight;
        Drawable firstTideIcon;
        String secondTideTime;
        Drawable secondTideIcon;
        String firstTideHeight;
        String secondTideType;
        String firstTideTime;
        if (tideFlags != 0L) {
            String rawSecondTideTime;
            String rawThirdTideHeight;
            double fourthHeightValue;
            String rawFourthTideTime;
            String rawFirstTideTime;
            String rawThirdTideTime;
            double firstHeightValue;
            double secondHeightValue;
            // With a null chart, the strings stay null and the heights become 0.0, so the views
            // later show texts such as "0.0cm" and "nullhrs" rather than blanks.
            if (chart != null) {
                // Tide three's height arrives as a String, while tides one, two and four arrive as
                // doubles; so only slot three can read "nullcm".
                rawThirdTideHeight = chart.getTide3();
                secondTideType = chart.getLevel2();
                fourthHeightValue = chart.getTide4();
                thirdTideType = chart.getLevel3();
                rawFourthTideTime = chart.getTide4Time();
                firstHeightValue = chart.getTide1();
                fourthTideType = chart.getLevel4();
                rawFirstTideTime = chart.getTide1Time();
                rawThirdTideTime = chart.getTide3Time();
                secondHeightValue = chart.getTide2();
                firstTideType = chart.getLevel1();
                rawSecondTideTime = chart.getTide2Time();
            } else {
                rawSecondTideTime = null;
                rawFirstTideTime = null;
                rawThirdTideTime = null;
                rawFourthTideTime = null;
                secondTideType = null;
                rawThirdTideHeight = null;
                fourthTideType = null;
                thirdTideType = null;
                firstTideType = null;
                secondHeightValue = 0.0;
                fourthHeightValue = 0.0;
                firstHeightValue = 0.0;
            }
            thirdTideHeight = rawThirdTideHeight + "cm";
            // Double concatenation uses Java's default formatting, so a height of 1.5 gives
            // "1.5cm" and 2.0 gives "2.0cm". Times get "hrs" with no space, so 0630 becomes
            // "0630hrs".
            fourthTideHeight = fourthHeightValue + "cm";
            fourthTideTime = rawFourthTideTime + "hrs";
            firstTideHeight = firstHeightValue + "cm";
            firstTideTime = rawFirstTideTime + "hrs";
            thirdTideTime = rawThirdTideTime + "hrs";
            secondTideHeight = secondHeightValue + "cm";
            secondTideTime = rawSecondTideTime + "hrs";
            boolean secondIsHigh;
            if (secondTideType != null) {
                // Only a type equal to "High Tide" ignoring case, such as "HIGH TIDE", counts as
                // high; any other text or null selects the low-tide icon.
                secondIsHigh = secondTideType.equalsIgnoreCase("High Tide");
            } else {
                secondIsHigh = false;
            }
            if (tideFlags != 0L) {
                dirtyFlags |= secondIsHigh ? 1048576L : 524288L;
            }
            boolean thirdIsHigh;
            if (thirdTideType != null) {
                thirdIsHigh = thirdTideType.equalsIgnoreCase("High Tide");
            } else {
                thirdIsHigh = false;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                dirtyFlags |= thirdIsHigh ? 65536L : 32768L;
            }
            boolean fourthIsHigh;
            if (fourthTideType != null) {
                fourthIsHigh = fourthTideType.equalsIgnoreCase("High Tide");
            } else {
                fourthIsHigh = false;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                dirtyFlags |= fourthIsHigh ? 16384L : 8192L;
            }
            boolean firstIsHigh;
            if (firstTideType != null) {
                firstIsHigh = firstTideType.equalsIgnoreCase("High Tide");
            } else {
                firstIsHigh = false;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                dirtyFlags |= firstIsHigh ? 4096L : 2048L;
            }
            // Each icon is loaded with the context of the view it is drawn on. Slot two goes on
            // highTideIconText, slot three on lowTideIconText, slot four on lowTideHeightValue and
            // slot one on tideHeightValue.
            secondTideIcon = secondIsHigh ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.highTideIconText.getContext(), mv.codeworks.nihaz.weather.R.drawable.ic_tide_high)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.highTideIconText.getContext(), mv.codeworks.nihaz.weather.R.drawable.ic_tide_low);
            thirdTideIcon = thirdIsHigh ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.lowTideIconText.getContext(), mv.codeworks.nihaz.weather.R.drawable.ic_tide_high)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.lowTideIconText.getContext(), mv.codeworks.nihaz.weather.R.drawable.ic_tide_low);
            fourthTideIcon = fourthIsHigh ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.lowTideHeightValue.getContext(), mv.codeworks.nihaz.weather.R.drawable.ic_tide_high)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.lowTideHeightValue.getContext(), mv.codeworks.nihaz.weather.R.drawable.ic_tide_low);
            firstTideIcon = firstIsHigh ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tideHeightValue.getContext(), mv.codeworks.nihaz.weather.R.drawable.ic_tide_high)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tideHeightValue.getContext(), mv.codeworks.nihaz.weather.R.drawable.ic_tide_low);
        } else {
            secondTideTime = null;
            firstTideIcon = null;
            secondTideHeight = null;
            secondTideIcon = null;
            thirdTideIcon = null;
            firstTideType = null;
            firstTideTime = null;
            fourthTideType = null;
            thirdTideTime = null;
            firstTideHeight = null;
            secondTideType = null;
            thirdTideType = null;
            thirdTideHeight = null;
            fourthTideHeight = null;
            fourthTideIcon = null;
            fourthTideTime = null;
        }
        // Forecast or full invalidation
        String lastUpdatedText;
        String forecastTitle;
        String forecastSummary;
        // The forecast section reruns when the station changes or on full invalidation.
        if ((dirtyFlags & 0x42L) != 0L) {
            GeneralForecast generalForecast;
            String region;
            // A station without a general forecast still yields a title with its region, while the
            // summary stays null and the update text reads "Last updated null".
            if (forecast != null) {
                region = forecast.getRegion();
                generalForecast = forecast.getGeneralForecast();
            } else {
                region = null;
                generalForecast = null;
            }
            // With no forecast this shows "General Forecast - null". The summary is null, so
            // setText receives null.
            forecastTitle = "General Forecast - " + region;
            String lastUpdated;
            if (generalForecast != null) {
                forecastSummary = generalForecast.getForecast();
                lastUpdated = generalForecast.getElapsedTime();
            } else {
                forecastSummary = null;
                lastUpdated = null;
            }
            lastUpdatedText = "Last updated " + lastUpdated;
        } else {
            lastUpdatedText = null;
            forecastTitle = null;
            forecastSummary = null;
        }
        // Sun and moon info or full invalidation
        int moonIcon;
        int sunIcon;
        String moonsetValue;
        String sunriseValue;
        String sunsetValue;
        String moonriseValue;
        String sunMoonDate;
        if ((dirtyFlags & 0x44L) != 0L) {
            String moonrise;
            String sunrise;
            String sunset;
            String moonset;
            if (settings != null) {
                moonset = settings.getMoonset();
                // The moon and sun percentages are ints passed unchanged to
                // BindingAdapters.setMoonPercentIcon and setSunPercentIcon.
                moonIcon = settings.getMoonPercentage();
                sunrise = settings.getSunrise();
                sunIcon = settings.getSunPercentage();
                sunset = settings.getSunset();
                sunMoonDate = settings.getCurrentMonthDv();
                moonrise = settings.getMoonrise();
            } else {
                moonrise = null;
                sunrise = null;
                sunset = null;
                moonset = null;
                sunMoonDate = null;
                // 0 is passed to setSunPercentIcon and setMoonPercentIcon when there is no sun and moon data.
                moonIcon = 0;
                sunIcon = 0;
            }
            // Sun and moon times get " hrs" with a leading space, unlike tide times; a null time
            // shows as "null hrs".
            moonsetValue = moonset + " hrs";
            sunriseValue = sunrise + " hrs";
            sunsetValue = sunset + " hrs";
            moonriseValue = moonrise + " hrs";
        } else {
            moonriseValue = null;
            sunriseValue = null;
            sunsetValue = null;
            moonsetValue = null;
            sunMoonDate = null;
            moonIcon = 0;
            sunIcon = 0;
        }
        // Current weather or full invalidation
        String observationUpdated;
        String rainfallValue;
        String humidityValue;
        String lowTemperatureValue;
        String temperatureValue;
        String pressureValue;
        String condition;
        // This section runs on bit 8 or 0x40. A null hourly gives "0.0°C", "0.0 mm" and "Last
        // updated null".
        if ((dirtyFlags & 0x48L) != 0L) {
            double rainfall;
            double humidity;
            double pressure;
            String lastUpdated;
            double lowTemperature;
            double temperature;
            if (hourly != null) {
                rainfall = hourly.getPastHourRainFall();
                // The feels-like reading is stored in lowTemperature and later shown in lowText.
                lowTemperature = hourly.getFeelsLike();
                humidity = hourly.getHumidity();
                temperature = hourly.getTemperature();
                pressure = hourly.getPressure();
                lastUpdated = hourly.getElapsedTime();
                condition = hourly.getSkyCondition();
            } else {
                lastUpdated = null;
                condition = null;
                lowTemperature = 0.0;
                temperature = 0.0;
                rainfall = 0.0;
                humidity = 0.0;
                pressure = 0.0;
            }
            String rainfallString = String.valueOf(rainfall);
            lowTemperatureValue = lowTemperature + "\u00b0C";
            // Humidity and pressure are formatted through the _int string resource with a Double
            // argument, then suffixed with "%" and " hPa". Rainfall and temperatures use plain
            // double concatenation, so 2.5 gives "2.5 mm" and 28.4 gives "28.4°C".
            String humidityString = this.humidityText.getResources().getString(mv.codeworks.nihaz.weather.R.string._int, Double.valueOf(humidity));
            temperatureValue = temperature + "\u00b0C";
            String pressureString = this.windText.getResources().getString(mv.codeworks.nihaz.weather.R.string._int, Double.valueOf(pressure));
            observationUpdated = "Last updated " + lastUpdated;
            rainfallValue = rainfallString + " mm";
            humidityValue = humidityString + "%";
            pressureValue = pressureString + " hPa";
        } else {
            observationUpdated = null;
            rainfallValue = null;
            humidityValue = null;
            lowTemperatureValue = null;
            temperatureValue = null;
            pressureValue = null;
            condition = null;
        }
        // Speed unit flag: knots when true, mph otherwise
        long unitFlags = dirtyFlags & 0x58L;
        // safeUnbox turns a null metric into false, so an unset unit flag means mph.
        boolean useKnots;
        if (unitFlags != 0L) {
            useKnots = ViewDataBinding.safeUnbox(metric);
            if (unitFlags != 0L) {
                if (useKnots) {
                    // Knots adds 0x100 (wind knots) and 0x40000 (gust knots), and mph adds 0x80
                    // and 0x20000, so the next block builds only the strings that this unit needs.
                    // Example: metric true with hourly changed gives flags 0x18, then 0x40118, so
                    // windKnots and gustKnots are built and the mph wind string stays null.
                    dirtyFlags = dirtyFlags | 0x100L | 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x20000L;
                }
            }
        } else {
            useKnots = false;
        }
        // Mask 0x60 is the alerts bit or full invalidation.
        long visibilityFlags = dirtyFlags & 0x60L;
        int dividerVisibility;
        if (visibilityFlags != 0L) {
            // safeUnbox maps a null alertsAvailable to false, which keeps both dividers VISIBLE.
            boolean hidden = ViewDataBinding.safeUnbox(alertsAvailable);
            if (visibilityFlags != 0L) {
                dirtyFlags |= hidden ? 1024L : 512L;
            }
            dividerVisibility = hidden ? View.GONE : View.VISIBLE;
        } else {
            // 0 equals View.VISIBLE, but this value is never applied, since the dividers are only
            // updated under the same 0x60 mask.
            dividerVisibility = 0;
        }
        String gustKnots;
        String windMph;
        String windKnots;
        String gustValue;
        // Mask 0x60180 is the union of the four unit bits set above, so this block runs only after
        // the unit branch has run.
        if ((dirtyFlags & 0x60180L) != 0L) {
            if ((dirtyFlags & 0x40000L) != 0L) {
                String gust;
                if (hourly != null) {
                    // Knot speeds arrive as strings and get " knots" appended; a null hourly gives
                    // "null knots".
                    gust = hourly.getGustWindSpeedKnots();
                } else {
                    gust = null;
                }
                gustKnots = gust + " knots";
            } else {
                gustKnots = null;
            }
            if ((dirtyFlags & 0x80L) != 0L) {
                // Mph speeds are doubles formatted with the _int resource and then suffixed "
                // mph"; a null hourly formats 0.0.
                double mphValue = hourly != null ? hourly.getWindSpeed() : 0.0;
                windMph = this.sunsetText.getResources().getString(mv.codeworks.nihaz.weather.R.string._int, Double.valueOf(mphValue)) + " mph";
            } else {
                windMph = null;
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                windKnots = (hourly != null ? hourly.getWindSpeedKnots() : null) + " knots";
            } else {
                windKnots = null;
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                double mphValue = hourly != null ? hourly.getGustWindSpeed() : 0.0;
                gustValue = this.highText.getResources().getString(mv.codeworks.nihaz.weather.R.string._int, Double.valueOf(mphValue)) + " mph";
            } else {
                gustValue = null;
            }
        } else {
            windMph = null;
            gustValue = null;
            windKnots = null;
            gustKnots = null;
        }
        // Same mask as unitFlags. The flag updates in between add only bits outside 0x58, so this
        // value equals unitFlags.
        long windFlags = dirtyFlags & 0x58L;
        String windValue;
        if (windFlags != 0L) {
            windValue = useKnots ? windKnots : windMph;
            if (useKnots) {
                // In mph mode, gustValue keeps the mph string built above; in knots mode,
                // gustKnots replaces it.
                gustValue = gustKnots;
            }
        } else {
            windValue = null;
            // With no wind bits, the final write below is skipped under the same mask, so the
            // views keep their previous wind and gust texts.
            gustValue = null;
        }
        // Writes are grouped by mask after all strings are built, and each group touches only its
        // own section's views. A section that did not rerun keeps its earlier text.
        if ((dirtyFlags & 0x44L) != 0L) {
            // Sun and moon values land in these views: sunrise in highTideTime, sunset in
            // lowTideTime, moonrise in tideLevelText, moonset in tideLevelLabel and the date in
            // subtitleText.
            BindingAdapters.setSunPercentIcon(this.tideStateIcon, sunIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highTideTime, sunriseValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowTideTime, sunsetValue);
            BindingAdapters.setMoonPercentIcon(this.tideIcon, moonIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tideLevelText, moonriseValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tideLevelLabel, moonsetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, sunMoonDate);
        }
        if ((0x41L & dirtyFlags) != 0L) {
            // Slots are written in order one to four, each as type, then time, then icon and
            // height on the same TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tideHeightText, firstTideType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tideDurationText, firstTideTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tideHeightValue, firstTideIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tideHeightValue, firstTideHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tideNameText, secondTideType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tideTimeValue, secondTideTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.highTideIconText, secondTideIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highTideIconText, secondTideHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highTideHeightLabel, thirdTideType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highTideDurationLabel, thirdTideTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.lowTideIconText, thirdTideIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowTideIconText, thirdTideHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowTideHeightLabel, fourthTideType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowTideTimeLabel, fourthTideTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.lowTideHeightValue, fourthTideIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowTideHeightValue, fourthTideHeight);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            // Update time goes to titleText, humidity to humidityText, rainfall to pressureText,
            // pressure to windText, temperature to uvText and feels-like to lowText. The sky
            // condition appears both as text in sunriseText and as an icon via setSkyIcon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, observationUpdated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.humidityText, humidityValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pressureText, rainfallValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windText, pressureValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uvText, temperatureValue);
            BindingAdapters.setSkyIcon(this.iconImage, condition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowText, lowTemperatureValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sunriseText, condition);
        }
        if ((dirtyFlags & 0x42L) != 0L) {
            // Region title goes to summaryText, forecast body to tempText and update time to
            // feelsLikeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, forecastTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempText, forecastSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feelsLikeText, lastUpdatedText);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // topDivider and bottomDivider always share one visibility.
            this.topDivider.setVisibility(dividerVisibility);
            this.bottomDivider.setVisibility(dividerVisibility);
        }
        if (windFlags != 0L) {
            // Gust text goes to highText and wind text to sunsetText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highText, gustValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sunsetText, windValue);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x40 that invalidateAll leaves, counts as pending.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough: 0x40 lies in every section mask (0x41, 0x42,
            // 0x44, 0x48, 0x58, 0x60), so every section rebuilds.
            this.dirtyFlags = 64L;
        }
        super.requestRebind();
    }
    
    private FragmentTodayDetailBinding(DataBindingComponent bindingComponent, View view, Object[] array) {
        // Argument order must match WeatherDetailBinding's constructor exactly. The 0 reports no
        // observed local fields, matching onFieldChange; slots 35 to 74 come from sViewsWithIds,
        // and slots 1 to 15 and 22 are bound views whose tags are cleared below.
        super(bindingComponent, view, 0, (RecyclerView)array[40], (ImageView)array[35], (LineChart)array[70], (RecyclerView)array[74], (Guideline)array[49], (Guideline)array[39], (TextView)array[50], (TextView)array[52], (ImageView)array[42], (ImageView)array[58], (ImageView)array[44], (View)array[57], (View)array[65], (View)array[71], (View)array[43], (RecyclerView)array[64], (LinearLayout)array[63], (RecyclerView)array[73], (TextView)array[53], (View)array[59], (View)array[66], (RecyclerView)array[72], (ImageView)array[61], (TextView)array[60], (LinearLayout)array[62], (TextView)array[51], (LinearLayout)array[69], (TextView)array[15], (TextView)array[22], (TextView)array[3], (TextView)array[4], (TextView)array[5], (TextView)array[54], (TextView)array[55], (TextView)array[56], (TextView)array[10], (TextView)array[11], (TextView)array[12], (TextView)array[13], (ImageView)array[68], (TextView)array[67], (TextView)array[36], (TextView)array[37], (TextView)array[38], (View)array[41], (View)array[1], (View)array[2], (ImageView)array[6], (TextView)array[9], (TextView)array[14], (TextView)array[7], (TextView)array[8], (ImageView)array[47], (View)array[45], (TextView)array[46], (TextView)array[48]);
        // invalidateAll at the end of this constructor overwrites this value with 0x40.
        this.dirtyFlags = -1L;
        (this.scrollView = (NestedScrollView)array[0]).setTag(null);
        (this.tideStateIcon = (ImageView)array[16]).setTag(null);
        (this.highTideTime = (TextView)array[17]).setTag(null);
        (this.lowTideTime = (TextView)array[18]).setTag(null);
        (this.tideIcon = (ImageView)array[19]).setTag(null);
        (this.tideLevelText = (TextView)array[20]).setTag(null);
        (this.tideLevelLabel = (TextView)array[21]).setTag(null);
        (this.tideHeightText = (TextView)array[23]).setTag(null);
        (this.tideDurationText = (TextView)array[24]).setTag(null);
        (this.tideHeightValue = (TextView)array[25]).setTag(null);
        (this.tideNameText = (TextView)array[26]).setTag(null);
        (this.tideTimeValue = (TextView)array[27]).setTag(null);
        (this.highTideIconText = (TextView)array[28]).setTag(null);
        (this.highTideHeightLabel = (TextView)array[29]).setTag(null);
        (this.highTideDurationLabel = (TextView)array[30]).setTag(null);
        (this.lowTideIconText = (TextView)array[31]).setTag(null);
        (this.lowTideHeightLabel = (TextView)array[32]).setTag(null);
        (this.lowTideTimeLabel = (TextView)array[33]).setTag(null);
        (this.lowTideHeightValue = (TextView)array[34]).setTag(null);
        // Tags of the parent's bound views are cleared once mapping has used them.
        this.titleText.setTag(null);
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
        // setRootTag attaches this binding to the root view, then invalidateAll schedules the
        // first full pass.
        super.setRootTag(view);
        this.invalidateAll();
    }
}
