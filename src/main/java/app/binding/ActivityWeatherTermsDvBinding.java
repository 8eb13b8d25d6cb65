/*
 * Binds the Dv terms layout to WeatherTermsBaseBinding, with the same three id-listed views and a
 * NestedScrollView root. Construction maps four slots, passes the image, text and recycler to the
 * base class, and keeps the root locally. It then calls invalidateAll, so one pass is scheduled.
 * There are no variables, so passes touch no views and only reset the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mv.codeworks.nihaz.weather.R;

public class ActivityWeatherTermsDvBinding extends WeatherTermsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 for the id-located views; slot 0 is the root scroll view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView13, 1);
        sViewsWithIds.put(R.id.weatherTermRecycler, 2);
        sViewsWithIds.put(R.id.textView25, 3);

    }
    /**
     * Initially all bits are set, so hasPendingBindings is true before any pass.
     */
    private long mDirtyFlags = -1L;


    private final NestedScrollView rootScroll;
    public ActivityWeatherTermsDvBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityWeatherTermsDvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        // The root is not passed to the base class, so it is held here after its binding tag is
        // cleared.
        this.rootScroll = (NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id, since nothing in this layout is bound to a variable.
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
        synchronized(this) {
            // Zeroing is the whole pass; hasPendingBindings then returns false until invalidateAll
            // runs again.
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
            // A single bit, 0x1, marks the full rebind because no variable bits exist.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
