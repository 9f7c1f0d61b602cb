/*
 * A fragment that lists surveys and opens the chosen one in a separate viewer screen. Surveys from
 * the list view model flow into a RecyclerView adapter. A tap calls back into that view model, and
 * its operation LiveData comes back as a Viewing event. That event sets up the viewer view model
 * and navigates. Backend command results drive a MotionLayout error banner. Received pending
 * messages of the survey event type trigger a refresh. The binding and adapter exist only between
 * onCreateView and onDestroyView.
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.survey.SurveysAdapter
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.databinding.FragmentUisurveysBinding
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.model.survey.Survey
import com.dorreto.monimobile.task.GetPendingMessagesTask
import com.dorreto.monimobile.view.cadastre.UICadastreWithViewer
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.survey.VMSurveys
import com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer

class UISurveys : UICadastreWithViewer<Survey, VMSurveys, VMSurveysViewer>() {

    /**
     * Supplies the list view model class and the viewer view model class, matching the two type
     * parameters of the generic base.
     */
    override fun getVMClass(): Class<VMSurveys> { return VMSurveys::class.java }
    override fun getVMVClass(): Class<VMSurveysViewer> { return VMSurveysViewer::class.java }

    override fun hideTopBar(): Boolean { return true }

    private var _binding: FragmentUisurveysBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding get() = _binding!!

    private var adapter: SurveysAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Passes false for attaching, because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uisurveys, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        // Clears the view references before super, so the fragment, which can outlive its view,
        // does not keep the destroyed hierarchy alive.
        adapter = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * An empty message hides the banner. Any other text is shown with a single OK button, and the
     * second button is made INVISIBLE, so it keeps its space. Pressing OK clears the command
     * result, and the commandResult observer then calls back here with "" to hide the banner.
     */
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

        // The adapter hands the tapped survey to viewModel.view, which comes back through the
        // operation observer below as a Viewing event.
        adapter = SurveysAdapter { viewModel.view(it) }
        binding.rvSurveys.adapter = adapter
        binding.rvSurveys.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModel.operation.observe(viewLifecycleOwner) {
            when (it) {
                is VMCadastre.CadastreOperation.View.Viewing<*> -> {

                    // Only the first survey in the list can be edited
                    viewModelViewer.readOnly.value = (viewModel.surveys.value?.let { list -> it.model == list.first() } != true)
                    // The survey is loaded into the viewer model before navigating, so the viewer
                    // opens on the survey that was tapped.
                    viewModelViewer.load(it.model as Survey)

                    val directions = UISurveysDirections.actionUISurveysToUISurveysViewer()
                    findNavController().navigate(directions)
                }
                else -> { }
            }
        }

        // Only FailWithMessage shows the banner. A null result and every other result hide it.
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

        // A null list is ignored, so the last list submitted stays on screen.
        viewModel.surveys.observe(viewLifecycleOwner) {
            it?.let {
                adapter?.submitList(it)
            }
        }

        // Reload the surveys when a received message has type 105
        GetPendingMessagesTask.instance.messagesReceivedCount.observe(viewLifecycleOwner) { messages ->
            if (messages.any { message -> message.type == Message.TYPE_EVENT_SURVEY }) {
                // Refreshes once per emission, however many matching messages it holds. An empty
                // batch does nothing.
                viewModel.refresh()
            }
        }
    }

    override fun onConfigure() {
        super.onConfigure()

        // The retry icon repeats the same initial load, while a swipe-to-refresh uses refresh
        // instead.
        binding.ivRetry.setOnClickListener {
            viewModel.load()
        }
        binding.srSurveys.setOnRefreshListener {
            viewModel.refresh()
        }

        viewModel.load()
    }
}
