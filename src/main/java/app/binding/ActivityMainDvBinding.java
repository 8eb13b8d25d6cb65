/*
 * Binds the Dv main layout's views into the same MainActivityBinding fields, using the same
 * id-to-slot table as the other main binding. The public constructor collects six slots, and the
 * private constructor hands them to the superclass and requests a first pass. Only variable id 17
 * is recognised, and its setter keeps nothing. Each pass therefore just zeroes the dirty flag that
 * hasPendingBindings reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.weather.viewmodel.MainViewModel;
import mv.codeworks.nihaz.weather.R;
import mv.codeworks.nihaz.weather.util.FullDrawerLayout;

public class ActivityMainDvBinding extends MainActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for views found by id; index 0 is reserved for the root, which becomes the
     * FullDrawerLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 1);
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
        sViewsWithIds.put(R.id.ball_image, 3);
        sViewsWithIds.put(R.id.navigation, 4);
        sViewsWithIds.put(R.id.headlines_fragment, 5);
    }
    /**
     * -1 sets all bits, so the binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainDvBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainDvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[1]
            , (FullDrawerLayout) bindings[0]
            , (FragmentContainerView) bindings[5]
            , (FragmentContainerView) bindings[2]
            , (BottomNavigationView) bindings[4]
            );
        // Removes the binding tag left on the view once mapping has found it.
        this.menuIcon.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A recognised id returns true even though setNavigationState discards the value.
        if (17 == variableId) {
            setNavigationState((MainViewModel) variable);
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
        // Nothing depends on a variable, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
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
            // Replaces any earlier bits with the full-rebind bit 0x2 before scheduling a pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setNavigationState(MainViewModel navigationState) {
        // The layout binds no expressions to this variable.
    }
}
