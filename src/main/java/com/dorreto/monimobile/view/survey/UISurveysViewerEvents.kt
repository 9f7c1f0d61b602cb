/*
 * Lists a survey's events in a dialog. The layout is bound to the activity-scoped VMSurveysEvents,
 * and each list that its events LiveData emits is pushed into a SurveyEventsAdapter on a vertical
 * RecyclerView. A swipe-down asks the view model to refresh, and any new list reaches the adapter
 * through the same observer. The back button dismisses the dialog. The binding and adapter exist
 * only between onCreateView and onDestroyView.
 */
package com.dorreto.monimobile.view.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.survey.SurveyEventsAdapter
import com.dorreto.monimobile.databinding.FragmentDialogSurveyEventsBinding
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.survey.VMSurveysEvents
import com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer

class UISurveysViewerEvents: UICustomDialogBase() {

    /********************************************************
     * Binding
     ********************************************************/

    // View Binding
    private var _binding: FragmentDialogSurveyEventsBinding? = null
    /**
     * Non-null accessor: it throws if used outside the view lifecycle.
     */
    private val binding get() = _binding!!

    // Override - View Binding - On Create View
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_dialog_survey_events,
            container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        // The adapter reference is dropped along with the view, and a new one is created whenever
        // onConfigureAttributes runs.
        adapter = null
        _binding = null
        super.onDestroyView()
    }


    /********************************************************
     * Dialog
     ********************************************************/

    // Override - Dialog Animation
    private var dialogAnimationValue: Int? = null
    override val dialogAnimation: Int? get() {
        return dialogAnimationValue
    }


    /********************************************************
     * View Model - Viewer
     * - Survey info from Caller
     ********************************************************/

    // View Model - Viewer - Info from Caller
    private val viewModelViewer: VMSurveysViewer by lazy {
        ViewModelProvider(requireActivity())[VMSurveysViewer::class.java]
    }


    /********************************************************
     * View Model - Events
     * - Expose UI logic: functionalities and state
     ********************************************************/

    // View Model
    private val viewModel: VMSurveysEvents by lazy {
        // Activity scope keeps the loaded events across openings of this dialog within the same
        // activity, unlike the fragment-scoped customer view model.
        ViewModelProvider(requireActivity())[VMSurveysEvents::class.java]
    }


    /********************************************************
     * Survey Events Adapter
     ********************************************************/

    // RecyclerView - Adapter
    private var adapter: SurveyEventsAdapter? = null


    /********************************************************
     * Attributes
     ********************************************************/

    // Override - Attributes
    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        // View Binding - Variables
        binding.viewModel = viewModel
        // A lifecycle owner is needed so LiveData expressions in the layout update automatically.
        binding.lifecycleOwner = this

        // Adapter
        adapter = SurveyEventsAdapter()

        // Binding - Adapter
        binding.rvSurveyEvents.adapter = adapter
        binding.rvSurveyEvents.layoutManager = LinearLayoutManager(requireContext())
    }


    // Override - View Models
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Observe Events
        viewModel.events.observe(viewLifecycleOwner) {

            // Set Adapter
            adapter?.submitEvents(it ?: emptyList())
        }
    }


    // Override - Configure
    override fun onConfigure() {
        super.onConfigure()

        // Down Refresh
        binding.srSurveyEvents.setOnRefreshListener {
            // Refreshed events arrive through the events observer set up in onConfigureViewModels.
            viewModel.refresh()
        }

        // Back Top Bar
        binding.tbSurveyEvents.ibTopBarBack.setOnClickListener {
            // Closes the dialog, and the events view model survives because it belongs to the
            // activity.
            dismiss()
        }
    }
}
