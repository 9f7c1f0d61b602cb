/*
 * Hosts the stepped editor for a realty's main data. It takes the Realty from the navigation
 * arguments and starts editing it in VMMainDataEditor, while it watches the shared VMRealtyViewer
 * for the selected realty and customer code. The editor VM's operation, executing and status
 * LiveData then drive unloading, the progress bar and error messages. Save success, cancel, the
 * back button and view destruction each call viewModel.unload(), so unload can run more than once
 * for a single edit.
 */
package com.dorreto.monimobile.view.realty.maindata

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Realty
import com.dorreto.monimobile.view.cadastre.UICadastreEditorWithSteps
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.realty.VMRealty
import com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer
import com.dorreto.monimobile.viewmodel.realty.maindata.VMMainDataEditor

/**
 * UI Editor de Inmueble - Datos principales
 */
class UIMainDataEditor :
    UICadastreEditorWithSteps<Realty, VMMainDataEditor, VMRealtyViewer>() {
    /**
     * Campo subyacente a la propiedad realty
     */
    private lateinit var _realty: Realty

    /**
     * Inmueble a editar
     */
    private var realty: Realty
        get() = _realty
        set(value) { _realty = value }

    override fun getVMClass(): Class<VMMainDataEditor> = VMMainDataEditor::class.java

    override fun getVMLClass(): Class<VMRealtyViewer> = VMRealtyViewer::class.java

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // VMLRealty
        viewModelList.selectedRealty.observe(viewLifecycleOwner) {
            it?.let {
                toolbarEditor.title = getString(R.string.wd_realty_main_data)
                toolbarEditor.subtitle = it.description
                // This runs only when a customer code is already set. The observer fires on realty
                // changes only, so a code that arrives later does not by itself reach the editor
                // VM.
                if (viewModelList.selectedCustomerCode.value != null) {
                    viewModel.setRealtyAndCustomer(
                        it,
                        viewModelList.selectedCustomerCode.value!!
                    )
                }
            }
        }

        // VMMainDataEditor
        viewModel.operation.observe(viewLifecycleOwner) {
            it?.let {
                // A successful save and a cancel both end the edit by unloading the VM; any other
                // operation is ignored here.
                when (it) {
                    is VMCadastreEditor.EditorOperation.Save.Success<*> ->
                        viewModel.unload()
                    is VMCadastreEditor.EditorOperation.Cancel ->
                        viewModel.unload()
                    else -> Unit
                }
            }
        }

        viewModel.executing.observe(viewLifecycleOwner) {
            // view is non-null here because the observer is tied to viewLifecycleOwner. The
            // progress bar is looked up again on every change.
            val prBar = view!!.findViewById<ProgressBar>(R.id.progressBarEditor)
            prBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.valid.observe(viewLifecycleOwner) {
        }

                viewModel.status.observe(viewLifecycleOwner) {
                    // The message is read when status changes, so for FailApp it must already be
                    // set before status, or an older value is shown.
                    checkStatus(it, viewModel.message.value)
                }
    }

    /**
     * Maps a failure status to text and shows it. Connection and command failures use string
     * resources, and FailApp uses messageError, where a null message becomes the text "null". Any
     * other status passes an empty string to showErrorMessage.
     */
    private fun checkStatus(status: VMRealty.Status, messageError: String?) {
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
        // The editor has one page, which the adapter creates from this lambda.
        adapter.addCreator { UIMainDataEditorStepMain() }
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        // fromBundle throws if the realty argument is missing or null, so edit always receives a
        // non-null Realty.
        val args = UIMainDataEditorArgs.fromBundle(bundle)
        realty = args.realty
        viewModel.edit(realty)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unloads only after the base class has handled view destruction.
        viewModel.unload()
    }

    override fun onBackButton() {
        super.onBackButton()
        viewModel.unload()
    }
}
