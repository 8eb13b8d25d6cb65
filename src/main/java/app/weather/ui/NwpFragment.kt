/*
 * Forecast chart page whose seek bar picks which Nwp frame is bound. The frame list comes from the
 * parent fragment's MainViewModel through LiveData. Each new list resets the seek bar to frame 0
 * and toggles between the controls and the empty note. A later progress change binds
 * forecasts[progress] through showFrame.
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
import app.binding.NwpControlsBaseBinding
import app.weather.viewmodel.MainViewModel
import mv.codeworks.nihaz.weather.R
import weather.model.Nwp

/**
 * The NWP (forecast model) page of the map tab: one forecast chart at a time, the seek bar
 * choosing the frame. The frames are the ones AWSContainerFragment loads into its MainViewModel.
 */
class NwpFragment : Fragment(), SeekBar.OnSeekBarChangeListener {

    lateinit var binding: NwpControlsBaseBinding
    private lateinit var seekBar: SeekBar
    /**
     * The list starts empty, so seek bar events that arrive before data are ignored by the guard
     * in onProgressChanged.
     */
    private var forecasts: List<Nwp> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nwp, container, false)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        seekBar = view.findViewById(R.id.seekBar)
        seekBar.setOnSeekBarChangeListener(this)
        // The provider is scoped to the parent fragment, so this gets the parent's existing
        // MainViewModel rather than a new one.
        val vm = ViewModelProvider(requireParentFragment())[MainViewModel::class.java]
        // viewLifecycleOwner stops updates once the view is destroyed, even when the fragment
        // itself lives on.
        vm.nwpPhotos.observe(viewLifecycleOwner, Observer { onNwpLoaded(it) })
    }

    /** An empty list shows the "no images" note in place of the controls. */
    private fun onNwpLoaded(list: List<Nwp>) {
        forecasts = list
        binding.nullSatellite.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.satControls.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        // Five frames give a range of 0 to 4. An empty list still gives 0, because a negative max
        // is never set.
        seekBar.max = maxOf(list.size - 1, 0)
        // Setting progress 0 may fire no change event when progress is already 0, so frame 0 is
        // shown explicitly below.
        seekBar.progress = 0
        if (list.isNotEmpty()) showFrame(0)
    }

    private fun showFrame(position: Int) {
        binding.setForecast(forecasts[position])
        // Running pending bindings now updates the chart at once instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // This stops an index past the list, for example progress 0 on an empty list.
        if (progress < forecasts.size) showFrame(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
