/*
 * A fragment base that shows a record through a viewer view model and also listens to a separate
 * editor view model, so that results from the editor flow back into the viewer.
 * onConfigureViewModels registers the editor observer first and then calls super. A Cancel calls
 * the viewer's cancelEditing. A successful save updates and reloads the viewer only while it is
 * editing. Every EditorOperation then reaches the onEventEditor hook.
 */
package com.dorreto.monimobile.view.cadastre

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation.BackendCommandOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor.EditorOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer.ViewerOperation

abstract class UICadastreViewerWithEditor<T : Model, VM : VMCadastreViewer<T>, VME : VMCadastreEditor<T>> : UICadastreViewer<T, VM>() {

    protected abstract override fun getVMClass(): Class<VM>
    protected abstract fun getVMEClass(): Class<VME>

    /**
     * This is scoped to the activity, so it is the same instance as any other fragment of that
     * activity gets for getVMEClass. It is lazy, so it must first be read while the fragment is
     * attached.
     */
    protected val viewModelEditor : VME by lazy {
        ViewModelProvider(requireActivity()).get(getVMEClass())
    }


    /**
     * It does nothing by default. It runs after the built-in handling of each editor operation,
     * including Cancel and Save.Success, and gets a NavController to navigate with.
     */
    protected open fun onEventEditor (operation: EditorOperation, navController: NavController) {

    }


    override fun onConfigureViewModels() {
        viewModelEditor.operation.observe(viewLifecycleOwner) {
            // Every emitted value must be a BackendCommandOperation, or this cast throws.
            val operation = it as BackendCommandOperation
            when (operation) {
                is EditorOperation.Cancel -> viewModel.cancelEditing()
                is EditorOperation.Save.Success<*> -> {
                    // A save that arrives while the viewer is not in Edit.Editing is ignored here
                    // but is still passed on to onEventEditor.
                    if (viewModel.operation.value is ViewerOperation.Edit.Editing) {
                        viewModel.savedEditing(operation.model as T)
                        viewModel.load(operation.model as T)
                    }
                }
            }
            if (operation is EditorOperation) {
                onEventEditor(operation, findNavController())
            }
        }

        super.onConfigureViewModels()
    }


}
