/*
 * Binds a MoonPhase to a list item. setViewModel stores the model and marks it dirty.
 * executeBindings then writes the day of month into dayText and passes the phase string to
 * BindingAdapters to set the icon. A dirty-flag bitmask, guarded by synchronizing on the binding,
 * carries what changed from the setter to the binding pass. The private constructor clears view
 * tags and calls invalidateAll, so the first pass binds everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.BindingAdapters;
import weather.model.MoonPhase;

public class MoonPhaseItemBinding extends MoonPhaseItemBindingBase {

    // sViewsWithIds maps view ids to the index in the data-bound view's layout
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout containerLayout;

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full rebind; starting at -1 sets
     * every bit so the first pass binds all.
     */
    private long mDirtyFlags = -1L;

    public MoonPhaseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Collects the layout's three bound views into an array indexed the way the private
        // constructor expects; both lookup tables are null because no other views are referenced.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable MoonPhase viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 9 is the view model; any other id returns false so the caller knows it was
        // not handled here.
        if (9 == variableId) {
            setViewModel((MoonPhase) variable);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String phase = null;
        int day = 0;
        MoonPhase viewModel = this.viewModel;
        String valueText = null;

        // With a null model, day stays 0 and phase stays null, so the item shows "0" and the icon
        // adapter receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                day = viewModel.getDayOfMonth();
                phase = viewModel.getPhase();
            }
            valueText = String.valueOf(day);
        }

        if ((0x3L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.dayText, valueText);
            BindingAdapters.setMoonPhaseIcon(this.iconImage, phase);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only the full-rebind bit is enough, since the 0x3 mask in executeBindings
            // covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private MoonPhaseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[2] // dayText
                , (ImageView) bindings[1] // iconImage
        );
        containerLayout = (LinearLayout) bindings[0]; // rv_item_moon_phase.xml
        containerLayout.setTag(null);
        this.dayText.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
