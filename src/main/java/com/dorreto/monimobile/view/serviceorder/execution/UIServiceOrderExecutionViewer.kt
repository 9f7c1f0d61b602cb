/*
 * Shows a service order's execution details read-only, with an edit menu item that opens the
 * editor on the current order. When its arguments arrive, it loads the order into
 * VMServiceOrderExecution. If no execution details exist yet and navigateOnReturn is false, it
 * goes straight to the editor. It watches navigateOnReturn, and when the flag becomes true it
 * navigates up as well and resets the flag to false. The toolbar subtitle is built from code and
 * name in the same way as in the editor.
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

class UIServiceOrderExecutionViewer : UIServiceOrderBase<ServiceOrder, VMServiceOrderExecution>() {

    override fun getVMClass(): Class<VMServiceOrderExecution> = VMServiceOrderExecution::class.java

    override fun getTitleToolbar(): String
        = getString(R.string.ph_so_execution_details)

    override fun onConfigureViewPager() {
        this.adapter.addCreator {
            UIServiceOrderExecutionViewerMain()
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        this.viewModel.also { viewModel ->
            viewModel.operation.observe(this.viewLifecycleOwner) {
                it?.also {
                    when (it) {
                        is VMServiceOrder.EditorOperation.Save.Success<*>,
                        is VMCadastreEditor.EditorOperation.Cancel -> {
                            this.findNavController().navigateUp()
                        }
                        else -> { }
                    }
                }
            }

            viewModel.navigateOnReturn.observe(this.viewLifecycleOwner) {
                // Comparing to true skips both false and null. Resetting the flag after navigating
                // keeps a later observation of the same value from popping again.
                if (it == true) {
                    this.findNavController().navigateUp()

                    this.viewModel.setNavigateOnReturn(false)
                }
            }
        }

        this.viewModelViewer.also { viewModel ->
            viewModel.code.observe(this.viewLifecycleOwner) {
                it?.also {
                    // Same subtitle scheme as the editor: code sets '<wd_so_short text> : code'
                    // and name appends ' - name'.
                    val toolbar = this.view!!.findViewById<MaterialToolbar>(R.id.tbServiceOrder)

                    toolbar.subtitle =
                        this.getString(R.string.wd_so_short) + " : " + it
                }
            }

            viewModel.name.observe(this.viewLifecycleOwner) {
                it?.also {
                    val toolbar = this.view!!.findViewById<MaterialToolbar>(R.id.tbServiceOrder)

                    toolbar.subtitle = "${toolbar.subtitle} - $it"
                }
            }
        }
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)

        this.viewModel.load(
            UIServiceOrderExecutionViewerArgs.fromBundle(bundle).serviceOrder
        )

        // Opens the editor right away while no execution details have been entered yet
        if ((this.viewModel.serviceOrder.value?.executionDetails ?: "") == "" &&
            (this.viewModel.navigateOnReturn.value == false)) {
            // Null details count as empty, but a null navigateOnReturn fails the == false test and
            // keeps the viewer shown. For example, null details with the flag false open the
            // editor at once.
            this.onEditClick()
        }
    }

    override fun onConfigureToolbar() {
        this.view!!.findViewById<MaterialToolbar>(R.id.tbServiceOrder).apply {
            this.inflateMenu(R.menu.service_order_cadastre_viewer)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.mnEdit -> { this.onEditClick() }
            else -> { }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun onEditClick() {
        val navController = this.findNavController()

        // Falls back to a new ServiceOrder() when none is loaded, because the editor's argument
        // must not be null.
        navController.navigate(
            UIServiceOrderExecutionViewerDirections.actionUIServiceOrderExecutionViewerToUIServiceOrderExecutionEditor(
                this.viewModel.serviceOrder.value ?: ServiceOrder()
            )
        )
    }

    fun callbackEditor() {
        // Pops one destination from this fragment's nav controller.
        this.findNavController().navigateUp()
    }
}
