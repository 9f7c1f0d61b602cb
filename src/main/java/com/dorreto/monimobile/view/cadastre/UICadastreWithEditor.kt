/*
 * A list-style fragment base that adds an insert flow, driven by an activity-scoped editor view
 * model. new asks the editor to insert. When the editor emits Insert, onInsertOperation is called
 * with the NavController so a subclass can navigate. Cancel calls cancelInserting on the list view
 * model. Success passes the saved model to savedInserting and then sets the editor back to idle.
 */
package com.dorreto.monimobile.view.cadastre

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation.BackendCommandOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor.EditorOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer

abstract class UICadastreWithEditor<T : Model, VM : VMCadastre<T>, VMV : VMCadastreViewer<T>, VME : VMCadastreEditor<T>> : UICadastreWithViewer<T, VM, VMV>() {

    protected abstract fun getVMEClass(): Class<VME>

    protected val viewModelEditor : VME by lazy {
        ViewModelProvider(requireActivity()).get(getVMEClass())
    }


    /**
     * This is called only when the editor emits EditorOperation.Insert, and never straight from
     * new.
     */
    protected abstract fun onInsertOperation(navController: NavController)


    protected fun new() {
        viewModelEditor.insert()
    }

    override fun onConfigureViewModels() {
        viewModelEditor.operation.observe(viewLifecycleOwner) {
            val operation = it as BackendCommandOperation
            when (operation) {
                is EditorOperation.Insert -> onInsertOperation(findNavController())
                is EditorOperation.Cancel -> viewModel.cancelInserting()
                is EditorOperation.Save.Success<*> -> {
                    // The cast to T is unchecked because of erasure, so a model of the wrong type
                    // fails only where it is later used.
                    viewModel.savedInserting(operation.model as T)
                    // Unlike the Cancel branch, Success also resets the editor here, after the
                    // list has received the model.
                    viewModelEditor.idle()
                }
            }
        }

        super.onConfigureViewModels()
    }


}
