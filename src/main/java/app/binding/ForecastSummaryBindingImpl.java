/*
 * Writes the plain name of a StationDetail into the heading TextView of a NestedScrollView layout.
 * This layout has the same slot table and base class as the Dv-name variant, but reads getName
 * instead of getNameDV. The setter raises bit 0x1 and requests a rebind. The constructor sets 0x2
 * through invalidateAll. executeBindings clears the bits under the lock and updates only the
 * heading.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mv.codeworks.nihaz.weather.R;
import weather.model.StationDetail;

public class ForecastSummaryBindingImpl extends ForecastBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * forecast_summary_text maps to slot 2 and five_day_recycler maps to slot 3. The bindings
     * array therefore needs four entries, with the root at 0 and the heading at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.forecast_summary_text, 2);
        sViewsWithIds.put(R.id.five_day_recycler, 3);
    }

    private final NestedScrollView mboundView0;

    private final TextView mboundView1;

    /**
     * Bit values: 0x1 means a new weather and 0x2 means a full rebind. The constructor replaces
     * the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public ForecastSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ForecastSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Only the root and the heading had binding tags, so only their tags are cleared. The
        // views found by id keep their own ids.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until the first executeBindings, and again after
                // every setWeather.
                return true;
            }
        }
        return false;
    }

    @Override
    public void setWeather(StationDetail Weather) {
        this.weather = Weather;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 13 matches the id announced in setWeather. Unknown ids return false and are not cast, so
        // no ClassCastException occurs for them.
        if (13 == variableId) {
            setWeather((StationDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String weatherName = null;
        StationDetail weather = this.weather;
        // Example: flags 0x2 from the constructor masked with 0x3 gives 0x2, which is nonzero, so
        // the heading is written.
        boolean dirtyFlagsLocal = (dirtyFlags & 0x3L) != 0;

        if (dirtyFlagsLocal) {

                // When no weather is set, the heading receives null.
                if (weather != null) {
                    // read weather.name
                    weatherName = weather.getName();
                }
        }
        if (dirtyFlagsLocal) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, weatherName);
        }
    }
}
