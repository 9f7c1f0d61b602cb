/*
 * Base fragment for viewing a cadastre record: the menu offers edit and erase, both passed to the
 * view model, and the fragment navigates up when the view model reports a successful delete or a
 * close.
 */
package com.dorreto.monimobile.view.cadastre

import android.view.MenuItem

import androidx.navigation.fragment.findNavController

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer

abstract class UICadastreViewer<T: Model, VM: VMCadastreViewer<T>> : UIBase<VM>() {

    override fun getMenuResource(): Int? = R.menu.cadastre_viewer_menu

    override fun onBackButton() {
        viewModel.close()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModel.operation.observe(viewLifecycleOwner) { operation ->
            val command = operation as VMBackendOperation.BackendCommandOperation
            if(command is VMCadastreViewer.ViewerOperation.Delete.Success ||
                command is VMCadastreViewer.ViewerOperation.Close) {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Open so subclasses can run their own steps around the view model delete.
     */
    protected open fun delete() {
        viewModel.delete()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.mnEdit -> {
                viewModel.edit()
            }
            R.id.mnErase -> {
                delete()
            }
        }
        // Handled items still fall through to the superclass result rather than returning true.
        return super.onOptionsItemSelected(item)
    }
}
