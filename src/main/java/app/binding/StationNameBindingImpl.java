/*
 * Binds a Station's Dv name into the single TextView of a row rooted in a LinearLayout. setItem
 * saves the station in the inherited field, sets bit 0x1, announces variable id 9 and requests a
 * rebind. invalidateAll sets 0x2, and the constructor calls it so the row binds once at creation.
 * executeBindings reads and zeroes the bits under the object lock, then writes the name whenever
 * either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import weather.model.Station;

public class StationNameBindingImpl extends StationNameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;

    /**
     * Unlike the card bindings, this TextView is private here because the base class declares no
     * view fields.
     */
    private final TextView textView;

    private long mDirtyFlags = -1L;

    public StationNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the LinearLayout root and slot 1 is the TextView. There is no
        // id-only table because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private StationNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(Station Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR-ing keeps the construction bit 0x2 if a rebind has not run yet, so both causes
            // are served by one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 9 is handled, matching notifyPropertyChanged in setItem. Other ids return false
        // and leave the row unchanged.
        if (9 == variableId) {
            setItem((Station) variable);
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
            dirtyFlags = mDirtyFlags;
            // Because the read and reset happen under one lock, a station set on another thread
            // mid-bind leaves a fresh bit and another rebind.
            mDirtyFlags = 0;
        }
        String itemNameDv = null;
        Station item = this.mItem;
        // Example: after setItem the flags are 0x1, and 0x1 masked with 0x3 is nonzero, so the
        // text is refreshed.
        boolean dirtyFlagsLocal = (dirtyFlags & 0x3L) != 0;

        if (dirtyFlagsLocal) {

                // A null station yields null text. This blanks a reused row instead of showing a
                // previous station's name.
                if (item != null) {
                    // read item.nameDv
                    itemNameDv = item.getNameDv();
                }
        }
        if (dirtyFlagsLocal) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemNameDv);
        }
    }
}
