/*
 * Shows a station's name in a single TextView. setItem stores the station in mItem, sets dirty bit
 * 0x1 and requests a rebind. executeBindings writes getName() into label when bit 0x1 or the
 * full-rebind bit 0x2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import weather.model.Station;

public class SimpleTextBinding extends StationNameBinding  {

    /**
     * Both tables are null, so mapBindings fills only the slots found through binding tags: the
     * root in slot 0 and the label in slot 1.
     */
    @Nullable
    private static final IncludedLayouts DEFAULT_INCLUDES = null;
    @Nullable
    private static final SparseIntArray DEFAULT_VIEW_IDS = null;
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView label;
    /**
     * All bits start set, so a binding is pending from creation; the constructor's invalidateAll
     * narrows this to 0x2.
     */
    private long dirtyFlags = -1L;

    public SimpleTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, DEFAULT_INCLUDES, DEFAULT_VIEW_IDS));
    }
    /**
     * ID 9 is the one setVariable routes here, and the same ID is notified.
     */
    @Override
    public void setItem(@Nullable Station item) {
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Only ID 9 is accepted; any other returns false, and a non-Station value throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Station item = this.mItem;
        String itemString = null;
        // Mask 0x3 covers an item change or a full rebind; a null item sets the label text to
        // null.
        if((dirtyFlags & 0x3L) != 0) {

                // read item != null ? item.getName() : null
                itemString = (item != null) ? item.getName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemString);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                        return true;
                }
        }
        return false;
    }

    /**
     * 0x2 alone is enough because the only mask used, 0x3, includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }


    /**
     * The local field count of 0 matches onFieldChange, which handles no fields; clearing the tags
     * and calling invalidateAll prepare the first bind.
     */
    private SimpleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.label = (TextView) bindings[1];
        label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
