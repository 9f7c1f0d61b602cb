package com.dorreto.monimobile.view.monitoring.provisioning

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiprovisioningEditorBinding
import com.dorreto.monimobile.model.monitoring.ArmingDisarmingTime
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.view.cadastre.UICadastreEditor
import com.dorreto.monimobile.view.dialog.UIErrorDetails
import com.dorreto.monimobile.view.util.UIInformationDialog
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation.BackendCommandOperation
import com.dorreto.monimobile.viewmodel.monitoring.provisioning.VMProvisioningEditor
import com.dorreto.monimobile.viewmodel.monitoring.provisioning.VMProvisioningViewer
import java.util.Calendar

class UIProvisioningEditor: UICadastreEditor<ArmingDisarmingTime, VMProvisioningEditor>() {

    /**
     * Nullable because the binding exists only between onCreateView and onDestroyView; every use
     * goes through a safe call, so calls made after the view is destroyed do nothing.
     */
    private var binding: FragmentUiprovisioningEditorBinding? = null

    /**
     * Scoped to the activity rather than this fragment, so it holds the entry chosen on the viewer
     * screen; lazy because requireActivity only succeeds once the fragment is attached.
     */
    private val vmViewer by lazy {
        ViewModelProvider(requireActivity()).get(VMProvisioningViewer::class.java)
    }

    override fun getVMClass(): Class<VMProvisioningEditor> = VMProvisioningEditor::class.java

