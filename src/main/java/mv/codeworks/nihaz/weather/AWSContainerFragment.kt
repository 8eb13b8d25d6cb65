/*
 * Hosts a non-swipeable pager of weather views switched by a floating action menu. onCreateView
 * inflates the binding and menu, which onViewCreated then uses to wire the pager adapter, button
 * listeners and MainViewModel observers. The radar and NWP buttons stay hidden while their photo
 * lists are empty. Each button click jumps the pager to a fixed page index and closes the menu.
 */
package mv.codeworks.nihaz.weather

import app.adapters.MainPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.github.clans.fab.FloatingActionMenu
import app.binding.ForecastPagerBinding
import app.weather.viewmodel.MainViewModel

class AWSContainerFragment : Fragment(), View.OnClickListener {

    lateinit var binding : ForecastPagerBinding
    lateinit var fabParent : FloatingActionMenu

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ViewPager>(R.id.awsPager).adapter = MainPagerAdapter(childFragmentManager)
        // Opens on page 1, the same page the fab_aws button selects.
        requireView().findViewById<ViewPager>(R.id.awsPager).currentItem = 1
        binding.fabFourth.setOnClickListener(this)
        binding.fabThird.setOnClickListener(this)
        binding.fabSecond.setOnClickListener(this)
        binding.fabFirst.setOnClickListener(this)

        // consume all touches so the pager can't be swiped
        requireView().findViewById<ViewPager>(R.id.awsPager).setOnTouchListener { _, _ -> true }
        val vm = ViewModelProvider(this)[MainViewModel::class.java]

        vm.radarPhotos.observe(viewLifecycleOwner, Observer {

            // An empty radar list hides the third button and closes the menu with animation; any
            // later update with items shows the button again.
            if(it.isEmpty()) {
                binding.fabThird.visibility = View.GONE
                binding.actionMenu.close(true)
            }
            else{
                binding.fabThird.visibility = View.VISIBLE
            }
        })

        // Same rule for NWP photos, applied to the second button.
        vm.nwpPhotos.observe(viewLifecycleOwner, Observer {

            if(it.isEmpty()) {
                binding.fabSecond.visibility = View.GONE
                binding.actionMenu.close(true)
            }
            else{
                binding.fabSecond.visibility = View.VISIBLE
            }
        })

        // Starts both imagery loads; results arrive through the LiveData observed above.
        vm.loadRadarImagery()
        vm.loadNWPImagery()

    }

    fun setAwsPager(pager: ViewPager) {
    }

    companion object {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding and fabParent must be set here because onViewCreated reads both lateinit
        // fields.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_aws_container, container, false)
        setAwsPager(binding.pager)
        fabParent = binding.actionMenu
        fabParent.setIconAnimated(false)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onClick(v: View?) {
        // Maps buttons to page indexes: radar 0, aws 1, satellite 2, nwp 3; any other id leaves
        // the page unchanged but still closes the menu.
        when(v?.id) {

            R.id.fab_nwp -> { requireView().findViewById<ViewPager>(R.id.awsPager).currentItem = 3 }
            R.id.fab_satellite -> { requireView().findViewById<ViewPager>(R.id.awsPager).currentItem = 2 }
            R.id.fab_radar -> { requireView().findViewById<ViewPager>(R.id.awsPager).currentItem = 0 }
            R.id.fab_aws -> { requireView().findViewById<ViewPager>(R.id.awsPager).currentItem = 1 }

        }
        fabParent.close(false)
    }
}
