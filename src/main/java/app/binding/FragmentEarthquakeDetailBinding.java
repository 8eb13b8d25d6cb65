/*
 * Fills five text views with one earthquake's details, using English getters and fixed English
 * label prefixes. setEarthquake, also reached via setVariable with id 3, stores the quake, sets
 * bit 0x1, notifies property 3 and requests a rebind. executeBindings snapshots and clears the
 * flags, builds four labelled strings from the stored quake and writes them together with the raw
 * description. The constructor's invalidateAll queues one pass even if no earthquake is ever set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import weather.model.Earthquake;

/**
 * The layout/fragment_earthquake_detail binding: the earthquake's texts with the English
 * fields and labels, as the earthquake card writes them; bit 0x1 marks a new earthquake, 0x2 a
 * full rebind.
 */
public class FragmentEarthquakeDetailBinding extends EarthquakeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * -1 keeps the binding pending until the first pass; the constructor's invalidateAll narrows
     * it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentEarthquakeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, all found by binding tags because there is no id table: 0 is the root
        // FrameLayout, and 1 to 5 are the magnitude, location, time, depth and description texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentEarthquakeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears each view's binding tag now that mapBindings has located it.
        this.magnitudeText.setTag(null);
        this.locationText.setTag(null);
        this.timeText.setTag(null);
        this.depthText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit remains; false after a pass until setEarthquake or
            // invalidateAll sets a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setEarthquake((Earthquake) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEarthquake(@Nullable Earthquake Earthquake) {
        this.mEarthquake = Earthquake;
        synchronized (this) {
            // ORs in 0x1 so a pending full-rebind bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Earthquake earthquake = mEarthquake;
        // Defaults for a null earthquake: 0.0f and 0 still render as numbers, while the null
        // strings concatenate as the text "null".
        float magnitude = 0.0f;
        int depth = 0;
        java.lang.String location = null;
        java.lang.String time = null;
        java.lang.String description = null;
        java.lang.String magnitudeText = null;
        java.lang.String locationText = null;
        java.lang.String timeText = null;
        java.lang.String depthText = null;

        // Example: magnitude 4.5f and depth 10 give "Magnitude: 4.5" and "Depth: 10 km". With no
        // earthquake the texts are "Magnitude: 0.0", "Location: null", "Time: null" and "Depth: 0
        // km".
        if ((dirtyFlags & 0x3L) != 0) {
            if (earthquake != null) {
                magnitude = earthquake.getMagnitude();
                location = earthquake.getLocationEn();
                // The time text uses formatDateTimeHrs here, while the Dv binding uses
                // formatTimeDate.
                time = earthquake.formatDateTimeHrs();
                depth = earthquake.getDepth();
                description = earthquake.getDescriptionEn();
            }
            magnitudeText = ("Magnitude: ") + (java.lang.String.valueOf(magnitude));
            locationText = ("Location: ") + (location);
            timeText = ("Time: ") + (time);
            depthText = (("Depth: ") + (java.lang.String.valueOf(depth))) + (" km");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.magnitudeText, magnitudeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, locationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depthText, depthText);
            // The description has no label and is passed as is, so it is null when no earthquake
            // is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
        }
    }
}
