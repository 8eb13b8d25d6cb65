/*
 * Shared base type for the onboarding image and card bindings; its constructor forwards the
 * component, root view and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingBaseBinding extends ViewDataBinding {

    protected OnboardingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView onBoardingFirstImage, CardView onboardingCard) {
        super(_bindingComponent, _root, _localFieldCount);
    }


}
