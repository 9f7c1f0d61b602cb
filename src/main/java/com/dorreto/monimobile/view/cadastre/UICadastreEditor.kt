package com.dorreto.monimobile.view.cadastre

import android.view.MenuItem
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor

abstract class UICadastreEditor<T : Model, VM: VMCadastreEditor<T>> : UIBase<VM>() {

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModel.operation.observe(viewLifecycleOwner){ operation ->
            if (operation is VMCadastreEditor.EditorOperation.Cancel) {
                findNavController().navigateUp()
            } else if (operation is VMCadastreEditor.EditorOperation.Save.Fail) {
                showErrorMessage(operation.message)
            } else if(operation is VMCadastreEditor.EditorOperation.Save.Success<*>) {
                // A success with a non-blank message and a positive id stays on screen to show the
                // message and reload; any other success leaves the editor.
                if (operation.message.isNotBlank() && operation.id > 0) {
                    showErrorMessage(operation.message)
                    reloadAfterErrorOnSave(operation.id)
                } else if (navigateUpOnSave())
                    findNavController().navigateUp()
            }
        }
    }

    /**
     * Whether a plain successful save leaves the editor here; an editor that decides itself what
     * follows a save (e.g. asks whether to insert another) returns false.
     */
    open fun navigateUpOnSave(): Boolean = true

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.mnSave)
            // Saving only asks the ViewModel; leaving the screen happens when the Save.Success
            // operation arrives.
            viewModel.save()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called when a save succeeded with a message and a valid id, right after the message is
     * shown. Editors may override it to refetch their data
     */
    open fun reloadAfterErrorOnSave(code: Short) {

    }
    /**
     * Add specifics menus to this fragment
     */
    override fun getMenuResource(): Int? {
        return R.menu.cadastre_editor_menu
    }

    /**
     * Only cancels; the Cancel operation that follows navigates up through the observer.
     */
    public override fun onBackButton() {
        viewModel.cancel()
    }
}
