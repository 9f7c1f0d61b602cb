/*
 * Shows a customer's arming/disarming time record and lets the user open its editor, using a
 * viewer view model and an editor view model. Arguments with a positive customer code fill the
 * customer data and load a fresh record. Observers then turn the view model's operation, view
 * state and entity into navigation, dialogs, the toolbar's edit item, the status indicator and a
 * formatted date/time string. The binding exists only between onCreateView and onDestroyView, so
 * every view access goes through it with null-safe calls. Errors appear in a banner whose confirm
 * button collapses it and returns the view model to idle.
 */
package com.dorreto.monimobile.view.monitoring.provisioning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiprovisioningViewerBinding
import com.dorreto.monimobile.model.monitoring.ArmingDisarmingTime
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.utils.safeNavigate
import com.dorreto.monimobile.view.cadastre.UICadastreViewerWithEditor
import com.dorreto.monimobile.view.dialog.UIErrorDetails
import com.dorreto.monimobile.view.util.UIInformationDialog
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.monitoring.provisioning.VMProvisioningEditor
import com.dorreto.monimobile.viewmodel.monitoring.provisioning.VMProvisioningViewer

class UIProvisioningViewer:UICadastreViewerWithEditor<ArmingDisarmingTime, VMProvisioningViewer, VMProvisioningEditor>() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after its
     * view is destroyed; every use is a safe call.
     */
    private var binding: FragmentUiprovisioningViewerBinding?=null

    /**
     * These two classes tell the base class which viewer and editor view models to provide.
     */
    override fun getVMClass() = VMProvisioningViewer::class.java
    override fun getVMEClass() = VMProvisioningEditor::class.java
    /**
     * Both bars are hidden; the layout's own toolbar supplies back navigation and the menu.
     */
    override fun hideTopBar() = true
    override fun hideBottomBar() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the container adds the returned root itself.
        binding=DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uiprovisioning_viewer,
            container,
            false)
        return binding?.root
    }

    override fun onDestroyView() {
        // The layout's view model is cleared before the binding is dropped, and the view model is
        // unloaded before the base class tears down.
        binding?.viewModel = null
        binding = null
        viewModel.unload()
        super.onDestroyView()
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        val args = UIProvisioningViewerArgs.fromBundle(bundle)
        // A zero or negative customer code leaves the view model untouched; the company code is
        // narrowed with toShort to fit the parameter.
        if (args.customerCode > 0) {
            viewModel.fillCustomerData(args.customerCode, args.customerDescription, args.customerSecondCode, args.customerPartition, args.customerCompanyCode.toShort())
            // Loading starts from a new, empty ArmingDisarmingTime.
            viewModel.load(ArmingDisarmingTime())
        }
    }

    override fun isVMShared() = true
    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        // A lifecycle owner is needed for LiveData expressions in the layout to update the views.
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel
        configureToolbar()
    }

    private fun configureToolbar() {
        binding?.toolbar?.apply {
            inflateMenu(R.menu.customer_provisioning_viewer_menu)
            setNavigationOnClickListener {  onBackButton()  }
            // The listener returns true for every item, so unmatched ids are also reported as
            // handled.
            setOnMenuItemClickListener {
                when {
                    it.itemId == R.id.mnEdit -> viewModel.edit()
                    it.itemId == R.id.mnInfo -> showInformationDialog(getText(R.string.ph_provisioning_provisioning_info))
                }
                true
            }
        }
    }

    private fun showInformationDialog(message:CharSequence) {
        val dlg = UIInformationDialog.newInstance(message)
        dlg.show(parentFragmentManager, "information_dialog")
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // not duplicated when it is recreated.
        viewModel.operation.observe(viewLifecycleOwner, { op->
            handleOperation(op)
        })
        viewModel.viewState.observe(viewLifecycleOwner, {
            configureView(it)
        })
        viewModel.entity.observe(viewLifecycleOwner, {
            // The closing date is formatted twice, as day/month/year and as 24-hour time, and both
            // parts are inserted into the format resource; the result goes back into
            // viewModel.dateTime.
            val date = DateTimeUtils.fromDate(it?.closingDate, "dd/MM/yyyy")
            val time = DateTimeUtils.fromDate(it?.closingDate, "HH:mm")
            val message = String.format(getString(R.string.ph_provisioning_date_time_format), date, time)
            viewModel.dateTime.value = message
        })
    }

    /**
     * The edit item is visible only in NORMAL; CANNOT_CHANGE, any other state and null hide it and
     * fill the status indicator instead.
     */
    private fun configureView(state: VMProvisioningViewer.ViewState?) {
        when (state) {
            VMProvisioningViewer.ViewState.NORMAL -> {
                binding?.toolbar?.menu?.findItem(R.id.mnEdit)?.isVisible = true
                configureDateTimeTitle()
            }
            VMProvisioningViewer.ViewState.CANNOT_CHANGE -> {
                binding?.toolbar?.menu?.findItem(R.id.mnEdit)?.isVisible = false
                configureStatusCannotChange()
            }
            else -> {
                binding?.toolbar?.menu?.findItem(R.id.mnEdit)?.isVisible = false
                configureStatusWithoutInfo()
            }
        }
        // Tapping the old date/time starts editing in every state, even when the edit menu item is
        // hidden.
        binding?.tvOldDateTime?.setOnClickListener {
            viewModel.edit()
        }
    }



    /**
     * Returns early when the fragment has no context. The future-tense title is chosen only when
     * afterCurrent is true for the closing date; a null date falls through to the past form.
     */
    private fun configureDateTimeTitle() {
        val context = context ?: return
        val baseForm = if ((viewModel.armingDisarmingTime.value?.closingDate?.let {
            DateTimeUtils.afterCurrent(
                it
            )
        } == true))
            getString(R.string.ph_provisioning_old_date_time_title)
        else
            getString(R.string.ph_provisioning_old_date_time_title_past)
        // onOff true yields the disarmed label and false or null the armed label, both in the
        // danger color, inserted into the title and then parsed as HTML.
        val status = if (viewModel.armingDisarmingTime.value?.onOff == true) {
            StringUtils.getColoredText(context, StringUtils.getHexColor(context, R.color.dangerColor), getString(R.string.wd_provisioning_disarmed))
        } else {
            StringUtils.getColoredText(context, StringUtils.getHexColor(context, R.color.dangerColor), getString(R.string.wd_provisioning_armed))
        }
        val text = String.format(baseForm, status)
        binding?.tvOldDateTimeTitle?.text = StringUtils.getHtmlFormattedText(text)
    }

    private fun configureStatusCannotChange() {
        binding?.statusIndicator?.apply {
            contentDescription = getString(R.string.ph_provisioning_cannot_change)
            setStatusText(getString(R.string.ph_provisioning_cannot_change))
            // Tapping the status indicator reloads, retrying the fetch.
            setOnStatusClickListener{
                viewModel.reload()
            }
        }
    }

    private fun configureStatusWithoutInfo() {
        binding?.statusIndicator?.apply {
            contentDescription = getString(R.string.ph_provisioning_without_info)
            setStatusText(getString(R.string.ph_provisioning_without_info))
            setOnStatusClickListener{
                viewModel.reload()
            }
        }
    }

    /**
     * Editing navigates to the editor. A missing user logs off whenever the dialog is dismissed,
     * not only from its button. Command errors pass their message as details under a generic
     * internal-error text. Communication and connect errors share one message; anything else is
     * ignored.
     */
    private fun handleOperation(operation: VMBackendOperation.BackendCommandOperation) {
        when (operation) {
            is VMCadastreViewer.ViewerOperation.Edit.Editing -> findNavController().safeNavigate(UIProvisioningViewerDirections.actionUIProvisioningViewerToUIProvisioningEditor())
            is VMBackendOperation.BackendCommandOperation.UserNotFound -> AlertDialog.Builder(requireContext())
                .setTitle(R.string.ph_error_usernotfound_title)
                .setMessage(R.string.ph_error_usernotfound_body)
                .setNeutralButton(R.string.gotit) { _, _ -> }
                .setOnDismissListener { vmLogin.logoff() }
                .show()
            is VMBackendOperation.BackendCommandOperation.VersionOutdated -> AlertDialog.Builder(requireContext())
                .setTitle(R.string.ph_error_version_outdated_title)
                .setMessage(R.string.ph_error_version_outdated_body)
                .setNeutralButton(R.string.gotit) { _, _ -> }
                .show()
            is VMProvisioningViewer.VMProvisioningViewerOperation.Error.App -> showErrorMessage(operation.message)
            is VMProvisioningViewer.VMProvisioningViewerOperation.Error.Command -> showErrorMessage(getString(R.string.ph_error_internal_body), operation.message)
            is VMProvisioningViewer.VMProvisioningViewerOperation.Error.Communication -> showErrorMessage(getString(R.string.ph_error_connect_body))
            is VMProvisioningViewer.VMProvisioningViewerOperation.Error.Connect -> showErrorMessage(getString(R.string.ph_error_connect_body))
            else -> { /* Ignored */ }
        }
    }


    /**
     * A blank message shows nothing. Null or blank details fall back to the one-button banner;
     * otherwise a second button opens a dialog with both message and details. The banner opens by
     * transitioning to the end state and closes by returning to the start.
     */
    fun showErrorMessage(message: String, details: String? = null) {
        if (message.isBlank())
            return
        if (details.isNullOrBlank()) {
            showErrorMessage(message)
        }
        else {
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
                    val dlg = UIErrorDetails.newInstance(message, details)
                    dlg.show(parentFragmentManager, "error_details")
                }
                root.transitionToEnd()
            }
        }
    }

    /**
     * The second button is made invisible rather than gone, so it keeps its space in the banner
     * layout.
     */
    override fun showErrorMessage(message: String) {
        if (message.isBlank())
            return
        binding?.banner?.apply {
            tvMessage.text = message
            btFirst.text = resources.getString(R.string.gotit)
            btFirst.visibility = View.VISIBLE
            btFirst.setOnClickListener {
                root.transitionToStart()
                viewModel.idle()
            }
            btSecond.visibility = View.INVISIBLE
            root.transitionToEnd()
        }
    }
}
