/*
 * Binds a layout whose root FrameLayout holds a Google Maps MapView and exposes that view through
 * the base class. No variables are bound, so the dirty flags only record whether a rebind is
 * pending. executeBindings() just clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import mv.codeworks.nihaz.weather.R;

@SuppressWarnings("unchecked")
public class MapBinding extends MapViewBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the MapView id to slot 1 of the array mapBindings returns, so that view is found by id.
     */
    private static final SparseIntArray sViews = new SparseIntArray();
    static {
        sViews.put(R.id.mapView, 1);
    }
    // views
    private final FrameLayout mRoot;

    /**
     * Every bit starts set so the binding counts as having pending changes until executeBindings() or invalidateAll()
     * overwrites the flags.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MapBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViews));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is reported as not handled.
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
            // This layout binds no variables, so executeBindings() only clears the pending flags.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough to mark the layout dirty, so hasPendingBindings() returns true
            // until the next executeBindings().
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private MapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and bindings[1] the MapView registered in sViews; the size 2
        // passed to mapBindings covers both.
        super(bindingComponent, root, 0
            , (MapView) bindings[1]
        );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
