/*
 * Binds a station's current weather, a speed-mode switch and an alerts flag into a home screen
 * layout that includes a home_card binding. Each setter stores its value, sets one dirty bit (0x2
 * switch, 0x4 station, 0x8 alerts) and requests a rebind. executeBindings takes and clears the
 * bits, derives branch bits in its local copy and writes only the views whose inputs changed. The
 * station also goes to the included card through setWeather, and that card's bindings run at the
 * end of the same pass. invalidateAll sets 0x10, which every mask includes, and invalidates the
 * card too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

import me.relex.circleindicator.CircleIndicator;

import mv.codeworks.nihaz.weather.R;

import app.adapters.BindingAdapters;
import app.adapters.LottieBinder;
import weather.model.CurrentWeather;
import weather.model.StationDetail;

public class HomeBinding extends MainBinding  {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // The view in slot 1 hosts a home_card layout whose binding is placed in slot 10; the size
        // 24 matches the bindings array.
        INCLUDES = new IncludedLayouts(24);
        INCLUDES.setIncludes(1, new String[] {"home_card"}, new int[] {10}, new int[] {mv.codeworks.nihaz.weather.R.layout.home_card});
        // Views with no binding expression go to slots 11 to 23.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(mv.codeworks.nihaz.weather.R.id.frameLayout, 11);
        VIEW_IDS.put(mv.codeworks.nihaz.weather.R.id.recyclerFrame, 12);
        VIEW_IDS.put(mv.codeworks.nihaz.weather.R.id.station_recycler, 13);
        VIEW_IDS.put(mv.codeworks.nihaz.weather.R.id.selected_station_text, 14);
        VIEW_IDS.put(mv.codeworks.nihaz.weather.R.id.locationButtonHome, 15);
        VIEW_IDS.put(mv.codeworks.nihaz.weather.R.id.dropdown_ticks, 16);
        VIEW_IDS.put(mv.codeworks.nihaz.weather.R.id.img_drawer_toggle, 17);
        VIEW_IDS.put(mv.codeworks.nihaz.weather.R.id.textView15, 18);
        VIEW_IDS.put(mv.codeworks.nihaz.weather.R.id.oveview_pager, 19);
        VIEW_IDS.put(mv.codeworks.nihaz.weather.R.id.indicator, 20);
        VIEW_IDS.put(mv.codeworks.nihaz.weather.R.id.guideline7, 21);
        VIEW_IDS.put(mv.codeworks.nihaz.weather.R.id.imgWindwane, 22);
        VIEW_IDS.put(mv.codeworks.nihaz.weather.R.id.imageView, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout root;
    /**
     * Bits: 0x2 switch, 0x4 station, 0x8 alerts, 0x10 full rebind. The field starts with all bits
     * set until the constructor's invalidateAll replaces it with 0x10.
     */
    private long dirtyFlags = -1L;

    public HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_IDS));
    }

    /**
     * The flag only controls iconView visibility, through mask 0x18.
     */
    @Override
    public void setAlertsAvailable(@Nullable Boolean showDetails) {
        this.showDetails = showDetails;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setMetric(@Nullable Boolean isDay) {
        this.isDay = isDay;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Only the StationDetail reference is kept, and getHourly() is read from it on each pass. A
     * change inside the station object is therefore shown only after another setWeather or
     * invalidateAll.
     */
    @Override
    public void setWeather(@Nullable StationDetail weather) {
        this.weather = weather;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * IDs 6, 8 and 13 map to the three setters. Any other ID returns false and changes nothing; a
     * wrong value type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setAlertsAvailable((Boolean) variable);
        }
        else if (8 == variableId) {
            setMetric((Boolean) variable);
        }
        else if (13 == variableId) {
            setWeather((StationDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A local field count of 1 is passed to the base, but no field ID is handled here, so any call
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The locals default to null, false or 0, so when a mask fires but its source data is missing,
     * the view is cleared or set to the default rather than left stale.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isDay = this.isDay;
        CurrentWeather currentWeather = null;
        StationDetail weather = this.weather;
        Boolean showDetails = this.showDetails;
        String androidStringTVarChar = null;
        boolean isDayBooleanBoxBoolean = false;
        boolean showDetailsBooleanBoxBoolean = false;
        String weatherCurrentWeatherElapsedTimeString = null;
        String weatherCurrentWeatherIconFileNameString = null;
        boolean weatherCurrentWeatherIsNightBoolean = false;
        String weatherCurrentWeatherWindDirectionString = null;
        String speedViewAndroidResourcesGetStringTVarCharObjectArrayVarCharString = null;
        String speedViewAndroidStringTVarChartDoubletoStringDoubleNum = null;
        String weatherCurrentWeatherWindSpeedKnotsString = null;
        double weatherCurrentWeatherWindSpeedDouble = 0;
        String weatherCurrentWeatherSkyConditionString = null;

        // Mask 0x16 (switch, station or full rebind): the speed text needs both the switch and the
        // station, so the switch is unboxed when either of them changed.
        if ((dirtyFlags & 0x16L) != 0) {

            // read isDay.booleanValue()
            isDayBooleanBoxBoolean = ViewDataBinding.safeUnbox(isDay);
            // 0x40 selects the knots-string path and 0x20 the formatted-number path; the 0x60
            // block below uses them.
            if((dirtyFlags & 0x16L) != 0) {
                if(isDayBooleanBoxBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x1000 and 0x800 record the unit branch; nothing below reads them.
            if((dirtyFlags & 0x12L) != 0) {
                if(isDayBooleanBoxBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {

                    // read isDay.booleanValue() ? "knots" : "mph"
                    androidStringTVarChar = isDayBooleanBoxBoolean ? "knots" : "mph";
            }
        }


        // Every hourly getter is guarded, so a null station or null hourly leaves all values null
        // and isNight false. The "Last updated " prefix is added only when hourly exists;
        // otherwise the title text is null.
        if ((dirtyFlags & 0x14L) != 0) {

                // read weather != null ? weather.getHourly() : null
                currentWeather = weather != null ? weather.getHourly() : null;


                // read weather.getHourly() != null ? weather.getHourly().getIconFileName() : null
                weatherCurrentWeatherIconFileNameString = currentWeather != null ? currentWeather.getIconFileName() : null;
                // read weather.getHourly() != null ? weather.getHourly().getWindDirection() : null
                weatherCurrentWeatherWindDirectionString = currentWeather != null ? currentWeather.getWindDirection() : null;
                // read weather.getHourly() != null ? weather.getHourly().getElapsedTime() : null
                weatherCurrentWeatherElapsedTimeString = currentWeather != null ? currentWeather.getElapsedTime() : null;
                // read weather.getHourly() != null ? weather.getHourly().isNight() : false
                weatherCurrentWeatherIsNightBoolean = currentWeather != null ? currentWeather.isNight() : false;
                // read weather.getHourly() != null ? weather.getHourly().getSkyCondition() : null
                weatherCurrentWeatherSkyConditionString = currentWeather != null ? currentWeather.getSkyCondition() : null;
            // 0x100 and 0x80 record the night branch; nothing below reads them.
            if((dirtyFlags & 0x14L) != 0) {
                if(weatherCurrentWeatherIsNightBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read  Last updated  + weather.getHourly().getElapsedTime()
                weatherCurrentWeatherElapsedTimeString = currentWeather != null ? "Last updated " + weatherCurrentWeatherElapsedTimeString : null;
        }

        // Example: setAlertsAvailable(null) gives flags 0x8, safeUnbox yields false, 0x200 is set,
        // and iconView becomes GONE. Bits 0x400 and 0x200 are not read later.
        if((dirtyFlags & 0x18L) != 0) {
                // read showDetails.booleanValue()
                showDetailsBooleanBoxBoolean = ViewDataBinding.safeUnbox(showDetails);
                if (showDetailsBooleanBoxBoolean) {
                    dirtyFlags |= 0x400;
                } else {
                    dirtyFlags |= 0x200;
                }
        }


        // Hourly is read again because this block also runs when only the switch changed (flags
        // 0x2). In that case the 0x14 block was skipped and currentWeather is still null. Example:
        // setMetric(true) alone sets 0x40, reads the knots string here and updates speedView and
        // windUnitView, while the 0x14 views stay untouched.
        if((dirtyFlags & 0x60L) != 0) {

                // read weather.getHourly()
                currentWeather = (weather != null) ? weather.getHourly() : null;
            if((dirtyFlags & 0x40L) != 0) {

                    // read weather.getHourly() != null ? weather.getHourly().getWindSpeedKnots() : null
                    weatherCurrentWeatherWindSpeedKnotsString = currentWeather != null ? currentWeather.getWindSpeedKnots() : null;
            }
            // A missing hourly gives 0, which is still formatted through R.string._int, so the
            // speed text is built from 0 rather than cleared.
            if((dirtyFlags & 0x20L) != 0) {

                    // read weather.getHourly() != null ? weather.getHourly().getWindSpeed() : 0.0
                    weatherCurrentWeatherWindSpeedDouble = currentWeather != null ? currentWeather.getWindSpeed() : 0;

                    // read R.string._int
                    speedViewAndroidResourcesGetStringTVarCharObjectArrayVarCharString = speedView.getResources().getString(R.string._int, weatherCurrentWeatherWindSpeedDouble);
                    speedViewAndroidStringTVarChartDoubletoStringDoubleNum = speedViewAndroidResourcesGetStringTVarCharObjectArrayVarCharString;
            }
        }

        // On the knots path a missing hourly leaves the speed text null.
        if((dirtyFlags & 0x16L) != 0) {

                // read isDay.booleanValue() ? weather.getHourly().getWindSpeedKnots() : R.string._int
                weatherCurrentWeatherWindSpeedKnotsString = isDayBooleanBoxBoolean ? weatherCurrentWeatherWindSpeedKnotsString : speedViewAndroidStringTVarChartDoubletoStringDoubleNum;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.iconView.setVisibility((showDetailsBooleanBoxBoolean) ? View.VISIBLE : View.GONE);
        }
        // isNight true selects the orange gradient; false, including when there is no data,
        // selects the blue one. The card receives the station reference as is, even when it is
        // null.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frameLayout, ((weatherCurrentWeatherIsNightBoolean) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(frameLayout.getContext(), R.drawable.home_back_gradient_orange) : androidx.appcompat.content.res.AppCompatResources.getDrawable(frameLayout.getContext(), R.drawable.home_back_gradient_blue)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, weatherCurrentWeatherElapsedTimeString);
            BindingAdapters.setBlueWindDirection(this.windDirectionIcon, weatherCurrentWeatherWindDirectionString);
            this.homeCard.setWeather(weather);
            LottieBinder.bindAnimation(this.animationView2, weatherCurrentWeatherIconFileNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windDirectionView, weatherCurrentWeatherWindDirectionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skyConditionView, weatherCurrentWeatherSkyConditionString);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedView, weatherCurrentWeatherWindSpeedKnotsString);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windUnitView, androidStringTVarChar);
        }
            // Runs the included card's pending bindings inside this pass, after the setWeather
            // call above, so the card and this layout update together.
            executeBindingsOn(homeCard);
    }
    /**
     * Work is pending if this binding has dirty bits or the included card reports its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                        return true;
                }
        }
            if (homeCard.hasPendingBindings()) {
                    return true;
            }
        return false;
    }

    /**
     * The card is invalidated as well, so a full rebind also reaches the included layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x10L;
        }
        this.homeCard.invalidateAll();
            super.requestRebind();
    }


    /**
     * Null arguments leave the matching base-class fields null for this layout. HomeDetailBinding
     * passes null in other positions, so a base field that is set here may be null there, and the
     * reverse.
     */
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (ImageView) bindings[16]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[11]
            , (Guideline) bindings[21]
            , null
            , (TextView) bindings[9]
            , (ImageView) bindings[23]
            , (ImageView) bindings[7]
            , null
            , (ImageView) bindings[17]
            , null
            , (ImageView) bindings[22]
            , (WeatherBindingBase) bindings[10]
            , (CircleIndicator) bindings[20]
            , (ImageView) bindings[15]
            , null
            , (LottieAnimationView) bindings[2]
            , (ViewPager) bindings[19]
            , (FrameLayout) bindings[12]
            , (View) bindings[14]
            , (RecyclerView) bindings[13]
            , (FrameLayout) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , null
            , (TextView) bindings[6]
            );
        // Clears the tags mapBindings used to find bound views; setContainedBinding registers
        // homeCard as a child of this binding.
        iconView.setTag(null);
        frameLayout.setTag(null);
        titleView.setTag(null);
        windDirectionIcon.setTag(null);
        setContainedBinding(homeCard);
        animationView2.setTag(null);
        // Slot 1 is the ConstraintLayout that hosts the include, and only this subclass holds it.
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);
        speedView.setTag(null);
        windDirectionView.setTag(null);
        skyConditionView.setTag(null);
        windUnitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
