/*
 * Builds the four onboarding pages. Each page is an OnBoardingFragment given an asset name, a flag
 * and its own position.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.weather.ui.OnBoardingFragment

class AnimationPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        // Any position from 3 up falls to the last branch and uses three.json, but getCount keeps
        // positions at 3 or below.
        return when(position) {
            // Only page 0 gets an empty asset name and a true flag. Pages 1 to 3 each name a JSON
            // asset and pass false.
            0 -> OnBoardingFragment.newInstance(
                    "",
                    true,
                    position)
            1 -> OnBoardingFragment.newInstance(
                    "one.json",
                    false,
                    position)
            2 -> OnBoardingFragment.newInstance(
                    "two.json",
                    false,
                    position)
            else -> OnBoardingFragment.newInstance(
                    "three.json",
                    false,
                    position)
        }
    }

    override fun getCount(): Int {
        return 4
    }
}
