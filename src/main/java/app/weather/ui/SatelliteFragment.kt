package app.weather.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.SatelliteControlsBindingBase
import app.repository.ForecastRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import mv.codeworks.nihaz.weather.R
import weather.model.Satellite

/**
 * The satellite page of the map tab: one satellite image at a time, the seek bar choosing the
 * frame. It loads the frames itself through ForecastRepository.
 */
class SatelliteFragment : Fragment(), SeekBar.OnSeekBarChangeListener {

    lateinit var binding: SatelliteControlsBindingBase
    private lateinit var seekBar: SeekBar
    /**
     * Cleared, not disposed, in onDestroyView: a recreated view adds its new load to this same
     * composite.
     */
    private val compositeDisposable = CompositeDisposable()
    private var satellites: List<Satellite> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_satellite, container, false)
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Each new view starts a fresh fetch; the frames are not kept across views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        seekBar = view.findViewById(R.id.seekBar)
        seekBar.setOnSeekBarChangeListener(this)
        // Errors are only logged, as in the view models; the page then stays blank.
        compositeDisposable += ForecastRepository().getSatellite()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSatelliteLoaded(it) }, { Log.d(TAG, it.message.toString()) })
    }

    /** An empty list shows the "no satellite images" note in place of the controls. */
    private fun onSatelliteLoaded(list: List<Satellite>) {
        satellites = list
        binding.nullSatellite.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.satControls.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        // max is the last index: 5 frames give 0..4, and an empty list gives 0 rather than -1.
        seekBar.max = maxOf(list.size - 1, 0)
        seekBar.progress = 0
        if (list.isNotEmpty()) showFrame(0)
    }

    private fun showFrame(position: Int) {
        binding.setViewModel(satellites[position])
        binding.executePendingBindings()
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Keeps an empty list from being indexed when progress is 0.
        if (progress < satellites.size) showFrame(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A load still running would otherwise reach views that are gone.
        compositeDisposable.clear()
    }

    companion object {
        private const val TAG = "SatelliteFragment"
    }
}
