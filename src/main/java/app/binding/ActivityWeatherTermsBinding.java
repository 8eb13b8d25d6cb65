/*
 * Binds a terms layout made of an image, a recycler and a text view to WeatherTermsBaseBinding,
 * with no bindable variables. The public constructor maps the views into four slots. The private
 * one passes slots 1 to 3 up and keeps slot 0, the scroll root, in its own field. The dirty flag
 * only records that a rebind was requested, and executeBindings just clears it.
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

public class ActivityWeatherTermsBinding extends WeatherTermsBaseBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;


    /**
     * Slot numbers for the views found by id; the root fills slot 0.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.imageView13, 1);
        viewsWithIds.put(R.id.weatherTermRecycler, 2);
        viewsWithIds.put(R.id.textView25, 3);
    }


    private long dirtyFlags = -1;


    private final NestedScrollView rootView;


    public ActivityWeatherTermsBinding(DataBindingComponent component, View view) {
        // Four slots: the root plus the three id-listed views.
        this(component, view, mapBindings(component, view, 4, includes, viewsWithIds));
    }

    private ActivityWeatherTermsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[2]
        );
          // The base class has no field for the root, so the NestedScrollView is kept here and its
          // binding tag cleared.
          this.rootView  = (NestedScrollView) bindings[0];
        this.rootView.setTag(null);

        setRootTag(view);
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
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
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, because the flag
            // starts at -1 and invalidateAll sets 0x1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, one bit (0x1) is enough to mark a full rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
