/*
 * Shows an Overview's English description in one text view inside a frame. setText keeps the
 * overview in the inherited mItem, marks dirty bit 0x1 and requests a rebind; executeBindings
 * snapshots and clears the flags under the lock and writes the description when 0x1 or the
 * full-refresh bit 0x2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import weather.model.Overview;

public class SecondaryTextBinding extends TextItemBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;


    private static final SparseIntArray viewsWithIds = null;


    /**
     * Starts at -1 so pending bindings are reported at once; the constructor then resets it to
     * 0x2.
     */
    private long dirtyFlags = -1;


    private final FrameLayout rootLayout;


    public SecondaryTextBinding(DataBindingComponent component, View view) {
        // Slot 0 is the frame root and slot 1 is the text view.
        this(component, view, mapBindings(component, view, 2, includes, viewsWithIds));
    }

    private SecondaryTextBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (TextView) bindings[1]
        );
          this.rootLayout  = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        // The full-refresh bit gives an initial pass even without setText.
        invalidateAll();

    }


    @Override
    public void setText(Overview item) {
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // id of the bound variable
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is handled; anything else returns false.
        if (10 == variableId) {
            setText((Overview) variable);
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
        // Taking and clearing together means a setText arriving during the pass leaves bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textDescriptionEn = null;
        Overview item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {


            // With no overview, textDescriptionEn stays null and the view gets null text.
            if (item != null) {
                // read item.descriptionEn
                textDescriptionEn = item.getDescriptionEn();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textDescriptionEn);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending 0x1 with 0x2; both pass the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
