/*
 * Binds one Nwp forecast to a seven-view layout and hands the frame, icon, two LinearLayouts and
 * seek bar to NwpControlsBaseBinding, keeping the two text views itself. setForecast or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock and, if any were set, pushes the forecast's image URL,
 * day name and time of day into the views. mDirtyFlags is the only state the setters share with
 * the binding pass, and every access to it is synchronized.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import weather.model.Nwp;
import mv.codeworks.nihaz.weather.R;

/**
 * Same layout slots as FragmentNwpDvBinding, but slot 2 shows the forecast's day name instead
 * of its date.
 */
public class FragmentNwpBinding extends NwpControlsBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the three views found by resource id into slots 4, 5 and 6 of the array mapBindings
     * returns; the private constructor casts those same slots to two LinearLayouts and a seek bar,
     * so the numbers must change together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.null_satellite, 4);
        sViewsWithIds.put(R.id.sat_controls, 5);
        sViewsWithIds.put(R.id.seekBar, 6);
    }
    // views
    @NonNull
    private final TextView dayNameText;
    @NonNull
    private final TextView timeText;

    // bit 0: forecast changed, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentNwpBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the length of the bindings array: slots 0–3 hold the frame, icon, day-name text
        // and time text, and slots 4–6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNwpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[0]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (AppCompatSeekBar) bindings[6]
        );
        this.iconImage.setTag(null);
        this.frameLayout.setTag(null);
        this.dayNameText = (TextView) bindings[2];
        this.dayNameText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first binding pass fills every view even if setForecast is never
        // called; with no forecast, the views receive nulls.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted. A non-Nwp value throws ClassCastException at the cast,
        // while null passes and blanks the views on the next pass.
        if (12 == variableId) {
            setForecast((Nwp) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch watches no observable fields, so a change inside an Nwp never triggers
        // a rebind; only a new setForecast call does.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a concurrent setForecast either
        // lands before the snapshot or marks the flags again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable forecast
        final Nwp variableForecast = this.forecast;
        String forecastDayName = null;
        String forecastTime = null;
        String forecastImageUrl = null;

        // 0x3 tests both bits. For example, after setForecast alone dirtyFlags is 0x1, and 0x1 &
        // 0x3 = 1, so the views update; with both bits clear, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null forecast leaves all three strings null, which empties the texts and
                // passes a null URL to the image adapter.
                if (variableForecast != null) {
                    forecastTime = variableForecast.getTimeOfDay();
                    forecastDayName = variableForecast.getDayName();
                    forecastImageUrl = variableForecast.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setPlainImageUrl(this.iconImage, forecastImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayNameText, forecastDayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, forecastTime);
        }
    }

    @Override
    public void setForecast(@Nullable Nwp Forecast) {
        this.forecast = Forecast;
        synchronized(this) {
            // OR-ing bit 0 keeps a pending full invalidation (bit 1) intact.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 12 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is dropped; nothing is lost, because
                // bit 1 alone makes executeBindings read every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
