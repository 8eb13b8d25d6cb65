/*
 * Binds a StationDetail to a weather card by reading the station's hourly CurrentWeather on each
 * rebind. Rainfall and temperature become formatted text, the sea state code goes to an icon
 * adapter, and the Dhivehi sea state string goes to a text view. setWeather and invalidateAll only
 * mark dirty bits and ask for a rebind. executeBindings later takes and clears those bits under
 * the object's lock, and it touches the views only when one of the low two bits was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import mv.codeworks.nihaz.weather.R;
import weather.model.CurrentWeather;
import weather.model.StationDetail;

/**
 * The layout-dv/home_card binding: the same card as DetailCardBindingImpl with the sea state in
 * Dhivehi; bit 0x1 marks a new weather value and bit 0x2 marks a full invalidation.
 */
public class HomeCardDvBinding extends WeatherBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 5 to 12 of the bindings array. Slots 1 to 4 are absent here
     * and are found another way by mapBindings, and slot 0 is the card.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView12, 5);
        sViewsWithIds.put(R.id.textView11, 6);
        sViewsWithIds.put(R.id.textView13, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.imageView5, 10);
        sViewsWithIds.put(R.id.imageView6, 11);
        sViewsWithIds.put(R.id.guideline, 12);
    }

    private final CardView mboundView0;

    /**
     * Every bit is set at first, but the constructor's invalidateAll replaces that with 0x2 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;

    public HomeCardDvBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private HomeCardDvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; a slot holding another
        // view type fails here with a ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[3], (Guideline) bindings[12], (Guideline) bindings[8], (ImageView) bindings[1], (ImageView) bindings[10], (ImageView) bindings[11], (LinearLayout) bindings[9], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7]);
        this.pastHourRainFallView.setTag(null);
        this.seaStateIconView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.temperatureView.setTag(null);
        this.seaStateView.setTag(null);
        setRootTag(root);
        // Forces the first bind to write all four views even if no weather is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; dropping a pending 0x1 loses nothing, since
            // executeBindings treats both bits the same.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setWeather(StationDetail Weather) {
        this.weather = Weather;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 13 is taken; any other id returns false and leaves the state unchanged, while a
        // value that is not a StationDetail throws from the cast.
        if (13 == variableId) {
            setWeather((StationDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock together, so a setWeather arriving
            // mid-bind sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StationDetail weather = this.weather;
        boolean dirtyFlagsLocal = (dirtyFlags & 0x3L) != 0;
        String weatherHourlySeaState = null;
        String weatherHourlySeaStateDv = null;
        String weatherHourlyPastHourRainFallText = null;
        String weatherHourlyTemperatureText = null;
        CurrentWeather weatherHourly = null;
        double weatherHourlyPastHourRainFall = 0.0;
        double weatherHourlyTemperature = 0.0;

        if (dirtyFlagsLocal) {

                // With a null weather or null hourly, both sea state strings stay null and both
                // numbers stay 0.0.
                if (weather != null) {
                    // read weather.hourly
                    weatherHourly = weather.getHourly();
                }
                if (weatherHourly != null) {
                    // read weather.hourly.pastHourRainFall
                    weatherHourlyPastHourRainFall = weatherHourly.getPastHourRainFall();
                    // read weather.hourly.seaState
                    weatherHourlySeaState = weatherHourly.getSeaState();
                    // read weather.hourly.seaStateDv
                    weatherHourlySeaStateDv = weatherHourly.getSeaStateDv();
                    // read weather.hourly.temperature
                    weatherHourlyTemperature = weatherHourly.getTemperature();
                }

            // The texts are built even when no hourly data was read, so the views then show 0.0
            // formatted by R.string._int with its unit rather than going blank. The unit is
            // appended after formatting.
            weatherHourlyPastHourRainFallText = pastHourRainFallView.getResources().getString(R.string._int, weatherHourlyPastHourRainFall) + " mm";
            weatherHourlyTemperatureText = temperatureView.getResources().getString(R.string._int, weatherHourlyTemperature) + "\u00b0C";
        }
        if (dirtyFlagsLocal) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pastHourRainFallView, weatherHourlyPastHourRainFallText);
            BindingAdapters.setSeaState(this.seaStateIconView, weatherHourlySeaState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureView, weatherHourlyTemperatureText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seaStateView, weatherHourlySeaStateDv);
        }
    }
}
