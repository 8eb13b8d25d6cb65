/*
 * Supplies one detail fragment per earthquake to a state-saving pager. The page count follows the
 * list size, and page N shows the Nth earthquake.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.ui.EarthquakeDetailFragment
import weather.model.Earthquake

class EarthquakePagerAdapter(
        var earthquakeList: ArrayList<Earthquake>,
        fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return earthquakeList.size
    }

    override fun getItem(position: Int): Fragment {
        return EarthquakeDetailFragment.newInstance(earthquakeList[position])
    }

}
