/*
 * Shows one FAQ entry's English texts in two text views. setItem, also reached through setVariable
 * with id 9, stores the Faq, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under the lock, then reads the item outside it. It
 * writes both texts when either bit is set.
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

public class FaqItemBinding extends FaqItemBaseBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FaqItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable Faq faq) {
        this.item = faq;
        synchronized (this) {
            // ORs rather than assigns, so a pending full-rebind bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same property id as FaqItemDvBinding, since both extend FaqItemBaseBinding.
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
            // The flags are copied and zeroed under the lock, so a setItem during the pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Faq faq = this.item;
        String dhivehi = null;
        String answeDv = null;

        // Mask 0x3 covers both bits. After construction the flags are 0x2 and after setItem they
        // include 0x1, so either way both texts are rewritten. With a null item both are set to
        // null.
        if (((dirtyFlags & 0x3L) != 0)) {
            if (faq!=null) {
                // The answer goes to the title and the question to the subtitle.
                answeDv = faq.getQuestionEn();
                dhivehi = faq.getAnswerEn();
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private FaqItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[2] // titleText
                , (TextView) bindings[1] // subtitleText
        );
        // Clears the binding tags that mapBindings used to locate each view.
        titleText.setTag(null);
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
