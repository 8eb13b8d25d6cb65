/*
 * Shows one FAQ entry's Dhivehi texts in the same two-view layout as the English binding. A new
 * Faq comes through setItem or setVariable id 9, which sets bit 0x1; invalidateAll sets bit 0x2.
 * Each executeBindings snapshots and clears the flags, then writes both texts from the stored item
 * when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import weather.model.Faq;

public class FaqItemDvBinding extends FaqItemBaseBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * All bits start set; the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FaqItemDvBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable Faq faq) {
        this.item = faq;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that property 9, the item, changed before the rebind is
        // requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((Faq) variable);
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
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken under the lock, and the views are then updated outside it from
            // the snapshot.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Faq faq = this.item;
        String dhivehi = null;
        String answeDv = null;

        // Example: setItem on a freshly built binding leaves flags 0x3, and both views are
        // written; a null item writes null to both.
        if (((dirtyFlags & 0x3L) != 0)) {
            if (faq!=null) {
                // getAnswerDv feeds the title and getQuestionDv the subtitle.
                answeDv = faq.getQuestionDv();
                dhivehi = faq.getAnswerDv();
            }
        }
        if ((0x3L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dhivehi);
            TextViewBindingAdapter.setText(this.subtitleText, answeDv);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 2, which still falls inside the 0x3 mask checked by
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private FaqItemDvBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[2] // titleText
                , (TextView) bindings[1] // subtitleText
        );
        titleText.setTag(null);
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
