/*
 * Feeds a four-page pager with radar, AWS, satellite and NWP fragments in that order. A new
 * fragment is created each time the pager asks for a page.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.weather.ui.AwsFragment
import app.weather.ui.NwpFragment
import app.weather.ui.RadarFragment
import app.weather.ui.SatelliteFragment

class MainPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        // Positions outside 0 to 3 fall back to a radar page.
        return when(position) {
            0 -> RadarFragment()
            1 -> AwsFragment()
            2 -> SatelliteFragment()
            3 -> NwpFragment()
            else -> RadarFragment()
        }
    }

    override fun getCount(): Int {
        return 4
    }
}
