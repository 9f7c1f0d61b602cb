/*
 * A list-style fragment base that also watches an activity-scoped viewer view model. When the
 * viewer reports Close or a successful Delete, it closes the view on the list view model and sets
 * the viewer back to idle. Its observer is registered before the superclass configures its own
 * view models.
 */
package com.dorreto.monimobile.view.cadastre

import androidx.lifecycle.ViewModelProvider

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation.BackendCommandOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer.ViewerOperation

abstract class UICadastreWithViewer<T : Model, VM : VMCadastre<T>, VMV : VMCadastreViewer<T>> : UICadastre<T, VM>() {

    protected abstract fun getVMVClass(): Class<VMV>

    /**
     * Scoped to the activity, so it is shared with the viewer fragment that emits these
     * operations.
     */
    protected val viewModelViewer : VMV by lazy {
        ViewModelProvider(requireActivity()).get(getVMVClass())
    }


    override fun onConfigureViewModels() {
        viewModelViewer.operation.observe(viewLifecycleOwner) {
            val operation = it as BackendCommandOperation
            // Close and Delete.Success are handled the same way. Any other operation is ignored
            // here.
            when (operation) {
                is ViewerOperation.Close, is ViewerOperation.Delete.Success -> {
                    viewModel.closeView()
                    viewModelViewer.idle()
                }
            }
        }
        super.onConfigureViewModels()
    }

}
