/*
 * Wires the main layout's views into the MainActivityBinding fields and tracks whether a rebind is
 * pending. The public constructor gathers views into a six-slot array, and the private constructor
 * casts each slot and passes it to the superclass. invalidateAll then queues the first bind. The
 * navigation state is the only variable accepted, and its setter stores nothing, so
 * executeBindings updates no views and only clears the dirty flags.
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

/**
 * Landscape variant of the main layout that binds no variables; it uses the same slot mapping as
 * ActivityMainDvBinding.
 */
public class ActivityMainBinding extends MainActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed here and is cast
     * below to the drawer layout.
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
     * Starts with every bit set, so the binding counts as pending until the first pass; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots: the root at index 0 and the id-listed views at indices 1 to
        // 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[1]
            , (FullDrawerLayout) bindings[0]
            , (FragmentContainerView) bindings[5]
            , (FragmentContainerView) bindings[2]
            , (BottomNavigationView) bindings[4]
            );
        // Clears the tag that data binding put on the view to locate it.
        this.menuIcon.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 17 is the only one handled; any other id returns false, telling the caller
        // that this layout does not declare it.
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
        // No expressions are bound, so a pass only resets the flags, and hasPendingBindings
        // reports false until the next invalidateAll.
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
            // 0x2 is the full-rebind bit; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setNavigationState(MainViewModel navigationState) {
        // The layout binds no expressions to this variable.
    }
}
