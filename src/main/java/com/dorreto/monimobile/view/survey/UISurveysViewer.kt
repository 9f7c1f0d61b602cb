/*
 * A fragment that shows one survey, whose data comes from the shared VMSurveysViewer that the list
 * screen loaded before navigating here. When the viewer's info arrives, it loads the survey's
 * events and photos into two activity-scoped view models. Their results flow back: the events fill
 * a short preview list, and the photo files go into the viewer model. A Close operation navigates
 * up, and failed commands show the same OK-only banner as the list screen. Tap targets open
 * customer and event dialogs, a map view and the conclusion screen.
 */
package com.dorreto.monimobile.view.survey

import androidx.constraintlayout.motion.widget.MotionLayout
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.survey.SurveyEventsAdapter
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.databinding.FragmentUisurveysViewerBinding
import com.dorreto.monimobile.model.survey.Survey
import com.dorreto.monimobile.utils.MapsUtils
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.view.cadastre.UICadastreViewer
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.survey.VMSurveysEvents
import com.dorreto.monimobile.viewmodel.survey.VMSurveysPhotos
import com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer

class UISurveysViewer : UICadastreViewer<Survey, VMSurveysViewer>() {

    override fun getVMClass(): Class<VMSurveysViewer> { return VMSurveysViewer::class.java }
    override fun hideTopBar(): Boolean { return true }
    /**
     * Reports the viewer model as shared. The list screen fills its viewer model before navigating
     * here.
     */
    override fun isVMShared(): Boolean { return true }

    private var _binding: FragmentUisurveysViewerBinding? = null

    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so other fragments in the same activity that request this class get
     * the same instance. Being lazy, requireActivity only runs on first use, after the fragment is
     * attached.
     */
    private val vmSurveyEvents by lazy {
        ViewModelProvider(requireActivity()).get(VMSurveysEvents::class.java)
    }
    private val vmSurveyPhotos by lazy {
        ViewModelProvider(requireActivity()).get(VMSurveysPhotos::class.java)
    }

    var eventsAdapter: SurveyEventsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uisurveys_viewer, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        // Detaches the adapter while _binding is still set, since the binding getter throws once
        // it is cleared.
        binding.rvSurveyEvents.adapter = null
        eventsAdapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun showErrorMessage(message: String) {
        if (message == "") {
            (binding.banner as MotionLayout).transitionToStart()
        } else {
            binding.banner.findViewById<TextView>(R.id.tvMessage).text = message
            binding.banner.findViewById<Button>(R.id.btFirst).text = getString(R.string.ok)
            binding.banner.findViewById<Button>(R.id.btFirst).setOnClickListener { viewModel.clearCommandResult() }
            binding.banner.findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE
            (binding.banner as MotionLayout).transitionToEnd()
        }
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        eventsAdapter = SurveyEventsAdapter()
        binding.rvSurveyEvents.adapter = eventsAdapter
        binding.rvSurveyEvents.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModel.commandResult.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it) {
                    is BackendCommand.Result.Completed.Fail.FailWithMessage -> {
                        showErrorMessage(it.message)
                    }
                    else -> {
                        showErrorMessage("")
                    }
                }
            } else {
                showErrorMessage("")
            }
        }
        viewModel.operation.observe(viewLifecycleOwner) {
            when (it) {
                is VMCadastre.CadastreOperation.View.Close -> {
                    findNavController().navigateUp()
                }
                else -> { }
            }
        }

        // Each non-null info emission reloads events and photos for the current survey. The photos
        // load also receives the app's private files directory path. If the survey is null,
        // nothing loads.
        viewModel.info.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.survey.value?.let {
                    vmSurveyEvents.load(it)
                    vmSurveyPhotos.load(it, requireContext().filesDir?.path)
                }
            }
        }

        // The viewer only previews the first three events
        vmSurveyEvents.events.observe(viewLifecycleOwner) {
            // A null list becomes an empty preview. For example, five events [a,b,c,d,e] show as
            // [a,b,c].
            eventsAdapter?.submitEvents(it?.take(3)?.toList() ?: listOf())
        }

        vmSurveyPhotos.files.observe(viewLifecycleOwner) {
            // A null file list is passed on as an empty ArrayList, so the viewer model always
            // receives a list.
            viewModel.loadFiles(it ?: arrayListOf())
        }
    }

    override fun onConfigure() {
        super.onConfigure()

        binding.topBar.ibTopBarBack.setOnClickListener {
            // Leaving the screen goes through the view model; the Close operation observer above
            // performs navigateUp.
            viewModel.close()
        }
        binding.srSurveys.setOnRefreshListener {
            viewModel.refresh()
            // Photos are not refreshed directly here. The info observer reloads events and photos
            // whenever info emits a non-null value.
            vmSurveyEvents.refresh()
        }
        binding.tvSurveyCutomerSeeMore.setOnClickListener {
            val customerDetails = UISurveysViewerCustomer()
            // Shown as a dialog on the activity's fragment manager, under a fixed tag.
            customerDetails.show(requireActivity().supportFragmentManager, "survey_customer_details")
        }
        binding.tvSurveyEventsSeeMore.setOnClickListener {
            val eventsDetails = UISurveysViewerEvents()
            eventsDetails.show(requireActivity().supportFragmentManager, "survey_events_details")
        }
        binding.ivSurveyCustomerLocation.setOnClickListener {
            // When mapUrl is null the tap does nothing. Otherwise the map is labelled with the
            // customer string, built from code, partition and name.
            viewModel.mapUrl?.let {
                MapsUtils.openMapView(
                    this,
                    it,
                    getString(R.string.customer) + ": " + viewModel.info.value?.customer?.let { customer ->
                        StringUtils.formatCustomer(customer.code, customer.partition, customer.name)
                    })
            }
        }
        binding.btSurveyViewerConclusion.setOnClickListener {
            // Opens the survey conclusion screen through the viewer's generated directions.
            val directions = UISurveysViewerDirections.actionUISurveysViewerToUISurveyConclusion()
            findNavController().navigate(directions)
        }
    }
}
