/*
 * Shows a customer's providences in an organizer list inside a dialog and saves the result through
 * VMCustomerProvidencesOrderOrganizer. The list and customer code come from the activity-scoped
 * VMCustomerProvidences, are pushed into this dialog's view model, and load is called by hand. The
 * Save menu item starts saving. Each resulting operation reaches handleOperation through
 * viewModel.operation. Success reloads the shared list and closes the dialog, a user-not-found
 * error logs off and closes, and other failures show text in the Compose banner and return the
 * view model to idle.
 */
package com.dorreto.monimobile.view.register.customerprovidence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CustomerProvidencesOrderOrganizerAdapter
import com.dorreto.monimobile.databinding.FragmentDialogCustomerProvidencesOrderOrganizerBinding
import com.dorreto.monimobile.model.register.CustomerProvidence
import com.dorreto.monimobile.ui.composable.Banner
import com.dorreto.monimobile.ui.composable.DefaultTheme
import com.dorreto.monimobile.view.dialog.UIOrganizerList
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.login.VMLogin
import com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidences
import com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidencesOrderOrganizer
import com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidencesOrderOrganizer.VMCustomerProvidencesOrderOrganizerOperations

class UICustomerProvidencesOrderOrganizer: UIOrganizerList<VMCustomerProvidencesOrderOrganizer, CustomerProvidence>() {
    /**
     * Holds the inflated layout only between onCreateView and onDestroyView; the view getters use
     * safe calls, so they return null outside that window.
     */
    private var binding: FragmentDialogCustomerProvidencesOrderOrganizerBinding? = null

    /**
     * Taken from the activity's ViewModelStore, so it is the same instance the opening screen
     * uses; it is lazy because requireActivity throws before the fragment is attached.
     */
    private val vmCustomerProvidences by lazy {
        ViewModelProvider(requireActivity()).get(VMCustomerProvidences::class.java)
    }
    private val vmLogin by lazy {
        ViewModelProvider(requireActivity()).get(VMLogin::class.java)
    }

    /**
     * Both return false; loading is instead started in onConfigureViewModels and saving from the
     * Save menu item.
     */
    override val autoLoad get() = false
    override val autoSave get() = false

    override fun createAdapter() = CustomerProvidencesOrderOrganizerAdapter()

    override val progressBarView get() = binding!!.pbCustomerProvidences
    /**
     * There is no separate close button; the toolbar navigation icon calls dismiss instead.
     */
    override val closeButtonView: View? get() = null
    override val recyclerView get() = binding!!.rvCustomerProvidences

    override fun getVMClass() = VMCustomerProvidencesOrderOrganizer::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_customer_providences_order_organizer, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Dropped so the fragment keeps no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        binding?.toolbar?.setNavigationOnClickListener {
            dismiss()
        }

        binding?.banner?.setContent {
            Banner()
        }

        configureToolbar()
    }

    private fun configureToolbar() {
        binding?.toolbar?.apply {
            inflateMenu(R.menu.cadastre_editor_menu)
            title = getString(R.string.ph_customer_providence)
            // Read once here, so later changes to customerDescription do not update the subtitle.
            subtitle = vmCustomerProvidences.customerDescription.value ?: ""

            // Only the Save item is made visible explicitly; the other items of the inflated menu
            // keep their default visibility.
            menu.findItem(R.id.mnSave)?.apply {
                isVisible = true
            }

            setOnMenuItemClickListener {
                when(it.itemId) {
                    // Any other item id throws, so every item the menu shows needs its own branch
                    // here.
                    R.id.mnSave -> save()
                    else -> throw Exception("Menu not implemented for CustomerProvidences.")
                }
                return@setOnMenuItemClickListener true
            }
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Every new list replaces the organizer's data and reloads it, so the list shown follows
        // the shared view model.
        vmCustomerProvidences.customerProvidences.observe(viewLifecycleOwner) {
            viewModel.fillCustomerProvidences(it)
            viewModel.load()
        }
        vmCustomerProvidences.customerCode.observe(viewLifecycleOwner) {
            viewModel.fillCustomerCode(it)
        }
        viewModel.operation.observe(viewLifecycleOwner) {
            handleOperation(it)
        }
    }

    private fun handleOperation(operation: VMBackendOperation.BackendCommandOperation) {
        when(operation) {
            is VMBackendOperation.BackendCommandOperation.UserNotFound -> {
                // The dismiss listener runs whether the button is tapped or the alert is
                // cancelled, so logoff and closing the dialog always follow.
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.ph_error_usernotfound_title)
                    .setMessage(R.string.ph_error_usernotfound_body)
                    .setNeutralButton(R.string.gotit) { _, _ -> }
                    .setOnDismissListener {
                        vmLogin.logoff()
                        dismiss()
                    }
                    .show()
            }
            is VMBackendOperation.BackendCommandOperation.VersionOutdated -> {
                // This alert only informs; the dialog stays open and the operation state is not
                // reset.
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.ph_error_version_outdated_title)
                    .setMessage(R.string.ph_error_version_outdated_body)
                    .setNeutralButton(R.string.gotit) { _, _ -> }
                    .show()
            }

            is VMCustomerProvidencesOrderOrganizerOperations.Save.Success -> {
                // The shared list is reloaded before closing so the screen that opened this dialog
                // shows the saved data.
                vmCustomerProvidences.loadAll()
                dismiss()
            }
            is VMCustomerProvidencesOrderOrganizerOperations.Save.Fail -> {
                // Every failure branch sets the banner and then calls idle. The text comes from
                // the operation itself for Save.Fail and FailApp, and from string resources for
                // the other failures.
                viewModel.setBannerMessage(operation.message)
                viewModel.idle()
            }

            is VMCustomerProvidencesOrderOrganizerOperations.Error.FailApp -> {
                viewModel.setBannerMessage(operation.message)
                viewModel.idle()
            }
            is VMCustomerProvidencesOrderOrganizerOperations.Error.FailConnect -> {
                viewModel.setBannerMessage(getString(R.string.ph_error_connect_title))
                viewModel.idle()
            }
            is VMCustomerProvidencesOrderOrganizerOperations.Error.FailCommunication -> {
                viewModel.setBannerMessage(getString(R.string.ph_error_connect_body))
                viewModel.idle()
            }
            is VMCustomerProvidencesOrderOrganizerOperations.Error.FailCommand -> {
                viewModel.setBannerMessage(getString(R.string.ph_error_internal_body))
                viewModel.idle()
            }
        }
    }

    @Composable
    private fun Banner() {
        // Starts as an empty string, so the banner stays hidden until a non-blank message arrives.
        // Its button clears the message, which hides the banner again.
        val message by viewModel.bannerMessage.observeAsState("")
        DefaultTheme {
            Banner(
                message.isNotBlank(),
                message,
                stringResource(id = R.string.gotit),
                {
                    viewModel.clearBannerMessage()
                })
        }
    }
}
