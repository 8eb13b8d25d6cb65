/*
 * Binds one Radar item to a seven-view layout shared with RadarControlsBaseBinding, which receives
 * the container, icon, two LinearLayouts and seek bar. setItem or invalidateAll marks mDirtyFlags
 * and requests a rebind. executeBindings then clears the flags under the lock and writes the
 * item's image URL through the bitmap image adapter, its day name to the title and its hour text
 * to the subtitle.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.BindingAdapters;
import weather.model.Radar;
import mv.codeworks.nihaz.weather.R;

public class FragmentRadarBinding extends RadarControlsBaseBinding {

    // sViewsWithIds maps view ids to the index in the data-bound view's layout
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.null_radar, 4);
        sViewsWithIds.put(R.id.radar_controls, 5);
        // These slot numbers are the ones the private constructor casts to the base class's
        // LinearLayouts and seek bar.
        sViewsWithIds.put(R.id.seekBar, 6);
    }

    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;

    /**
     * Bit 0 marks a new item and bit 1 a full invalidation; -1 keeps the binding pending until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentRadarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Asks mapBindings for 7 slots: 0–3 are the container, icon, title and subtitle, and 4–6
        // come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(Radar return_value) {
        this.item = return_value;
        synchronized (this) {
            // OR-ing bit 0 preserves a pending bit 1.
            mDirtyFlags |= 1L;
        }
        // Announces variable id 11, the same id setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 11 is handled; a non-Radar value throws ClassCastException at the cast, and null
        // is accepted and clears the views.
        if (11 == variableId) {
            setItem((Radar) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a Radar object are not seen until
        // setItem is called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen together under the lock, so a concurrent setItem marks the
        // flags for the following pass rather than being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Radar return_value = this.item;
        String string = null;
        String dayName = null;
        String hourText = null;
        // 3L covers both bits: after setItem alone the flags are 1, and 1 & 3 = 1, so the views
        // update.
        if ((dirtyFlags & 3L) != 0L) {
            // A null item leaves the URL and both texts null, blanking the views.
            if (return_value != null) {
                string = return_value.getImageUrl();
                hourText = return_value.getHourText();
                dayName = return_value.getDayName();
            }
        }

        if ((3L & dirtyFlags) != 0L) {
            BindingAdapters.setBitmapImageUrl(this.iconImage, string);
            TextViewBindingAdapter.setText(this.titleView, dayName);
            TextViewBindingAdapter.setText(this.subtitleView, hourText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a binding pass runs, and again after each setItem or
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 1, which alone makes executeBindings refresh all three
            // views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private FragmentRadarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[1] // iconImage
                , (FrameLayout) bindings[0] // containerLayout
                , (LinearLayout) bindings[4] // null_radar
                , (LinearLayout) bindings[5] // radar_controls
                , (AppCompatSeekBar) bindings[6] // seekBar
        );
        this.iconImage.setTag(null);
        this.containerLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(view);
        // Runs last, after all view fields are assigned, so the pass it schedules can reach every
        // view.
        invalidateAll();
    }
}
