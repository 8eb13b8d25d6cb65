/*
 * Binds one Satellite view model to the seven-view layout shared through
 * SatelliteControlsBindingBase; this class keeps a title and a subtitle text. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings clears the flags
 * under the lock and writes the image URL through the cropped-image adapter, getDayNameDv to the
 * title and the hour text to the subtitle.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.BindingAdapters;
import weather.model.Satellite;
import mv.codeworks.nihaz.weather.R;

public class FragmentSatelliteDvBinding extends SatelliteControlsBindingBase {

    // sViewsWithIds maps view ids to the index in the data-bound view's layout
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.null_satellite, 4);
        sViewsWithIds.put(R.id.sat_controls, 5);
        // These slots are the ones the private constructor passes to the base class as two
        // LinearLayouts and a seek bar, so both places must change together.
        sViewsWithIds.put(R.id.seekBar, 6);
    }

    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;

    /**
     * -1 leaves the binding pending until the constructor's invalidateAll assigns 0x2; bit 0 later
     * marks a new view model.
     */
    private long mDirtyFlags = -1L;

    public FragmentSatelliteDvBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The 7 slots are 0 controls frame, 1 satellite image, 2 title, 3 subtitle, and 4–6 from
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable Satellite viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR-ing bit 0 keeps any pending full invalidation.
            mDirtyFlags |= 0x1L;
        }
        // Announces variable id 12, matching setVariable.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 12 is accepted; the Satellite cast throws for other types, and null clears the
        // views on the next pass.
        if (12 == variableId) {
            setViewModel((Satellite) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Tracks no observable fields, so it always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset share one lock, so a setViewModel during this pass is kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Satellite viewModel = this.viewModel;
        String hourText = null;
        String dayNameDv = null;
        String imageUrl = null;

        // Either bit triggers the read, e.g. 0x2 & 0x3 = 2 on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves all values null, which empties both texts and passes a null
            // URL to the image adapter.
            if (viewModel != null) {
                hourText = viewModel.getHourText();
                dayNameDv = viewModel.getDayNameDv();
                imageUrl = viewModel.getImageUrl();
            }
        }

        if ((0x3L & dirtyFlags) != 0) {
            BindingAdapters.setCroppedImageUrl(this.satelliteImage, imageUrl);
            // The title shows the Dhivehi day name; FragmentSatelliteBinding shows the day name in
            // the default locale instead.
            TextViewBindingAdapter.setText(this.titleView, dayNameDv);
            TextViewBindingAdapter.setText(this.subtitleView, hourText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings takes the flags, and again after any setter call.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with bit 1, which by itself refreshes every view on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private FragmentSatelliteDvBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[1] // satelliteImage
                , (FrameLayout) bindings[0] // controlsFrame
                , (LinearLayout) bindings[4] // null_satellite
                , (LinearLayout) bindings[5] // sat_controls
                , (AppCompatSeekBar) bindings[6] // seekBar
        );
        this.satelliteImage.setTag(null);
        this.controlsFrame.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(view);
        // Placed after every view field is assigned, so the scheduled pass can write to all of
        // them.
        invalidateAll();
    }
}
