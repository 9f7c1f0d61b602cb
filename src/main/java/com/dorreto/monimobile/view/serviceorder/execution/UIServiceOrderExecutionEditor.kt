/*
 * Hosts the screen for editing a service order's execution details. It adds a single page,
 * UIServiceOrderExecutionEditorMain, to the inherited pager and puts the save menu on the toolbar.
 * The service order from the argument bundle is loaded into VMServiceOrderExecution, and the
 * navigateOnReturn flag is raised. Saving calls updateExecution, and the result comes back later
 * through the operation LiveData: a success or a cancel pops the back stack, and a failure shows
 * its message. The toolbar subtitle is built from the viewer model's code and name.
 */
package com.dorreto.monimobile.view.serviceorder.execution

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.view.serviceorder.base.UIServiceOrderBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrder
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderExecution

class UIServiceOrderExecutionEditor : UIServiceOrderBase<ServiceOrder, VMServiceOrderExecution>() {

    override fun getVMClass(): Class<VMServiceOrderExecution> = VMServiceOrderExecution::class.java

    override fun onCleanViewModelAttributeOnCreate(): Boolean = false

    override fun getTitleToolbar(): String
        = getString(R.string.ph_so_execution_details)

    override fun onConfigureViewPager() {
        // Only one page creator is registered, so the pager shows just the main execution form.
        this.adapter.addCreator {
            UIServiceOrderExecutionEditorMain()
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        this.viewModel.also { viewModel ->
            viewModel.operation.observe(this.viewLifecycleOwner) {
                // Null emissions are ignored, and operation types not matched below fall to the
                // empty else branch.
                it?.also {
                    when (it) {
                        is VMServiceOrder.EditorOperation.Save.Success<*>,
                        is VMCadastreEditor.EditorOperation.Cancel -> {
                            // A successful save and a cancel both leave the editor by popping one
                            // destination.
                            this.findNavController().navigateUp()
                        }
                        is VMServiceOrder.EditorOperation.Save.Fail -> {
                            this.showErrorMessage(it.message)
                        }
                        else -> { }
                    }
                }
            }
        }

        this.viewModelViewer.also { viewModel ->
            viewModel.code.observe(this.viewLifecycleOwner) {
                it?.also {
                    // A code emission replaces the whole subtitle, so code 123 gives '<wd_so_short
                    // text> : 123'.
                    val toolbar = this.view!!.findViewById<MaterialToolbar>(R.id.tbServiceOrder)

                    toolbar.subtitle =
                        this.getString(R.string.wd_so_short) + " : " + it
                }
            }

            viewModel.name.observe(this.viewLifecycleOwner) {
                it?.also {
                    val toolbar = this.view!!.findViewById<MaterialToolbar>(R.id.tbServiceOrder)

                    // Appends to whatever subtitle is already shown, so code 123 followed by name
                    // Pump reads '... : 123 - Pump'. A later code emission resets the subtitle
                    // without the name.
                    toolbar.subtitle = "${toolbar.subtitle} - $it"
                }
            }
        }
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)

        this.viewModel.also { viewModel ->
            viewModel.load(UIServiceOrderExecutionEditorArgs.fromBundle(bundle).serviceOrder)
            // Raised after loading. The viewer observes a flag of this name and, when it is true,
            // navigates up and clears it.
            viewModel.setNavigateOnReturn(true)
        }
    }

    override fun onConfigureToolbar() {
        this.view!!.findViewById<MaterialToolbar>(R.id.tbServiceOrder).apply {
            this.inflateMenu(R.menu.cadastre_editor_menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.mnSave -> { this.onSaveClick() }
            else -> { }
        }

        // The base implementation is consulted on every selection, including after the save item
        // has been handled.
        return super.onOptionsItemSelected(item)
    }

    private fun onSaveClick() {
        // Only starts the update. Navigation or an error message follows from the operation
        // observer in onConfigureViewModels.
        this.viewModel.updateExecution()

        this.requireContext().hideKeyboard()
    }
}
