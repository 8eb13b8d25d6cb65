/*
 * Binds a WeatherTerm to a four-view list row. The row shows the English title, the English
 * description and an optional icon. The row keeps the layout's container and icon image itself,
 * and the two text views go to the WeatherTermItemBinding superclass. setTerm marks bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings clears the flags under a lock
 * and rewrites all four bound values when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import weather.model.WeatherTerm;

public class FeedItemBinding extends WeatherTermItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The map is null because every view in this layout is tagged for binding, so no untagged ids
     * need slots.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView iconImage;

    // bit 0: term changed, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    public FeedItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the container, 1 the icon, and 2 and 3 the two text views handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.nameText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 9 must match the id that setTerm passes to notifyPropertyChanged.
        if (9 == variableId) {
            setTerm((WeatherTerm) variable);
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
        // Clearing the flags inside the lock lets a concurrent setTerm set its bit again for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable term
        final WeatherTerm variableTerm = this.term;
        String termDescription = null;
        int termIconVisibility = 0;
        String termName = null;
        String termIconUrl = null;
        boolean termHasIcon = false;

        // 0x3 matches either a new term or invalidate all, so both paths refresh the whole row.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null term leaves every value null and hasIcon false, which hides the icon.
                if (variableTerm != null) {
                    termDescription = variableTerm.getDescriptionEn();
                    termName = variableTerm.getTitleEn();
                    termIconUrl = variableTerm.getIcon();
                    termHasIcon = variableTerm.getHasIcon();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(termHasIcon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // For example, a term with getHasIcon() true gives View.VISIBLE, and false gives
            // View.GONE.
            termIconVisibility = termHasIcon ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, termName);
            // The visibility is set first, then setImageUrlOrHide gets both the url and the
            // hasIcon flag.
            this.iconImage.setVisibility(termIconVisibility);
            BindingAdapters.setImageUrlOrHide(this.iconImage, termIconUrl, termHasIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, termDescription);
        }
    }

    @Override
    public void setTerm(@Nullable WeatherTerm Term) {
        this.term = Term;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying id 9 lets listeners on this binding's properties see the term change.
        notifyPropertyChanged(9);
        super.requestRebind();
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
                // 0x2 falls inside the 0x3 mask, so the next pass rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
