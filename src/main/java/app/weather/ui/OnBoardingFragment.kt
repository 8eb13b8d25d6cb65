/*
 * Single onboarding page, configured only through its arguments Bundle. The page is built by
 * newInstance, and onCreateView reads the bundle back. The first page shows a data-bound static
 * layout. Every other page plays the Lottie asset named in the arguments.
 */
package app.weather.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.OnboardingBaseBinding
import com.airbnb.lottie.LottieAnimationView
import mv.codeworks.nihaz.weather.R

/**
 * One onboarding page: the first shows the bound fragment_on_boarding_first layout, the others
 * play their Lottie file from assets.
 */
class OnBoardingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This throws when the fragment has no arguments, so create it through newInstance.
        val args = requireArguments()
        if (args.getBoolean(ARG_IS_FIRST)) {
            // Nothing is bound here, and the binding only serves to inflate the layout.
            val binding: OnboardingBaseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_on_boarding_first, container, false)
            return binding.root
        }
        val view = inflater.inflate(R.layout.fragment_on_boarding, container, false)
        val animation = view.findViewById<LottieAnimationView>(R.id.onBoardingAnimation)
        // The asset name is the string newInstance stored, for example a file name under assets.
        animation.setAnimation(args.getString(ARG_ASSET))
        animation.playAnimation()
        return view
    }

    companion object {
        private const val ARG_ASSET = "asset"
        private const val ARG_IS_FIRST = "is_first"
        private const val ARG_POSITION = "position"

        /**
         * Values go into the arguments Bundle rather than fields, because Android keeps arguments
         * when it recreates the fragment.
         */
        fun newInstance(asset: String, isFirst: Boolean, position: Int): OnBoardingFragment {
            val fragment = OnBoardingFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_ASSET, asset)
                putBoolean(ARG_IS_FIRST, isFirst)
                putInt(ARG_POSITION, position)
            }
            return fragment
        }
    }
}
