/*
 * Binds the about layout, which has no variables, so it only finds views and keeps the dirty-flag
 * bookkeeping that ViewDataBinding expects. The static map gives each id its slot in the array
 * that mapBindings fills. The constructor hands those slots to AboutBaseBinding, and every rebind
 * pass just clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mv.codeworks.nihaz.weather.R;

public class ActivityAboutBinding extends AboutBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root view, so ids start at 1; mapBindings is asked for 6 slots, the root
        // plus these five.
        sViewsWithIds.put(R.id.imageView12, 1);
        sViewsWithIds.put(R.id.textView24, 2);
        sViewsWithIds.put(R.id.feedbackText, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.textView17, 5);
    }

    private final NestedScrollView mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: feedbackText
        // is slot 3 and imageView12 is slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
