/*
 * Fills the heading TextView at the top of a NestedScrollView with the Dv name of a StationDetail.
 * The RecyclerView and the summary TextView are located by id and handed to the base class, and
 * this class never writes them. setWeather marks bit 0x1, invalidateAll marks 0x2 at construction,
 * and executeBindings writes the heading whenever either bit is pending.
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

public class ForecastBindingImpl extends ForecastBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids resolve to slots 2 and 3 of the four-entry bindings array. Slots 0 and 1 are the tagged
     * root and heading.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.forecast_summary_text, 2);
        sViewsWithIds.put(R.id.five_day_recycler, 3);
    }

    private final NestedScrollView mboundView0;

    /**
     * The heading is private to this class because it is the only view that an expression writes.
     */
    private final TextView mboundView1;

    private long mDirtyFlags = -1L;

    public ForecastBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the RecyclerView argument and slot 2 the TextView argument. A layout
        // whose views have other types fails here with ClassCastException.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here forces one bind that clears the heading to null even before
        // any weather is set.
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
        // Listeners are told about id 13, the same id setVariable accepts. Any other id makes
        // setVariable return false.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock before reading the weather means an update that
            // arrives during binding raises a fresh bit rather than being cleared unseen.
            mDirtyFlags = 0;
        }
        String weatherNameDv = null;
        StationDetail weather = this.weather;
        boolean dirtyFlagsLocal = (dirtyFlags & 0x3L) != 0;

        if (dirtyFlagsLocal) {

                // A null StationDetail leaves the name null, and the heading is then given null.
                if (weather != null) {
                    // read weather.nameDV
                    weatherNameDv = weather.getNameDV();
                }
        }
        if (dirtyFlagsLocal) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, weatherNameDv);
        }
    }
}
