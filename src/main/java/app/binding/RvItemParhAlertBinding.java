/*
 * Binds a ParhAlert to a list card. setItem stores the alert, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later copies and clears the dirty bits under the lock and, if either low
 * bit was set, writes the alert's English message to titleText. The other views, the MapView among
 * them, are only located and handed to the base class; nothing here writes to them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import mv.codeworks.nihaz.weather.R;
import weather.model.ParhAlert;

/**
 * The layout/rv_item_parh_alert binding: the alert's message over its map; bit 0x1 marks a new
 * item and bit 0x2 a full invalidation.
 */
public class RvItemParhAlertBinding extends ParhAlertItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 2 to 7. Slot 0, the card, and slot 1 are absent from the map and
        // are found another way by mapBindings.
        sViewsWithIds.put(R.id.side_view_earthquake, 2);
        sViewsWithIds.put(R.id.earthquakeTitleText, 3);
        sViewsWithIds.put(R.id.earthquakeFeedImage, 4);
        sViewsWithIds.put(R.id.line_general_sun_moon, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.parh_map, 7);
    }

    @NonNull
    private final CardView mboundView0;

    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RvItemParhAlertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RvItemParhAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[5]
            , (LinearLayout) bindings[6]
            , (MapView) bindings[7]
            , (View) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the card and titleText have their tags cleared, the root and the one view this
        // binding writes to.
        this.titleText.setTag(null);
        setRootTag(root);
        // Makes the first bind write titleText, with null text if no item was ever set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the item variable's id; other ids return false and change nothing.
        if (9 == variableId) {
            setItem((ParhAlert) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ParhAlert Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Snapshot and clear happen together, so an item set during the bind raises a new bit
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParhAlert item = this.item;
        String itemMessageEn = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemMessageEn null, and that null is what setText receives.
                if (item != null) {
                    // read item.messageEn
                    itemMessageEn = item.getMessageEn();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemMessageEn);
        }
    }
}
