/*
 * Fills the five-day detail screen from two variables. A TideInfo supplies four tide readings,
 * each shown as a type, time and height row with a high- or low-tide icon. A SunMoonInfo supplies
 * rise and set times for the sun and moon rows and the month for the title. Each setter stores its
 * variable, marks its own dirty bit and schedules a rebind; executeBindings then reruns only the
 * blocks whose bits are set, and bit 2 reruns both. Views that have ids but no expressions are
 * handed to ForecastChartBinding.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import weather.model.SunMoonInfo;
import weather.model.TideInfo;
import mv.codeworks.nihaz.weather.R;

public class ActivityFiveDayDetailBinding extends ForecastChartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views take slots 18 to 34, after the root in slot 0 and the seventeen
        // expression-bound text views in slots 1 to 17; mapBindings therefore asks for 35 slots.
        sViewsWithIds.put(R.id.backIcon, 18);
        sViewsWithIds.put(R.id.todayTitle, 19);
        sViewsWithIds.put(R.id.txt_today, 20);
        sViewsWithIds.put(R.id.txt_today_date, 21);
        sViewsWithIds.put(R.id.side_view_sun_moon, 22);
        sViewsWithIds.put(R.id.sunMoonTitleText, 23);
        sViewsWithIds.put(R.id.sunMoonFeedImage, 24);
        sViewsWithIds.put(R.id.sun_rise_layout, 25);
        sViewsWithIds.put(R.id.moon_rise_layout, 26);
        sViewsWithIds.put(R.id.moon_phase_recycler, 27);
        sViewsWithIds.put(R.id.sideview_tide, 28);
        sViewsWithIds.put(R.id.tideTitle, 29);
        sViewsWithIds.put(R.id.tideInfoFeedImage, 30);
        sViewsWithIds.put(R.id.textTimes, 31);
        sViewsWithIds.put(R.id.chart, 32);
        sViewsWithIds.put(R.id.special_event_recycler, 33);
        sViewsWithIds.put(R.id.earthquake_recycler, 34);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final TextView sunriseText;
    @NonNull
    private final TextView tide2TimeText;
    @NonNull
    private final TextView tide2Text;
    @NonNull
    private final TextView level3Text;
    @NonNull
    private final TextView tide3TimeText;
    @NonNull
    private final TextView tide3Text;
    @NonNull
    private final TextView level4Text;
    @NonNull
    private final TextView tide4TimeText;
    @NonNull
    private final TextView tide4Text;
    @NonNull
    private final TextView sunsetText;
    @NonNull
    private final TextView moonriseText;
    @NonNull
    private final TextView moonsetText;
    /**
     * The levelN views show each tide's type text as given, the tideNTime views show its time with
     * "hrs", and the tideN views show its height with "cm" plus the icon.
     */
    @NonNull
    private final TextView level1Text;
    @NonNull
    private final TextView tide1TimeText;
    @NonNull
    private final TextView tide1Text;
    @NonNull
    private final TextView level2Text;

    // bit 0: hourly changed, bit 1: current changed, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityFiveDayDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityFiveDayDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ForecastChartBinding's parameter order. Slot 5 is the only
        // expression-bound view passed up; the other sixteen, from slots 1 to 17, are kept in the
        // fields here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[18]
                , (LineChart) bindings[32]
                , (RecyclerView) bindings[34]
                , (RecyclerView) bindings[27]
                , (LinearLayout) bindings[26]
                , (View) bindings[22]
                , (View) bindings[28]
                , (RecyclerView) bindings[33]
                , (ImageView) bindings[24]
                , (TextView) bindings[23]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[31]
                , (TextView) bindings[5]
                , (ImageView) bindings[30]
                , (TextView) bindings[29]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
        );
        // Slot 0 is the NestedScrollView root. Clearing each bound view's tag removes the layout's
        // marker tag, and setRootTag then attaches this binding to the root.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.sunriseText = (TextView) bindings[1];
        this.sunriseText.setTag(null);
        this.tide2TimeText = (TextView) bindings[10];
        this.tide2TimeText.setTag(null);
        this.tide2Text = (TextView) bindings[11];
        this.tide2Text.setTag(null);
        this.level3Text = (TextView) bindings[12];
        this.level3Text.setTag(null);
        this.tide3TimeText = (TextView) bindings[13];
        this.tide3TimeText.setTag(null);
        this.tide3Text = (TextView) bindings[14];
        this.tide3Text.setTag(null);
        this.level4Text = (TextView) bindings[15];
        this.level4Text.setTag(null);
        this.tide4TimeText = (TextView) bindings[16];
        this.tide4TimeText.setTag(null);
        this.tide4Text = (TextView) bindings[17];
        this.tide4Text.setTag(null);
        this.sunsetText = (TextView) bindings[2];
        this.sunsetText.setTag(null);
        this.moonriseText = (TextView) bindings[3];
        this.moonriseText.setTag(null);
        this.moonsetText = (TextView) bindings[4];
        this.moonsetText.setTag(null);
        this.level1Text = (TextView) bindings[6];
        this.level1Text.setTag(null);
        this.tide1TimeText = (TextView) bindings[7];
        this.tide1TimeText.setTag(null);
        this.tide1Text = (TextView) bindings[8];
        this.tide1Text.setTag(null);
        this.level2Text = (TextView) bindings[9];
        this.level2Text.setTag(null);
        // titleView comes from the base class but receives currentMonth below, so its tag is
        // cleared like the other bound views.
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets bit 2, so the first executeBindings fills both the tide views and the sun and moon
        // views, even if only one variable is ever set.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 15 and 14 are the ids that setHourly and setCurrent pass to notifyPropertyChanged. A
        // value of the wrong type throws ClassCastException at the cast; any other id returns
        // false without storing anything.
        if (15 == variableId) {
            setHourly((TideInfo) variable);
        }
        else if (14 == variableId) {
            setCurrent((SunMoonInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the local field count is 0), so no field change
        // triggers a rebind; updates arrive only through the setters.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock the setters use, and both variables are
        // then read once into locals. A setter running during this pass therefore sets a fresh bit
        // and schedules another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable hourly
        final TideInfo variableHourly = this.hourly;
        // variable current
        final SunMoonInfo variableCurrent = this.current;
        // These defaults stand when hourly is null. The three numeric levels print as "0.0cm", and
        // thirdTideLevel is already the string "0.0". The time strings concatenate as "nullhrs",
        // because Java string concatenation writes null as "null".
        double firstTideLevel = 0.0;
        String thirdTideLevel = "0.0";
        String fourthTideType = null;
        Drawable tide2Icon = null;
        String secondTideType = null;
        String thirdTideType = null;
        String firstTideTime = null;
        String thirdTideTime = null;
        Drawable tide3Icon = null;
        Drawable tide4Icon = null;
        Drawable tide1Icon = null;
        double secondTideLevel = 0.0;
        double fourthTideLevel = 0.0;
        String firstTideType = null;
        String secondTideTime = null;
        String fourthTideTime = null;
        String currentMonth = null;
        String currentMoonset = null;
        String currentSunrise = null;
        String currentSunset = null;
        String currentMoonrise = null;
        String firstTideLevelCm = null;
        String thirdTideLevelCm = null;
        String firstTideTimeHrs = null;
        String thirdTideTimeHrs = null;
        String secondTideLevelCm = null;
        String fourthTideLevelCm = null;
        String secondTideTimeHrs = null;
        String fourthTideTimeHrs = null;
        String currentMoonsetHrs = null;
        String currentSunriseHrs = null;
        String currentSunsetHrs = null;
        String currentMoonriseHrs = null;
        boolean fourthTideHigh = false;
        boolean secondTideHigh = false;
        boolean thirdTideHigh = false;
        boolean firstTideHigh = false;

        // Bit 0 (setHourly) or bit 2 (invalidateAll) selects this tide block; 0x5 is their union.
        if ((dirtyFlags & 0x5L) != 0) {

                if (variableHourly != null) {
                    firstTideLevel = variableHourly.getTide1();
                    thirdTideLevel = variableHourly.getTide3();
                    fourthTideType = variableHourly.getLevel4();
                    secondTideType = variableHourly.getLevel2();
                    firstTideTime = variableHourly.getTide1Time();
                    thirdTideTime = variableHourly.getTide3Time();
                    secondTideLevel = variableHourly.getTide2();
                    fourthTideLevel = variableHourly.getTide4();
                    thirdTideType = variableHourly.getLevel3();
                    firstTideType = variableHourly.getLevel1();
                    secondTideTime = variableHourly.getTide2Time();
                    fourthTideTime = variableHourly.getTide4Time();
                }

                // Example: getTide1() of 85.0 and getTide1Time() of "06:12" give "85.0cm" and
                // "06:12hrs". getTide3() is already a string, so "1.2" becomes "1.2cm" with no
                // number formatting.
                firstTideLevelCm = (firstTideLevel) + ("cm");
                thirdTideLevelCm = (thirdTideLevel) + ("cm");
                firstTideTimeHrs = (firstTideTime) + ("hrs");
                thirdTideTimeHrs = (thirdTideTime) + ("hrs");
                secondTideLevelCm = (secondTideLevel) + ("cm");
                fourthTideLevelCm = (fourthTideLevel) + ("cm");
                secondTideTimeHrs = (secondTideTime) + ("hrs");
                fourthTideTimeHrs = (fourthTideTime) + ("hrs");

            // The match ignores case but not wording: "HIGH TIDE" counts as high, while "High" or
            // a null type falls through to the low-tide icon.
            if(fourthTideType != null) {
                fourthTideHigh = fourthTideType.equalsIgnoreCase("High Tide");
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(fourthTideHigh) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            if(secondTideType != null) {
                secondTideHigh = secondTideType.equalsIgnoreCase("High Tide");
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(secondTideHigh) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            if(thirdTideType != null) {
                thirdTideHigh = thirdTideType.equalsIgnoreCase("High Tide");
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(thirdTideHigh) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            if(firstTideType != null) {
                firstTideHigh = firstTideType.equalsIgnoreCase("High Tide");
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(firstTideHigh) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // Each icon is loaded through AppCompatResources with its own text view's context,
            // then set below as that view's left drawable.
            tide4Icon = fourthTideHigh ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tide4Text.getContext(), R.drawable.ic_tide_high) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tide4Text.getContext(), R.drawable.ic_tide_low);
            tide2Icon = secondTideHigh ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tide2Text.getContext(), R.drawable.ic_tide_high) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tide2Text.getContext(), R.drawable.ic_tide_low);
            tide3Icon = thirdTideHigh ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tide3Text.getContext(), R.drawable.ic_tide_high) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tide3Text.getContext(), R.drawable.ic_tide_low);
            tide1Icon = firstTideHigh ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tide1Text.getContext(), R.drawable.ic_tide_high) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tide1Text.getContext(), R.drawable.ic_tide_low);
        }

        // Bit 1 (setCurrent) or bit 2 selects the sun and moon block; 0x6 is their union, so
        // changing only the tides leaves these views untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (variableCurrent != null) {
                    currentMoonset = variableCurrent.getMoonset();
                    currentSunrise = variableCurrent.getSunrise();
                    currentSunset = variableCurrent.getSunset();
                    currentMonth = variableCurrent.getCurrentMonth();
                    currentMoonrise = variableCurrent.getMoonrise();
                }

                // These use " hrs" with a space, unlike the tide times: a sunrise of "06:05" shows
                // as "06:05 hrs", and a null current gives "null hrs".
                currentMoonsetHrs = (currentMoonset) + (" hrs");
                currentSunriseHrs = (currentSunrise) + (" hrs");
                currentSunsetHrs = (currentSunset) + (" hrs");
                currentMoonriseHrs = (currentMoonrise) + (" hrs");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sunriseText, currentSunriseHrs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sunsetText, currentSunsetHrs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moonriseText, currentMoonriseHrs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moonsetText, currentMoonsetHrs);
            // The title receives the month string unchanged, or null when current is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, currentMonth);
        }
        // When neither bit 0 nor bit 2 is set these writes are skipped, and the tide rows keep
        // their last values.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tide2TimeText, secondTideTimeHrs);
            // The icon goes on the height text, so it sits to the left of a value such as
            // "85.0cm".
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tide2Text, tide2Icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tide2Text, secondTideLevelCm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.level3Text, thirdTideType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tide3TimeText, thirdTideTimeHrs);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tide3Text, tide3Icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tide3Text, thirdTideLevelCm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.level4Text, fourthTideType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tide4TimeText, fourthTideTimeHrs);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tide4Text, tide4Icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tide4Text, fourthTideLevelCm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.level1Text, firstTideType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tide1TimeText, firstTideTimeHrs);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tide1Text, tide1Icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tide1Text, firstTideLevelCm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.level2Text, secondTideType);
        }
    }

    @Override
    public void setHourly(@Nullable TideInfo Hourly) {
        // The field is stored before the flag is set, so any pass that sees the flag reads the new
        // TideInfo.
        this.hourly = Hourly;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding with id 15, the id that setVariable maps to hourly,
        // then schedules a pass rather than running it now.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCurrent(@Nullable SunMoonInfo Current) {
        // Mirrors setHourly with bit 1 and id 14, so setting current alone reruns only the sun and
        // moon block.
        this.current = Current;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or after any setter or invalidateAll, until executeBindings
            // clears the flags.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than ORing loses nothing: bit 2 is in both the 0x5 and 0x6
                // masks, so it reruns every block that bits 0 and 1 would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
