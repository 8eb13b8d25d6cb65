/*
 * Binds a SpecialEvent's Dhivehi title and message into a card. setItem stores the event, sets bit
 * 0x1 and asks for a rebind, and invalidateAll sets 0x2. executeBindings takes and clears the bits
 * under the lock and writes both texts when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mv.codeworks.nihaz.weather.R;
import weather.model.SpecialEvent;

public class SpecialEventBindingDvImpl extends SpecialEventBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 5 are found by id. Slot 1 is the title, slot 2 the message and slot 0 the
        // card, six slots in all.
        sViewsWithIds.put(R.id.side_view_earthquake, 3);
        sViewsWithIds.put(R.id.earthquakeFeedImage, 4);
        sViewsWithIds.put(R.id.line_general_sun_moon, 5);
    }

    private final CardView mboundView0;

    /**
     * Every bit is set at first; the constructor's invalidateAll replaces it with 0x2, so
     * hasPendingBindings stays true until the first bind.
     */
    private long mDirtyFlags = -1L;

    public SpecialEventBindingDvImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SpecialEventBindingDvImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[4], (TextView) bindings[1], (View) bindings[5], (View) bindings[3]);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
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
    public void setItem(SpecialEvent Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a SpecialEvent fails the cast.
        if (9 == variableId) {
            setItem((SpecialEvent) variable);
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
            // Reading and clearing together keeps a concurrent setItem's bit for the following
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemMessageDv = null;
        SpecialEvent item = this.item;
        boolean dirtyFlagsLocal = (dirtyFlags & 0x3L) != 0;
        String itemTitleDv = null;

        if (dirtyFlagsLocal) {

                // With no item, both strings stay null and are passed as null to both text views.
                if (item != null) {
                    // read item.messageDv
                    itemMessageDv = item.getMessageDv();
                    // read item.titleDv
                    itemTitleDv = item.getTitleDv();
                }
        }
        if (dirtyFlagsLocal) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, itemMessageDv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitleDv);
        }
    }
}
