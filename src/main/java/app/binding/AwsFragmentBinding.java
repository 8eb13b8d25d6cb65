/*
 * Binds a layout whose root is a FrameLayout holding a ViewPager and a floating action menu with
 * four action buttons. The view tree is scanned once into an array whose slots come from
 * sViewsWithIds, and those views are handed to ForecastPagerBinding. With no variables, the only
 * state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class AwsFragmentBinding extends ForecastPagerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.awsPager, 1);
        sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.right_labels, 2);
        sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.fab_nwp, 3);
        sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.fab_radar, 4);
        sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.fab_satellite, 5);
        sViewsWithIds.put(mv.codeworks.nihaz.weather.R.id.fab_aws, 6);
    }
    
    private final FrameLayout rootLayout;
    private long dirtyFlags;
    
    public AwsFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // The count 7 covers the root plus the six mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, AwsFragmentBinding.includes, AwsFragmentBinding.sViewsWithIds));
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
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
            // There is nothing to bind, so running only clears the pending state.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    private AwsFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Arguments follow the superclass parameter order, not slot order, so slot 6 comes before
        // slots 3 to 5.
        super(bindingComponent, view, 0, (ViewPager)views[1], (FloatingActionButton)views[6], (FloatingActionButton)views[3], (FloatingActionButton)views[4], (FloatingActionButton)views[5], (FloatingActionMenu)views[2]);
        // All bits start dirty; invalidateAll then sets the flag to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout)views[0];
        this.rootLayout.setTag(null);
        super.setRootTag(view);
        // This requests a first binding pass through requestRebind.
        this.invalidateAll();
    }
}
