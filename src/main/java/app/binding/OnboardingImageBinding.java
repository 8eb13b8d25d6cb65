/*
 * Binds the onboarding image layout, which declares no variables. Construction maps the root and
 * the image, passes null where the card would go, clears the root's tag and invalidates.
 * executeBindings only resets the dirty flags, because there is nothing to write to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mv.codeworks.nihaz.weather.R;

public class OnboardingImageBinding extends OnboardingBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image is found by id and fills slot 1; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.onBoardingFirstImage, 1);

    }
    /**
     * Starting at -1 makes hasPendingBindings true until a binding pass clears the flags.
     */
    private long mDirtyFlags = -1L;


    private final ConstraintLayout rootLayout;
    public OnboardingImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private OnboardingImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout has no card, so null takes the card's argument position.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
          , null
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because the layout has no variables to accept.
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
        // Clearing the flags is the whole pass and makes hasPendingBindings return false.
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
            // 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
