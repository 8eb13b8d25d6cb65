/*
 * Renders a PolygonItem's description Dv text into the single TextView of a card-rooted layout.
 * The setter records the item, marks it dirty and asks for a rebind. The rebind copies the dirty
 * bits and zeroes them while holding the lock, then pushes the text only when a relevant bit was
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import weather.model.PolygonItem;

public class CardSimpleBindingImpl extends ParhInfoWindowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The CardView root occupies slot 0 of the two-entry bindings array, and the TextView occupies
     * slot 1.
     */
    private final CardView mboundView0;

    private long mDirtyFlags = -1L;

    public CardSimpleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CardSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Setting 0x4 here means hasPendingBindings reports true until the first executeBindings,
        // even with no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, whether from setItem or invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(PolygonItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((PolygonItem) variable);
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
            // Copying and zeroing the flags in one locked step means a setItem that arrives during
            // the bind sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDescriptionDv = null;
        PolygonItem item = this.mItem;
        // For example, flags 0x4 after construction and flags 0x2 after setItem both give a
        // nonzero result with 0x6.
        boolean dirtyFlagsLocal = (dirtyFlags & 0x6L) != 0;

        if (dirtyFlagsLocal) {

                // A null item leaves the string null, so the TextView is given null text rather
                // than stale text.
                if (item != null) {
                    // read item.descriptionDv
                    itemDescriptionDv = item.getDescriptionDv();
                }
        }
        if (dirtyFlagsLocal) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemDescriptionDv);
        }
    }
}
