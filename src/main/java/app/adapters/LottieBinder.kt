/*
 * Binds a Lottie animation view to an asset file name through the bindAnimation data-binding
 * attribute. A named asset is loaded asynchronously; once parsed, it is set on the view and looped
 * without end. A parse failure or a null name falls back to the day_clear.json asset.
 */
package app.adapters

import android.animation.ValueAnimator
import android.util.Log
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory

class LottieBinder {

    companion object {

        @BindingAdapter("bindAnimation")
        @JvmStatic
        fun bindAnimation(lottieView: LottieAnimationView, s: String?) {
            // A null name loads the fallback directly, and this branch sets no repeat count and
            // starts no playback.
            if (s == null) {
                lottieView.setAnimation("day_clear.json")
            } else {
                val task = LottieCompositionFactory.fromAsset(lottieView.context, s)
                task.addListener {
                    onCompositionLoaded(lottieView, it)
                }
                task.addFailureListener {
                    onCompositionError(lottieView, it)
                }
            }
        }

        private fun onCompositionLoaded(lottieView: LottieAnimationView,
                               composition: LottieComposition) {
            lottieView.setComposition(composition)
            lottieView.repeatCount = ValueAnimator.INFINITE
            lottieView.playAnimation()
        }

        private fun onCompositionError(lottieView: LottieAnimationView,
                              throwable: Throwable) {
            lottieView.setAnimation("day_clear.json")
            Log.d("LottieBind", "Failed to parse composition")
        }
    }
}
