package app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.ui.OverviewFragment
import weather.model.Overview

class OverviewPagerAdapter(
        private var overviews: ArrayList<Overview>,
        fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return overviews.size
    }

    override fun getItem(position: Int): Fragment {
        return OverviewFragment.newInstance(overviews[position])
    }

    // Every page is rebuilt on a change, so a new station's overviews replace the old ones.
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * Swapping the list and notifying lets the pager rebuild all its pages.
     */
    fun setOverviews(items: ArrayList<Overview>) {
        this.overviews = items;
        notifyDataSetChanged();
    }
}
