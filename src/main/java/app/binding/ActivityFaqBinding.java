/*
 * Binds a layout holding a RecyclerView, an ImageView and a TextView, none driven by variables,
 * and passes them to RecyclerBinding. setVariable rejects every id and onFieldChange observes
 * nothing, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mv.codeworks.nihaz.weather.R;

/**
 * Same views as ActivityFaqDvBinding, but the recycler sits in slot 2 and the title in slot 3.
 */
public class ActivityFaqBinding extends RecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mapBindings gets 4 slots: slot 0 for the ConstraintLayout root and 1 to 3 for these ids.
        sViewsWithIds.put(R.id.imageView13, 1);
        sViewsWithIds.put(R.id.faqRecycler, 2);
        sViewsWithIds.put(R.id.textView25, 3);
    }

    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so a pass is already pending before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityFaqBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityFaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot map above; casting slot 3, which holds the title TextView,
        // to RecyclerView would throw ClassCastException.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass instead of running it, so several invalidations before the next frame
        // cost one executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
