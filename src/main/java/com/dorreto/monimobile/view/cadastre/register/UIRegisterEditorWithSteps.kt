/*
 * Base for register editors split into steps, wiring the shared editor flow to the register view
 * models. A customer code from the list view model fills the editor. A successful save or a cancel
 * unloads it. The executing flag toggles the editor's progress bar. Each status change is turned
 * into an error message taken from string resources or from the view model's own message.
 */
package com.dorreto.monimobile.view.cadastre.register

import android.view.View
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.view.cadastre.UICadastreEditorWithSteps
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegister
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegisterEditor
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegisterViewer

abstract class UIRegisterEditorWithSteps<T: Model,
        VME: VMRegisterEditor<T>,
        VML: VMRegister<T>> :
    UICadastreEditorWithSteps<T, VME, VML>() {

    // == Configure view models ==
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Observe customer code from view model list
        viewModelList.customerCode.observe(viewLifecycleOwner,
            {
                // Fill editor with customer
                viewModel.fillCustomer(it!!)
            })

        // Observe process operation
        viewModel.operation.observe(viewLifecycleOwner, {
            // Any operation other than a successful save or a cancel is ignored here.
            when(it){
                is VMCadastreEditor.EditorOperation.Save.Success<*> -> {

                    // Unload on save successful
                    unload()
                }
                is VMCadastreEditor.EditorOperation.Cancel -> {
                    
                    // Unload on cancel operation
                    unload()
                }
            }
        })

        // Observe executing
        viewModel.executing.observe(viewLifecycleOwner, {
            // The progress bar is removed from layout (GONE) rather than hidden while no operation
            // is running.
            requireView().findViewById<android.widget.ProgressBar>(R.id.progressBarEditor).visibility = if(it) View.VISIBLE else View.GONE
        })

        // Observe status
        viewModel.status.observe(viewLifecycleOwner, {
            // The error message is read at the moment the status changes, so it must already be
            // set by then; a null status throws.
            checkStatus(it!!, viewModel.messageError.value)
        })
    }

    // == Backend status ==
    private fun checkStatus(status: VMRegisterViewer.Status, messageError: String?){
        // FailConnect uses the connection title string, while FailCommunication uses the
        // connection body string.
        val finalError = when(status){
            VMRegisterViewer.Status.FailCommand -> getString(R.string.ph_error_internal_body)
            VMRegisterViewer.Status.FailApp -> "$messageError"
            VMRegisterViewer.Status.FailCommunication -> getString(R.string.ph_error_connect_body)
            VMRegisterViewer.Status.FailConnect -> getString(R.string.ph_error_connect_title)
            else -> ""
        }
        // This is called for every status; when no failure matches, it gets an empty string.
        showErrorMessage(finalError)
    }

    // == Unload editor ==
    protected fun unload(){
        // Both the save-success and cancel paths reach the view model's unload through this
        // method.
        viewModel.unload()
    }
}
