/*
 * Binds one forecast day and a Boolean speed-mode switch into a card's text and image views. Each
 * setter stores its value, sets one dirty bit (0x1 for the switch, 0x2 for the forecast) and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and writes
 * only the views whose inputs changed. invalidateAll sets bit 0x4, which every view mask includes,
 * so it forces a full pass. The private constructor calls it once after the views are mapped, so
 * the first pass writes every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mv.codeworks.nihaz.weather.R;

import app.adapters.BindingAdapters;
import weather.model.ForecastDay;

public class DayCardBinding extends FiveDayCardBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings gets no include
     * table.
     */
    @Nullable
    private static final IncludedLayouts INCLUDES;
    /**
     * Maps view IDs that carry no binding expression to slots 9 to 14 of the bindings array; slots
     * 0 to 8 are filled by mapBindings from the layout's binding tags.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(mv.codeworks.nihaz.weather.R.id.guideline2, 9);
        VIEW_IDS.put(mv.codeworks.nihaz.weather.R.id.imageView5, 10);
        VIEW_IDS.put(mv.codeworks.nihaz.weather.R.id.constraintLayout, 11);
        VIEW_IDS.put(mv.codeworks.nihaz.weather.R.id.textView5, 12);
        VIEW_IDS.put(mv.codeworks.nihaz.weather.R.id.day_name_text, 13);
        VIEW_IDS.put(mv.codeworks.nihaz.weather.R.id.date_short, 14);
    }
    // views
    @NonNull
    private final CardView cardView;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x4. Bits 0x8 to 0x40 are only ever added to executeBindings'
     * local copy, never to this field.
     */
    private long dirtyFlags = -1L;

    /**
     * The array size 15 must exceed the highest slot used, which is 14 from VIEW_IDS.
     */
    public DayCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }
    @Override
    public void setDayForecast(@Nullable ForecastDay dayForecast) {
        // The value is stored before the bit is set inside the lock, so a pass that sees bit 0x2
        // also sees the new forecast.
        this.dayForecast = dayForecast;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 4 is the same ID that setVariable routes to this setter; property observers are told
        // before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setMetric(@Nullable Boolean isDay) {
        // Whatever the parameter name says, executeBindings uses true to show the wind speed knots
        // string and false to show getWindSpeed formatted through R.string._int; null unboxes to
        // false.
        this.isDay = isDay;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Returns true only for IDs 4 and 8. Any other ID changes nothing and returns false, so the
     * caller can tell the variable does not belong to this layout. A value of the wrong type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setDayForecast((ForecastDay) variable);
        }
        else if (8 == variableId) {
            setMetric((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are registered (the local field count passed to the base is 0), so any
     * call reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Taking and clearing the bits under the lock means a setter that runs during this pass sets a
     * fresh bit and gets its own later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once into locals, so every view in this pass is built from the
        // same pair of values.
        Boolean isDay = this.isDay;
        ForecastDay dayForecast = this.dayForecast;
        String windSpeedViewAndroidResourcesGetStringTVarCharObjectArrayVarCharString = null;
        String windSpeedViewAndroidStringTVarChartempString = null;
        String temperatureViewAndroidResourcesGetStringTVarCharObjectArrayVarCharString = null;
        double dayForecastWindSpeedDouble = 0;
        double temperatureViewAndroidStringTVarCharTemperatureDoubleNum = 0;
        boolean isDayBooleanBoxBoolean = false;
        String temp = null;
        String androidStringTVarChar = null;
        String dayForecastSkyConditionDvString = null;
        String dayForecastWindSpeedKnotsString = null;
        String dayForecastWindDirectionString = null;
        String dayForecastSeaStateDvString = null;
        String dayForecastSeaStateString = null;

        // Mask 0x7 fires on any change, because both the unit label and the speed text depend on
        // the switch.
        if ((dirtyFlags & 0x7L) != 0) {

            // read isDay.booleanValue()
            isDayBooleanBoxBoolean = ViewDataBinding.safeUnbox(isDay);
            // Bits 0x10 and 0x8 record which branch was taken; nothing below reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(isDayBooleanBoxBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Exactly one of 0x40 (knots-string path) and 0x20 (formatted-number path) is set, so
            // only the value that will be shown is computed. Example: setMetric(false) alone gives
            // flags 0x1, this step adds 0x20, and the 0x60 block then formats getWindSpeed.
            if((dirtyFlags & 0x7L) != 0) {
                if(isDayBooleanBoxBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The unit label depends only on the switch, hence mask 0x5: a switch change or a full
            // rebind.
            if((dirtyFlags & 0x5L) != 0) {

                    // read isDay.booleanValue() ? knots label : miles label
                    androidStringTVarChar = isDayBooleanBoxBoolean ? "\u0782\u07ae\u0793\u07aa" : "\u0789\u07ad\u078d\u07aa";
            }
        }


        // Runs on a forecast change or a full rebind. With a null forecast the getters are
        // skipped, so the strings stay null and the temperature stays 0. The temperature text is
        // therefore still formatted from 0 with the unit suffix instead of being cleared.
        if ((dirtyFlags & 0x6L) != 0) {

            if(dayForecast != null) {

                    // read dayForecast.getSeaStateDv()
                    dayForecastSeaStateDvString = dayForecast.getSeaStateDv();
                    // read dayForecast.getSeaState()
                    dayForecastSeaStateString = dayForecast.getSeaState();
                    // read dayForecast.getWindDirection()
                    dayForecastWindDirectionString = dayForecast.getWindDirection();
                    // read dayForecast.getSkyConditionDv()
                    dayForecastSkyConditionDvString = dayForecast.getSkyConditionDv();
                    // read dayForecast.getTemperature()
                    temperatureViewAndroidStringTVarCharTemperatureDoubleNum = dayForecast.getTemperature();
            }

                // read R.string._int
                temperatureViewAndroidResourcesGetStringTVarCharObjectArrayVarCharString = temperatureView.getResources().getString(R.string._int, temperatureViewAndroidStringTVarCharTemperatureDoubleNum);
                // read °C
                temp = temperatureViewAndroidResourcesGetStringTVarCharObjectArrayVarCharString + "\u00b0C";
        }

        // This block can run when only the switch changed and the 0x6 block was skipped, so the
        // forecast is read here again. On the 0x20 path a null forecast gives a speed of 0, which
        // is still formatted. On the 0x40 path a null forecast leaves the knots string null, which
        // clears windSpeedView.
        if ((dirtyFlags & 0x60L) != 0) {
            if((dirtyFlags & 0x20L) != 0) {

                    // read dayForecast != null ? dayForecast.getWindSpeed() : 0.0
                    dayForecastWindSpeedDouble = dayForecast != null ? dayForecast.getWindSpeed() : 0;
                    // read R.string._int
                    windSpeedViewAndroidResourcesGetStringTVarCharObjectArrayVarCharString = windSpeedView.getResources().getString(R.string._int, dayForecastWindSpeedDouble);
            }
            if((dirtyFlags & 0x40L) != 0 && dayForecast != null) {

                    // read dayForecast.getWindSpeedKnots()
                    dayForecastWindSpeedKnotsString = dayForecast.getWindSpeedKnots();
            }
        }

        // Uses the same unboxed switch that chose 0x40 or 0x20, so it always picks the string that
        // was actually computed.
        if((dirtyFlags & 0x7L) != 0) {

                // read isDay.booleanValue() ? dayForecast.getWindSpeedKnots() : R.string._int
                windSpeedViewAndroidStringTVarChartempString = isDayBooleanBoxBoolean ? dayForecastWindSpeedKnotsString : windSpeedViewAndroidResourcesGetStringTVarCharObjectArrayVarCharString;
        }
        // These views depend only on the forecast. seaStateView is typed View in the base class,
        // so it is cast to AppCompatTextView to use the text adapter. The wind direction string
        // feeds both the icon and the text.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView) this.seaStateView, dayForecastSeaStateDvString);
            BindingAdapters.setSkyIcon(this.skyIconView, dayForecastSkyConditionDvString);
            BindingAdapters.setSeaState(this.seaStateIconView, dayForecastSeaStateString);
            BindingAdapters.setWindDirection(this.windDirectionIconView, dayForecastWindDirectionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureView, temp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windDirectionView, dayForecastWindDirectionString);
        }
        // The speed text depends on both inputs, hence mask 0x7.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windSpeedView, windSpeedViewAndroidStringTVarChartempString);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windUnitView, androidStringTVarChar);
        }
    }
    /**
     * Reports pending work while any bit is set, including the all-bits initial state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                        return true;
                }
        }
        return false;
    }

    /**
     * Replaces rather than ORs the flags; 0x4 alone is enough because every mask in
     * executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }


    /**
     * Casts each mapped slot to the type the base constructor expects, in the base parameter
     * order. The local field count of 0 matches the empty onFieldChange.
     */
    private DayCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (View) bindings[3]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (Guideline) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find bound views. setRootTag then attaches this
        // binding to the root view, and invalidateAll schedules the first full pass.
        this.seaStateView.setTag(null);
        this.windSpeedView.setTag(null);
        this.skyIconView.setTag(null);
        this.seaStateIconView.setTag(null);
        this.windDirectionIconView.setTag(null);
        // The card in slot 0 is the layout root and is held only by this subclass.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.windUnitView.setTag(null);
        this.temperatureView.setTag(null);
        this.windDirectionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