    //region Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uiprovisioning_editor, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // The viewModel variable is cleared before the binding is dropped, so the layout keeps no
        // reference to the view model after the view is gone.
        binding?.viewModel = null
        binding = null
        super.onDestroyView()
    }
    //endregion

    //region Abstract methods managment

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        // The binding needs a lifecycle owner to refresh itself from the view model's LiveData
        // values.
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel
        // The time field opens a picker when clicked instead of taking typed input.
        binding?.tieTime?.setOnClickListener { openWatch() }
        configureToolBar()
    }

    /**
     * Shows a 24-hour picker that starts at the current hour and minute; choosing 7 and 5 sets
     * those fields on the calendar, which is then formatted with the pattern HH:mm into the view
     * model's time.
     */
    private fun openWatch() {
        val cal = Calendar.getInstance()
        // Only the hour and minute are overwritten; the date fields keep today's values, which the
        // HH:mm pattern leaves out.
        val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            cal[Calendar.HOUR_OF_DAY] = hour
            cal[Calendar.MINUTE] = minute
            viewModel.time.value = DateTimeUtils.fromDate(cal.time, "HH:mm")
        }
        TimePickerDialog(requireContext(), timeSetListener, cal[Calendar.HOUR_OF_DAY], cal[Calendar.MINUTE], true).show()
    }

    private fun configureToolBar() {
        binding?.toolbar?.apply {
            inflateMenu(R.menu.cadastre_editor_information_menu)
            setNavigationOnClickListener { onBackButton() }
            setOnMenuItemClickListener {
                when(it.itemId) {
                    R.id.mnSave -> viewModel.save()
                    R.id.mnInfo -> showInformationDialog(getText(R.string.ph_provisioning_provisioning_info))
                }
                // Returning true marks every menu click as handled, including item ids that match
                // neither branch.
                true
            }
        }
    }

    private fun showInformationDialog(message: CharSequence) {
        val dialog = UIInformationDialog.newInstance(message)
        dialog.show(parentFragmentManager, "information_dialog")
    }
    //endregion

    //region View Model

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // The observers are tied to viewLifecycleOwner, so they detach with the view and are
        // registered again when the view is recreated.
        viewModel.operation.observe(viewLifecycleOwner) { handleOperation(it) }
        viewModel.isArming.observe(viewLifecycleOwner) { configureDateTimeTitle(it) }
        // Loading runs after both observers are registered.
        loadViewModel()
    }

    private fun configureDateTimeTitle(isArming: Boolean) {
        context?.let {
            // The arm or disarm word is coloured with the danger colour, put into the title's
            // format placeholder, and the result is parsed as HTML so the colour markup renders.
            val color = StringUtils.getHexColor(it, R.color.dangerColor)
            var state = getString(if (isArming) R.string.wd_provisioning_arm else R.string.wd_provisioning_disarm)
            state = StringUtils.getColoredText(it, color, state)
            val title = getString(R.string.ph_provisioning_new_time)
            binding?.tvTimeTitle?.text = StringUtils.getHtmlFormattedText(
                String.format(title, state))
        }
    }

    /**
     * Maps each operation to a dialog or to the error banner; any operation not listed here, such
     * as an idle state, is ignored.
     */
    private fun handleOperation(operation: BackendCommandOperation) {
        if (operation is BackendCommandOperation.UserNotFound) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.ph_error_usernotfound_title)
                .setMessage(R.string.ph_error_usernotfound_body)
                .setNeutralButton(R.string.gotit) { _, _ -> }
                .setOnDismissListener { vmLogin.logoff() }
                .show()
        } else if (operation is BackendCommandOperation.VersionOutdated) {
            // This dialog has no dismiss action, unlike the user-not-found case, which logs off
            // when its dialog closes for any reason.
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.ph_error_version_outdated_title)
                .setMessage(R.string.ph_error_version_outdated_body)
                .setNeutralButton(R.string.gotit) { _, _ -> }
                .show()
        } else if (operation is VMProvisioningEditor.VMProvisioningEditorOperation.Error.App) {
            showErrorMessage(operation.message)
        } else if (operation is VMProvisioningEditor.VMProvisioningEditorOperation.Error.Command) {
            // Command errors show a generic message and put the view model's message behind the
            // banner's details button.
            showErrorMessage(getString(R.string.ph_error_internal_body), operation.message)
        } else if (operation is VMProvisioningEditor.VMProvisioningEditorOperation.Error.Communication) {
            // Communication and connect errors show the same text.
            showErrorMessage(getString(R.string.ph_error_connect_body))
        } else if (operation is VMProvisioningEditor.VMProvisioningEditorOperation.Error.Connect) {
            showErrorMessage(getString(R.string.ph_error_connect_body))
        }
    }

    /**
     * The vmLoaded flag means the viewer's entry is copied in only once per view model. If the
     * viewer holds no entry, nothing is loaded and the flag stays unset, so a later call can try
     * again.
     */
    private fun loadViewModel() {
        if (viewModel.vmLoaded) {
            return
        }
        vmViewer.armingDisarmingTime.value?.let {
            // The view model is marked as loaded before the customer data and the entry to edit
            // are passed to it.
            viewModel.setVMAsLoaded()
            viewModel.fillCustomerData(vmViewer.customerCode, vmViewer.customerDescription.value, vmViewer.customerSecondCode, vmViewer.customerPartition, vmViewer.customerCompanyCode)
            viewModel.edit(it)
        }
    }
    //endregion

    //region Buttons management

    override fun onBackButton() {
        // Back navigation goes through the view model's cancel instead of popping the fragment
        // here.
        viewModel.cancel()
    }
    //endregion

    //region Error messages

    override fun showErrorMessage(message: String) {
        // Blank messages are dropped, so an empty banner never appears.
        if (message.isBlank()) {
            return
        }
        binding?.banner?.apply {
            tvMessage.text = message
            btFirst.text = resources.getString(R.string.gotit)
            btFirst.visibility = View.VISIBLE
            btFirst.setOnClickListener {
                // Dismissing reverses the banner transition and returns the view model to idle, so
                // the same error can be shown again later.
                root.transitionToStart()
                viewModel.idle()
            }
            // INVISIBLE rather than GONE keeps the second button's space in the banner layout.
            btSecond.visibility = View.INVISIBLE
            root.transitionToEnd()
        }
    }

    /**
     * When details are present, the second button opens a dialog showing both the message and the
     * details; null or blank details fall back to the one-button override.
     */
    fun showErrorMessage(message: String, details: String? = null) {
        if (message.isBlank()) {
            return
        } else if (details.isNullOrBlank()) {
            showErrorMessage(message)
        } else {
            binding?.banner?.apply {
                tvMessage.text = message
                btFirst.text = resources.getString(R.string.gotit)
                btFirst.visibility = View.VISIBLE
                btFirst.setOnClickListener {
                    root.transitionToStart()
                    viewModel.idle()
                }
                btSecond.text = resources.getText(R.string.ph_error_detail)
                btSecond.visibility = View.VISIBLE
                btSecond.setOnClickListener {
                    val dialog = UIErrorDetails.newInstance(message, details)
                    dialog.show(parentFragmentManager, "error_details")
                }
                root.transitionToEnd()
            }
        }
    }
    //endregion

    override fun hideTopBar(): Boolean = true

    /**
     * Both bars are hidden; this fragment's own toolbar supplies the back navigation and the save
     * and info menu.
     */
    override fun hideBottomBar(): Boolean = true
}
