/*
 * Fragment screen that concludes a survey: the user types a report or picks a suggestion, and
 * tapping conclude validates the report, then passes coordinates to the shared survey view model.
 * Coordinates come from the last known location only when GPS hardware, location permission and
 * enabled location all check out; otherwise 0.0, 0.0 is passed. Photo files from the
 * activity-scoped photo view model are loaded into the survey view model, and when a photo key is
 * published they are copied to the waiting folder. Command failures appear in a MotionLayout
 * banner whose OK button clears the result.
 */
package com.dorreto.monimobile.view.survey

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.SimpleRecycleViewAdapter
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.databinding.FragmentUisurveyConclusionBinding
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.utils.LocationUtils
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.survey.VMSurveysPhotos
import com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer
import kotlinx.coroutines.launch

class UISurveyConclusion : UIBase<VMSurveysViewer>() {
    private var _binding: FragmentUisurveyConclusionBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the same instance is returned to any fragment in that activity
     * and outlives this view.
     */
    private val vmSurveyPhotos: VMSurveysPhotos by lazy {
        ViewModelProvider(requireActivity())[VMSurveysPhotos::class.java]
    }

    private var suggestionsAdapter: SimpleRecycleViewAdapter? = null

    override fun isVMShared(): Boolean
        = true

    override fun getVMClass(): Class<VMSurveysViewer> = VMSurveysViewer::class.java

    override fun hideTopBar(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_uisurvey_conclusion,
                container,
                false
            )

