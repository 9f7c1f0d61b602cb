/*
 * Shows a realty's main data in a stepped viewer and leads to the editor. When the view is
 * created, it loads a Realty built from keys of the realty and customer selected in the shared
 * VMRealtyViewer. The viewer VM's operation, executing and status LiveData then drive navigation,
 * the progress bar and error messages. Permissions from the shared VM set canEdit and canDelete
 * and refresh the toolbar menu. The VM is unloaded on back and on view destruction.
 */
package com.dorreto.monimobile.view.realty.maindata

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Customer
import com.dorreto.monimobile.model.virtualconcierge.realty.Realty
import com.dorreto.monimobile.view.cadastre.UICadastreViewerWithSteps
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.VMRealty
import com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer
import com.dorreto.monimobile.viewmodel.realty.maindata.VMMainDataViewer

/**
 * UI Vista visor Inmueble - Datos principales
 */
class UIMainDataViewer : UICadastreViewerWithSteps<Realty, VMMainDataViewer, VMRealtyViewer>() {
    override fun getVMClass(): Class<VMMainDataViewer> = VMMainDataViewer::class.java

    override fun getVMLClass(): Class<VMRealtyViewer> = VMRealtyViewer::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so a new view reloads the current selection.
        load()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModel.operation.observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    is VMCadastreViewer.ViewerOperation.Edit.Editing ->
                        viewModel.realty.value?.let {
                            findNavController().navigate(
                                UIMainDataViewerDirections
                                    .actionUIMainDataViewerToUIMainDataEditor(it)
                            )
                        }
                    else -> Unit
                }
            }
        }

        // VMLRealty
        viewModelList.selectedRealty.observe(viewLifecycleOwner) {
            it?.let {
                toolbarViewer.title = getString(R.string.wd_realty_main_data)
                toolbarViewer.subtitle = it.description
            }
        }

        viewModel.executing.observe(viewLifecycleOwner) {
            val prBar = view!!.findViewById<ProgressBar>(R.id.progressBarViewer)
            prBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.status.observe(viewLifecycleOwner) {
            // Reads messageError at the moment status changes.
            checkStatus(it, viewModel.messageError.value)
        }

        viewModelList.permissions.observe(viewLifecycleOwner) {
            it?.let {
                // One permission, RegisterRealty, grants both edit and delete, and the menu is
                // refreshed right after the flags change.
                val canOperate =
                    it.contains(VMRealty.PermissionsRealty.RegisterRealty)
                viewModel.canDelete = canOperate
                viewModel.canEdit = canOperate
                onConfigurePermissions()
            }
        }
    }

    /**
     * Maps status to an error text and shows it. FailApp uses messageError, which prints "null"
     * when it is null, and any status without a case shows an empty string.
     */
    fun checkStatus(status: VMRealty.Status, messageError: String?) {
        val message: String
        when (status) {
            VMRealty.Status.FailConnect ->
                message = getString(R.string.ph_error_connect_title)
            VMRealty.Status.FailCommunication ->
                message = getString(R.string.ph_error_connect_body)
            VMRealty.Status.FailCommand ->
                message = getString(R.string.ph_error_internal_body)
            VMRealty.Status.FailApp ->
                message = messageError.toString()
            else -> message = ""
        }

        showErrorMessage(message)
    }

    override fun onConfigureViewPager() {
        adapter.addCreator { UIMainDataViewerStepMain() }
    }

    override fun onConfigurePermissions() {
        // Erase stays hidden whatever canDelete holds, while Edit follows canEdit.
        toolbarViewer.menu.findItem(R.id.mnErase).isVisible = false
        toolbarViewer.menu.findItem(R.id.mnEdit).isVisible = viewModel.canEdit
    }

    private fun load() {
        // Nothing is loaded while either selection is null. The Realty passed to load carries only
        // the realty primary key and a Customer that holds the customer primary key.
        if (viewModelList.selectedRealty.value != null && viewModelList.selectedCustomer.value != null) {
            val realty = Realty(
                viewModelList.selectedRealty.value!!.primaryKey,
                Customer(viewModelList.selectedCustomer.value?.primaryKey)
            )
            viewModel.load(realty)
        }
    }

    override fun onBackButton() {
        // The VM is unloaded before the base class handles the back action.
        viewModel.unload()
        super.onBackButton()
    }

    override fun onDestroyView() {
        // Unloads before the base class handles view destruction.
        viewModel.unload()
        super.onDestroyView()
    }
}
