/*
 * Shows one Earthquake through a data-bound layout. newInstance stores the Earthquake as a
 * Parcelable in the arguments Bundle, onCreate reads it back, and onCreateView binds it. A
 * fragment built without newInstance keeps earthquake null and binds null.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.EarthquakeDetailBinding
import mv.codeworks.nihaz.weather.R
import weather.model.Earthquake

private const val PARAM_EARTHQUAKE = "param_earthquake"

class EarthquakeDetailFragment : Fragment() {

    /**
     * Stays null until onCreate finds arguments.
     */
    private var earthquake: Earthquake? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: EarthquakeDetailBinding

    companion object {

        fun newInstance(earthquake: Earthquake) =
                EarthquakeDetailFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(PARAM_EARTHQUAKE, earthquake)
                    }

                }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The arguments Bundle is kept across fragment recreation, so this read restores the
            // model after a configuration change or process restart.
            earthquake = it.getParcelable<Earthquake>(PARAM_EARTHQUAKE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_earthquake_detail,
            container, false
        )
        binding.setEarthquake(earthquake)

        return binding.root
    }
}