        return _binding?.root
    }

    override fun onDestroyView() {
        // The adapter is detached before the binding is dropped, so the RecyclerView does not keep
        // a reference to it.
        binding.rvSuggestions.adapter = null
        suggestionsAdapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        configureSuggestions()
        // Resets the report-required state each time views are configured; the conclude button
        // sets it to true when checkReportValue fails.
        viewModel.reportRequired(false)
    }

    override fun onResume() {
        super.onResume()
        // Called with request false, so this only refreshes the stored permission state and never
        // prompts or runs an action, for example after returning from system settings.
        checkPermission()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // checkPermission reads this flag; without GPS hardware the conclude flow skips permission
        // and location and passes 0.0, 0.0.
        val hasGpsHardware = PermissionUtils.checkHardware(requireContext(), PackageManager.FEATURE_LOCATION_GPS)
        viewModel.hasLocationHardware(hasGpsHardware)
        viewModel.operation.observe(viewLifecycleOwner) {
            if (it is VMCadastreViewer.ViewerOperation.Close) {
                findNavController().navigateUp()
            }
        }
        vmSurveyPhotos.files.observe(viewLifecycleOwner) {
            // A null file list is replaced by an empty list.
            viewModel.loadFiles(it ?: ArrayList())
        }
        // Copies the survey photos to the waiting folder, numbered from the photo key
        viewModel.photoKey.observe(viewLifecycleOwner) { id ->
            if (id != null) {
                // The key is the first file number: with key 17 and three files, they are saved as
                // 17.jpg, 18.jpg and 19.jpg.
                var i = id.toLong()
                val files = viewModel.files.value
                if (files != null) {
                    val filesPath = requireContext().getFilesDir()?.path
                    if (filesPath != null) {
                        // Folder under the app's internal files directory.
                        val path = filesPath + "/survey/waiting/"
                        for (f in files) {
                            FileUtils.saveFile("$path$i.jpg", f.readBytes())
                            i++
                        }
                        // The source directory is removed and the key cleared only after every
                        // file is copied; if files or the files path are null, nothing is copied
                        // and the key stays.
                        vmSurveyPhotos.surveyPathKey?.let { FileUtils.deleteDirectory(it) }
                        viewModel.clearPhotoKey()
                    }
                }
            }
        }
        viewModel.commandResult.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only a FailWithMessage result shows text; any other non-null result passes an
                // empty string, which hides the banner just as null does.
                showErrorMessage((it as? BackendCommand.Result.Completed.Fail.FailWithMessage)?.message ?: "")
            } else {
                showErrorMessage("")
            }
        }
    }

    override fun onConfigure() {
        super.onConfigure()
        binding.tbSurveyConclusion.ibTopBarBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.btSurveyConclusionConclude.setOnClickListener {
            // A valid report starts the full permission flow with request true; a missing one only
            // flags the report as required.
            if (viewModel.checkReportValue()) {
                checkPermission(true) { latitude, longitude ->
                    viewModel.concludeSurvey(latitude, longitude)
                }
            } else {
                viewModel.reportRequired(true)
            }
        }
        binding.tbSurveyConclusionPhotos.setOnClickListener {
            findNavController().navigate(UISurveyConclusionDirections.actionUISurveyConclusionToUISurveyPhotos())
        }
    }

    override fun showErrorMessage(message: String) {
        // An empty message means no error, so the banner animates back to its start state.
        if (message == "") {
            (binding.banner as MotionLayout).transitionToStart()
        } else {
            binding.banner.findViewById<TextView>(R.id.tvMessage).text = message
            val btFirst = binding.banner.findViewById<Button>(R.id.btFirst)
            btFirst.text = getString(R.string.ok)
            // The OK button only clears the command result; the banner hides when the
            // commandResult observer next reports null or a result without a message.
            btFirst.setOnClickListener {
                viewModel.clearCommandResult()
            }
            // Hidden rather than gone, so the single-button banner keeps its layout.
            binding.banner.findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE
            (binding.banner as MotionLayout).transitionToEnd()
        }
    }

    private fun configureSuggestions() {
        val data =
            resources.getStringArray(R.array.message_survey_conclusion_suggestions).toMutableList()
        val adapter =
            SimpleRecycleViewAdapter(
                data,
                0
            ) { selection ->
                binding.tieText.setText(selection)
                // Moves the cursor to the end of the inserted suggestion.
                binding.tieText.setSelection(binding.tieText.length())
            }
        binding.rvSuggestions.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSuggestions.adapter = adapter
        // Spacing between the horizontal suggestion chips comes from the adapter's decoration.
        binding.rvSuggestions.addItemDecoration(
            adapter.itemDecoration(
                resources.getDimensionPixelSize(
                    R.dimen.minor_horz_spacing
                )
            )
        )
        suggestionsAdapter = adapter
    }

    private fun openConfiguration(action: ((Double, Double) -> Unit)? = null) {
        // Yes opens the system location settings without running the action, so the survey is not
        // concluded until the button is tapped again. Cancel, or dismissing the dialog, runs the
        // action with 0.0, 0.0.
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.ph_survey_location_question)
            .setMessage(R.string.ph_survey_location_question_info)
            .setPositiveButton(R.string.wd_yes) { _, _ ->
                requireActivity().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                action?.invoke(0.0, 0.0)
            }
            .setOnCancelListener {
                action?.invoke(0.0, 0.0)
            }
            .show()
    }

    private fun checkLocation(): Boolean {
        viewModel.locationEnabled(
            LocationUtils.getInstance().isLocationEnabled(requireContext())
        )
        // The state is pushed into the view model and read back from it, so other checks see the
        // same value.
        return viewModel.locationEnable
    }

    /**
     * Does nothing when the action is null. With location on, the last location is fetched in
     * lifecycleScope and any non-success result yields 0.0, 0.0; with location off the settings
     * dialog is shown.
     */
    fun executeAction(
        action: ((Double, Double) -> Unit)? = null
    ) {
        action?.let {
            if (checkLocation()) {
                lifecycleScope.launch {
                    val result = LocationUtils.getInstance().getLastLocationAsync(requireActivity())
                    when (result) {
                        is LocationUtils.LocationResult.Success -> {
                            action.invoke(result.latitude, result.longitude)
                        }
                        else -> {
                            action.invoke(0.0, 0.0)
                        }
                    }
                }
            } else {
                openConfiguration(action)
            }
        }
    }

    /**
     * With request false only the permission state is updated. With request true a granted
     * permission goes straight to executeAction; otherwise a single runtime request is made.
     */
    private fun checkPermission(request: Boolean = false, action: ((Double, Double) -> Unit)? = null) {
        if (viewModel.hasLocationHardware) {
            PermissionUtils.checkPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) { result ->
                viewModel.hasLocationPermission(result == PermissionUtils.Result.Granted)
                if (request) {
                    if (viewModel.hasLocationPermission) {
                        executeAction(action)
                    } else if (!viewModel.requestingPermission) {
                        // While a request is in flight, further taps fall through here and their
                        // actions are dropped, so only one request runs at a time.
                        viewModel.requestingPermission(true)
                        lifecycleScope.launch {
                            try {
                                val permissionResult = PermissionUtils.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                                viewModel.hasLocationPermission(permissionResult == PermissionUtils.Result.Granted)
                                if (viewModel.hasLocationPermission) {
                                    executeAction(action)
                                } else {
                                    // A denied permission still concludes the survey, with 0.0,
                                    // 0.0 as coordinates.
                                    action?.invoke(0.0, 0.0)
                                }
                            } finally {
                                // Runs when the request finishes or the coroutine is cancelled, so
                                // the flag guards the whole request.
                                viewModel.requestingPermission(false)
                            }
                        }
                    }
                }
            }
        } else {
            if (request) {
                // Without GPS hardware no permission is checked and the action gets 0.0, 0.0 at
                // once.
                action?.invoke(0.0, 0.0)
            }
        }
    }
}
