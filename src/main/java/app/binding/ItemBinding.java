/*
 * Binds one MoonPhase to a row layout. The day of month goes into a text view, and the phase
 * string goes into an image view through a binding adapter. Setting the view model or calling
 * invalidateAll() marks a bit in mDirtyFlags and asks for a rebind. executeBindings() then takes
 * and clears the flags under the lock and pushes the values to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import weather.model.MoonPhase;

@SuppressWarnings("unchecked")
public class ItemBinding extends MoonPhaseItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mRoot;

    /**
     * Every bit starts set so hasPendingBindings() reports pending changes until invalidateAll() or executeBindings() overwrites the flags.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array from the root: index 0 is the LinearLayout root, 1
        // the day text and 2 the icon, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the id this binding accepts for the view model; any other id returns false so the
        // caller knows it was not handled.
        if (9 == variableId) {
            setViewModel((MoonPhase) variable);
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
        // Copying and clearing the flags in one synchronized block means a setViewModel() during
        // this method keeps its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String phaseIcon = null;
        java.lang.String dayString = null;
        int dayValue = 0;
        weather.model.MoonPhase viewModelPhase = this.viewModel;
        // The mask 0x3 covers the viewModel flag (0x1) and the flag set in invalidateAll() (0x2), so a full
        // rebind also recomputes both values.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model dayValue stays 0, so the day text shows "0" and the icon
            // adapter receives a null phase.
            if (viewModelPhase != null) {
                // read viewModel.dayOfMonth
                dayValue = viewModelPhase.getDayOfMonth();
                // read viewModel.phase
                phaseIcon = viewModelPhase.getPhase();
            }


            // read String.valueOf(viewModel.dayOfMonth)
            dayString = java.lang.String.valueOf(dayValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, dayString);
            app.adapters.BindingAdapters.setMoonPhaseIcon(this.iconImage, phaseIcon);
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
            // Assigns rather than ORs, so a full rebind leaves only bit 0x2 set, which the 0x3
            // mask still picks up.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(MoonPhase ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.dayText.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        // Ends construction with a pending full rebind, so the views get values even before a view
        // model is set.
        invalidateAll();
    }
// dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
