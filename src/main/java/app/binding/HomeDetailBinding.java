/*
 * Applies the same dirty-bit scheme and included home_card as HomeBinding to a variant layout. The
 * setters mark 0x2 (speed switch), 0x4 (station) and 0x8 (alerts flag), and 0x10 forces every
 * view. Hourly data feeds the sky text through getSkyConditionDv, the elapsed time through
 * getLocalizedElapsedTime into updatedView, a Lottie animation, the wind direction icon and text,
 * and the background gradient. The unit labels and the elapsed-time prefix are fixed string
 * literals. The included card receives the station and is executed at the end of each pass.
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

public class HomeDetailBinding extends MainBinding  {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // The home_card include sits inside slot 1, with its binding in slot 10 of a 24-slot
        // array.
        INCLUDES = new IncludedLayouts(24);
        INCLUDES.setIncludes(1, new String[] {"home_card"}, new int[] {10}, new int[] {mv.codeworks.nihaz.weather.R.layout.home_card});
        // Slots 11 to 23 take views with no binding expression. The last three IDs differ from
        // HomeBinding's, which is why the base constructor receives them in different positions.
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
        VIEW_IDS.put(mv.codeworks.nihaz.weather.R.id.guideline8, 21);
        VIEW_IDS.put(mv.codeworks.nihaz.weather.R.id.imgDvWindWane, 22);
        VIEW_IDS.put(mv.codeworks.nihaz.weather.R.id.imageView9, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout root;
    /**
     * Bits: 0x2 switch, 0x4 station, 0x8 alerts, 0x10 full rebind. All bits start set until
     * invalidateAll replaces them with 0x10.
     */
    private long dirtyFlags = -1L;

    /**
     * The size 24 must exceed the highest slot, 23.
     */
    public HomeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_IDS));
    }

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
     * Routes IDs 6, 8 and 13; any other ID returns false and changes nothing.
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
     * No observed field ID is handled, so any call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Snapshotting and zeroing the field under the lock lets setters that run during this pass
     * queue a fresh pass instead of losing their bit.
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
        String homeCardWeatherCurrentWeatherSkyConditionDvString = null;

        // Mask 0x16: the speed text depends on the switch and on hourly data, so the switch is
        // unboxed whenever either of them changed.
        if ((dirtyFlags & 0x16L) != 0) {

            // read isDay.booleanValue()
            isDayBooleanBoxBoolean = ViewDataBinding.safeUnbox(isDay);
            // 0x40 leads to the knots-string read and 0x20 to the formatted number, both in the
            // 0x60 block.
            if((dirtyFlags & 0x16L) != 0) {
                if(isDayBooleanBoxBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // These branch bits, 0x100 and 0x80, exist only in the local copy, so their values
            // need not match HomeBinding's; nothing below reads them.
            if((dirtyFlags & 0x12L) != 0) {
                if(isDayBooleanBoxBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The unit label depends only on the switch, hence mask 0x12.
            if((dirtyFlags & 0x12L) != 0) {

                    // read isDay.booleanValue() ? knots label : miles label
                    androidStringTVarChar = isDayBooleanBoxBoolean ? "\u0782\u07ae\u0793\u07aa" : "\u0789\u07ad\u078d\u07aa";
            }
        }


        // Each getter is guarded, so a null station or null hourly leaves every value null and
        // isNight false. The elapsed time comes from getLocalizedElapsedTime, and the literal
        // prefix is added only when hourly exists; otherwise updatedView is cleared.
        if ((dirtyFlags & 0x14L) != 0) {

                // read weather != null ? weather.getHourly() : null
                currentWeather = weather != null ? weather.getHourly() : null;


                // read weather.getHourly() != null ? weather.getHourly().getSkyConditionDv() : null
                homeCardWeatherCurrentWeatherSkyConditionDvString = currentWeather != null ? currentWeather.getSkyConditionDv() : null;
                // read weather.getHourly() != null ? weather.getHourly().getIconFileName() : null
                weatherCurrentWeatherIconFileNameString = currentWeather != null ? currentWeather.getIconFileName() : null;
                // read weather.getHourly() != null ? weather.getHourly().getWindDirection() : null
                weatherCurrentWeatherWindDirectionString = currentWeather != null ? currentWeather.getWindDirection() : null;
                // read weather.getHourly() != null ? weather.getHourly().getElapsedTimeDv() : null
                weatherCurrentWeatherElapsedTimeString = currentWeather != null ? currentWeather.getLocalizedElapsedTime() : null;
                // read weather.getHourly() != null ? weather.getHourly().isNight() : false
                weatherCurrentWeatherIsNightBoolean = currentWeather != null ? currentWeather.isNight() : false;
            // 0x400 and 0x200 record the night branch; nothing below reads them.
            if((dirtyFlags & 0x14L) != 0) {
                if(weatherCurrentWeatherIsNightBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read updated label + weather.getHourly().getElapsedTimeDv()
                weatherCurrentWeatherElapsedTimeString = currentWeather != null ? "\u0787\u07a6\u078b\u07a7\u0780\u07a6\u0789\u07a6\u0788\u07a9 " + weatherCurrentWeatherElapsedTimeString : null;
        }

        // Example: setAlertsAvailable(true) gives flags 0x8, 0x1000 is set, and only iconView
        // becomes VISIBLE; every other block is skipped.
        if((dirtyFlags & 0x18L) != 0) {
                // read showDetails.booleanValue()
                showDetailsBooleanBoxBoolean = ViewDataBinding.safeUnbox(showDetails);
                if (showDetailsBooleanBoxBoolean) {
                    dirtyFlags |= 0x1000;
                } else {
                    dirtyFlags |= 0x800;
                }
        }


        // Re-reads hourly because this block also runs when only the switch changed, when the 0x14
        // block was skipped and currentWeather is still null. Example: setMetric(false) alone
        // gives 0x2, sets 0x20, and the speed is formatted here from getWindSpeed.
        if((dirtyFlags & 0x60L) != 0) {

                // read weather.getHourly()
                currentWeather = (weather != null) ? weather.getHourly() : null;
            if((dirtyFlags & 0x40L) != 0) {

                    // read weather.getHourly() != null ? weather.getHourly().getWindSpeedKnots() : null
                    weatherCurrentWeatherWindSpeedKnotsString = currentWeather != null ? currentWeather.getWindSpeedKnots() : null;
            }
            // With no hourly the speed is 0 and is still formatted, so speedView shows text built
            // from 0 rather than nothing.
            if((dirtyFlags & 0x20L) != 0) {

                    // read weather.getHourly() != null ? weather.getHourly().getWindSpeed() : 0.0
                    weatherCurrentWeatherWindSpeedDouble = currentWeather != null ? currentWeather.getWindSpeed() : 0;

                    // read R.string._int
                    speedViewAndroidResourcesGetStringTVarCharObjectArrayVarCharString = speedView.getResources().getString(R.string._int, weatherCurrentWeatherWindSpeedDouble);
                    speedViewAndroidStringTVarChartDoubletoStringDoubleNum = speedViewAndroidResourcesGetStringTVarCharObjectArrayVarCharString;
            }
        }

        // Picks the string that the matching branch bit caused to be computed; on the knots path
        // with no hourly the result is null.
        if((dirtyFlags & 0x16L) != 0) {

                // read isDay.booleanValue() ? weather.getHourly().getWindSpeedKnots() : R.string._int
                weatherCurrentWeatherWindSpeedKnotsString = isDayBooleanBoxBoolean ? weatherCurrentWeatherWindSpeedKnotsString : speedViewAndroidStringTVarChartDoubletoStringDoubleNum;
        }
        // A null alerts flag unboxes to false, so iconView is hidden with GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            this.iconView.setVisibility((showDetailsBooleanBoxBoolean) ? View.VISIBLE : View.GONE);
        }
        // The night flag picks the orange gradient, and any other case, including missing data,
        // the blue one. This variant has no title text; the prefixed elapsed time goes to
        // updatedView instead.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frameLayout, ((weatherCurrentWeatherIsNightBoolean) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(frameLayout.getContext(), R.drawable.home_back_gradient_orange) : androidx.appcompat.content.res.AppCompatResources.getDrawable(frameLayout.getContext(), R.drawable.home_back_gradient_blue)));

            BindingAdapters.setBlueWindDirection(this.windDirectionIcon, weatherCurrentWeatherWindDirectionString);
            this.homeCard.setWeather(weather);
            LottieBinder.bindAnimation(this.animationView, weatherCurrentWeatherIconFileNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windDirectionView, weatherCurrentWeatherWindDirectionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skyConditionView, homeCardWeatherCurrentWeatherSkyConditionDvString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updatedView, weatherCurrentWeatherElapsedTimeString);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedView, weatherCurrentWeatherWindSpeedKnotsString);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windUnitView, androidStringTVarChar);
        }
            // Runs the included card's bindings in this same pass, after it received the station
            // above.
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
     * Replaces the flags with 0x10 and also invalidates the card, so a full rebind covers both
     * layouts.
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
     * The null arguments differ from HomeBinding's: here the updatedView and animationView slots
     * are filled, and the positions HomeBinding uses for titleView and animationView2 are null.
     */
    private HomeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (ImageView) bindings[16]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[11]
            , null
            , (Guideline) bindings[21]
            , null
            , null
            , (ImageView) bindings[7]
            , (ImageView) bindings[23]
            , (ImageView) bindings[17]
            , (ImageView) bindings[22]
            , null
            , (WeatherBindingBase) bindings[10]
            , (CircleIndicator) bindings[20]
            , (ImageView) bindings[15]
            , (LottieAnimationView) bindings[2]
            , null
            , (ViewPager) bindings[19]
            , (FrameLayout) bindings[12]
            , (View) bindings[14]
            , (RecyclerView) bindings[13]
            , (FrameLayout) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        // Clears the tags mapBindings read, and registers homeCard as a child binding before the
        // first pass.
        iconView.setTag(null);
        frameLayout.setTag(null);
        windDirectionIcon.setTag(null);
        setContainedBinding(homeCard);
        animationView.setTag(null);
        // Slot 1 is the include host, held only by this subclass.
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);
        speedView.setTag(null);
        windDirectionView.setTag(null);
        skyConditionView.setTag(null);
        updatedView.setTag(null);
        windUnitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
