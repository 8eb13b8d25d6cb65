/*
 * Shows the radar frames that the parent fragment's MainViewModel holds, one at a time, with the
 * seek bar choosing which one. The observer set up in onViewCreated sends each new list to
 * onRadarLoaded, which resets the seek bar to the start and shows frame 0. The seek bar's progress
 * is then used as an index into radars. Setup must run in order: binding is made in onCreateView
 * and seekBar is found before the observer is added, because onRadarLoaded uses both.
 */
package app.weather.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.RadarControlsBaseBinding
import app.weather.viewmodel.MainViewModel
import mv.codeworks.nihaz.weather.R
import weather.model.Radar

/**
 * The radar page of the map tab: one radar image at a time, the seek bar choosing the frame. The
 * frames are the ones AWSContainerFragment loads into its MainViewModel.
 */
class RadarFragment : Fragment(), SeekBar.OnSeekBarChangeListener {

    lateinit var binding: RadarControlsBaseBinding
    private lateinit var seekBar: SeekBar
    private var radars: List<Radar> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_radar, container, false)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        seekBar = view.findViewById(R.id.seekBar)
        seekBar.setOnSeekBarChangeListener(this)
        // Scoping to requireParentFragment gives this page the same MainViewModel instance as its
        // parent. It throws IllegalStateException if the fragment is not nested in another
        // fragment.
        val vm = ViewModelProvider(requireParentFragment())[MainViewModel::class.java]
        // A LiveData that already holds a list delivers it right away. Using viewLifecycleOwner
        // stops delivery once the view is destroyed.
        vm.radarPhotos.observe(viewLifecycleOwner, Observer { onRadarLoaded(it) })
    }

    /** An empty list shows the "no radar images" note in place of the controls. */
    private fun onRadarLoaded(list: List<Radar>) {
        // radars is replaced before the seek bar changes. If SeekBar clamps its progress to a
        // lower max and reports that to the listener, the index then points into the new list.
        radars = list
        binding.nullRadar.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.radarControls.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        // The range is 0 to size minus 1, so five frames give positions 0 to 4. An empty list
        // gives max 0.
        seekBar.max = maxOf(list.size - 1, 0)
        seekBar.progress = 0
        if (list.isNotEmpty()) showFrame(0)
    }

    private fun showFrame(position: Int) {
        // executePendingBindings applies the new frame straight away instead of on the next frame.
        binding.setItem(radars[position])
        binding.executePendingBindings()
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // This guard skips the empty case: max and progress are 0, and 0 < 0 is false, so
        // radars[0] is never read.
        if (progress < radars.size) showFrame(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
