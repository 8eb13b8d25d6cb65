/*
 * Binds one Satellite view model to a seven-view layout whose image, frame, two LinearLayouts and
 * seek bar belong to SatelliteControlsBindingBase. setViewModel or invalidateAll marks mDirtyFlags
 * and requests a rebind. executeBindings clears the flags under the lock and, when bit 0 or bit 1
 * was set, writes the image URL through the cropped-image adapter, the day name to the title and
 * the hour text to the subtitle.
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

public class FragmentSatelliteBinding extends SatelliteControlsBindingBase {

    // sViewsWithIds maps view ids to the index in the data-bound view's layout
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.null_satellite, 4);
        sViewsWithIds.put(R.id.sat_controls, 5);
        // The private constructor casts these same slots 4–6 to the base class's two LinearLayouts
        // and seek bar.
        sViewsWithIds.put(R.id.seekBar, 6);
    }

    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;

    /**
     * Bit 0 marks a new view model and bit 1 a full invalidation; -1 keeps everything pending
     * until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSatelliteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns 7 slots: 0 controls frame, 1 satellite image, 2 title, 3 subtitle,
        // and 4–6 from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable Satellite viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps a pending bit 1, so an earlier full invalidation still refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable id 12, the id setVariable handles.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a non-Satellite value throws ClassCastException at the cast,
        // while null is accepted and clears the views.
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
        // No observable fields are registered, so edits inside a Satellite do not rebind until
        // setViewModel is called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked block means a setViewModel racing with this
        // pass re-marks the flags for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Satellite viewModel = this.viewModel;
        String hourText = null;
        String dayName = null;
        String imageUrl = null;

        // 0x3 tests both bits; after setViewModel alone, 0x1 & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, the three values stay null and the views are cleared.
            if (viewModel != null) {
                hourText = viewModel.getHourText();
                // This reads the day name, while FragmentSatelliteDvBinding reads the Dhivehi day
                // name.
                dayName = viewModel.getDayName();
                imageUrl = viewModel.getImageUrl();
            }
        }

        if ((0x3L & dirtyFlags) != 0) {
            BindingAdapters.setCroppedImageUrl(this.satelliteImage, imageUrl);
            TextViewBindingAdapter.setText(this.titleView, dayName);
            TextViewBindingAdapter.setText(this.subtitleView, hourText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until a binding pass has consumed the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone makes the next pass refresh every view, so dropping a pending bit 0 here
            // loses nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private FragmentSatelliteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The layout order matches FragmentSatelliteDvBinding, so both can use the same base class.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1] // satelliteImage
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
        setRootTag(root);
        // Called after the view fields are set, so the scheduled pass finds every view assigned.
        invalidateAll();
    }
}
