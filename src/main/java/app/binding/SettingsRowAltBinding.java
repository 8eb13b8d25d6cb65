/*
 * Shows a SettingsItem's name in the title view and its icon resource in the icon view. setItem
 * stores the item, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * copies and clears the bits under the lock and updates both views when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import weather.model.SettingsItem;

public class SettingsRowAltBinding extends SettingsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, the root, icon and title all come from binding tags, in slots 0, 1 and
        // 2.
        sViewsWithIds = null;

    }
    /**
     * Starting at -1 reports pending bindings until the constructor's invalidateAll sets the flags
     * to 0x2.
     */
    private long mDirtyFlags = -1L;


    private final ConstraintLayout rootLayout;
    public SettingsRowAltBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(SettingsItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        // Id 9 is the only id setVariable accepts, and it routes to this setter.
        notifyPropertyChanged(9);
        super.requestRebind();
    }



    private SettingsRowAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes title and slot 1 becomes icon, in the base constructor's argument order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 9 returns false; a value that is not a SettingsItem fails at the cast.
        if (9 == variableId) {
            setItem((SettingsItem) variable);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsItem item = mItem;

        java.lang.String itemTitle = null;
        int itemIcon = 0;


        // Mask 0x3 covers an item change or a full invalidation; a null item passes a null title
        // and icon 0 to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.settingsName
                    itemTitle = item.getSettingsName();
                    // read item.setting_icon
                    itemIcon = item.getSetting_icon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            app.adapters.BindingAdapters.setImageResource(this.icon, itemIcon);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone satisfies the 0x3 mask, so the next pass refreshes both views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
