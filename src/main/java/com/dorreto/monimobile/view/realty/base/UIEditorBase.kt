/*
 * Base editor fragment that connects shared view-model state to the screen. When the list view
 * model publishes a realty, it asks the editor view model to load that realty with the current
 * customer, and it forwards each protocol version that was read. A successful save or a cancel
 * from the editor view model leads to unload. The executing flag shows or hides the editor
 * progress bar, and every status change is turned into an error message.
 */
package com.dorreto.monimobile.view.realty.base

import android.view.View
import android.widget.ProgressBar

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.virtualconcierge.Realty
import com.dorreto.monimobile.view.cadastre.UICadastreEditorWithSteps
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.realty.VMRealty
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorBase
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase

abstract class UIEditorBase<T : Model, VME : VMEditorBase<T>, VML: VMListBase<T>>  : UICadastreEditorWithSteps<T, VME , VML>() {


    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModelList.realty.observe(viewLifecycleOwner) {



            // Both values are force-unwrapped, so customerCode must already be set before a
            // non-null realty is emitted. The realty is passed only by its primary key.
            viewModel.fillRealtyAndCustomer(  viewModelList.customerCode.value!!,  it!!.primaryKey)
        }

        viewModelList.versionRead.observe(viewLifecycleOwner) { version ->
            version?.let { viewModel.defineProtocolVersionRead(it) }
        }

        viewModel.operation.observe(viewLifecycleOwner) { operation ->
            when (operation) {
                is VMCadastreEditor.EditorOperation.Save.Success<*> -> unload()
                is VMCadastreEditor.EditorOperation.Cancel -> unload()
                else -> {}
            }
        }

        viewModel.executing.observe(viewLifecycleOwner) { executing ->
            val pbEditor =
                requireView().findViewById<ProgressBar>(R.id.progressBarEditor)
            pbEditor.visibility = if (executing) View.VISIBLE else View.GONE
        }

        viewModel.status.observe(viewLifecycleOwner) { state ->
            checkStatus(state, viewModel.messageError.value)
        }
    }

    /**
     * Each failure status maps to message text, and FailApp uses the view model's own error text.
     * A null messageError becomes the text "null" through toString. Any other status gives an
     * empty string, which is still passed to showErrorMessage.
     */
    private fun checkStatus(status: VMRealty.Status, messageError: String?) {
        val message = when (status) {
            VMRealty.Status.FailCommand -> getString(R.string.ph_error_internal_body)
            VMRealty.Status.FailApp -> messageError.toString()
            VMRealty.Status.FailCommunication -> getString(R.string.ph_error_connect_body)
            VMRealty.Status.FailConnect -> getString(R.string.ph_error_connect_title)
            else -> ""
        }
        showErrorMessage(message)
    }

    protected fun unload() {
        viewModel.unload()
    }


}
