/*
 * Binds a SpecialEvent's English title and message into a card. setItem stores the event, marks
 * bit 0x1 and requests a rebind, while invalidateAll marks 0x2. executeBindings snapshots and
 * clears the bits under the lock and sets both text views if either bit was present.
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

public class SpecialEventBindingImpl extends SpecialEventBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slots 3 to 5 come from ids. Slot 1 holds the title view, slot 2 the message view
        // and slot 0 the card, for six slots.
        sViewsWithIds.put(R.id.side_view_earthquake, 3);
        sViewsWithIds.put(R.id.earthquakeFeedImage, 4);
        sViewsWithIds.put(R.id.line_general_sun_moon, 5);
    }

    private final CardView mboundView0;

    /**
     * Starts with all bits set; the constructor's invalidateAll turns this into 0x2, so a bind is
     * pending from creation.
     */
    private long mDirtyFlags = -1L;

    public SpecialEventBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SpecialEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Only id 9 sets the item; others return false, and a value of the wrong type throws from
        // the cast.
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
            // The flags are copied and zeroed in one locked step, so an item set mid-bind triggers
            // a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpecialEvent item = this.item;
        boolean dirtyFlagsLocal = (dirtyFlags & 0x3L) != 0;
        String itemTitleEn = null;
        String itemMessageEn = null;

        if (dirtyFlagsLocal) {

                // A null item leaves both English strings null, and both text views receive null.
                if (item != null) {
                    // read item.titleEn
                    itemTitleEn = item.getTitleEn();
                    // read item.messageEn
                    itemMessageEn = item.getMessageEn();
                }
        }
        if (dirtyFlagsLocal) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, itemMessageEn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitleEn);
        }
    }
}
