/*
 * Shows one Overview in the fragment_overview layout. newInstance puts the Overview in the
 * arguments Bundle, and onCreate unpacks it. onCreateView inflates the binding, and onViewCreated
 * then hands the model to that binding, in the lifecycle order Android calls them. The model must
 * therefore be present in the arguments, because both lateinit fields are read in onViewCreated.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.TextItemBinding
import mv.codeworks.nihaz.weather.R
import weather.model.Overview

private const val ARG_OVERVIEW = "arg_overview"

class OverviewFragment : Fragment() {

    /**
     * Set only when arguments exist; without them, the read in onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var overview: Overview
    /**
     * Assigned in onCreateView, which the fragment lifecycle always runs before onViewCreated.
     */
    lateinit var binding: TextItemBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens here because overview and binding are both ready by this point.
        binding.setText(overview)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws NullPointerException when the Bundle lacks ARG_OVERVIEW, so the
            // fragment fails at creation rather than later at binding.
            overview = it.getParcelable<Overview>(ARG_OVERVIEW)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_overview,
            container, false
        )
        binding.executePendingBindings()

        return binding.root
    }

    companion object {
        fun newInstance(overview: Overview) =
                OverviewFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(ARG_OVERVIEW, overview)
                    }
                }
    }
}
