/*
 * Edits a single customer disarmed periods record inside a stepped register editor. The editor
 * view model handles the record itself, while the shared list view model supplies the customer
 * description and the operation that was selected. onConfigureViewModels must call super before
 * anything else. It then titles the toolbar and runs loadViewModel once, which either edits the
 * viewed record or starts an insert. The menu's info item opens an explanatory dialog.
 */
package com.dorreto.monimobile.view.monitoring.customerdisarmedperiods

import android.view.MenuItem
import android.view.View

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.register.CustomerDisarmedPeriods
import com.dorreto.monimobile.view.cadastre.register.UIRegisterEditorWithSteps
import com.dorreto.monimobile.view.util.UIInformationDialog
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriods
import com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsEditor

class UICustomerDisarmedPeriodsEditor :
    UIRegisterEditorWithSteps<CustomerDisarmedPeriods, VMCustomerDisarmedPeriodsEditor, VMCustomerDisarmedPeriods>() {

    override fun getVMLClass() = VMCustomerDisarmedPeriods::class.java

    override fun getVMClass() = VMCustomerDisarmedPeriodsEditor::class.java

    override fun onConfigureViewPager() {
        // Only one creator is registered, so the pager holds a single main step page.
        adapter.addCreator { UICustomerDisarmedPeriodsEditorStepMain() }
    }

    override fun getMenuResource() = R.menu.cadastre_editor_information_menu

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.mnInfo) {
            // The dialog opens only if the menu item's view is found inside this fragment's view;
            // otherwise the tap does nothing extra. super is called for every item either way.
            view?.findViewById<View>(R.id.mnInfo)?.run {
                showInformationDialog(getText(R.string.ph_provisioning_disarmed_period_info))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showInformationDialog(message: CharSequence) {
        val uiDialog = UIInformationDialog.newInstance(message)
        uiDialog.show(parentFragmentManager, "information_dialog")
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // The title is reapplied on every description change, and the description becomes the
        // subtitle.
        viewModelList.customerDescription.observe(viewLifecycleOwner, { customerDescription ->
            toolbarEditor.setTitle(getString(R.string.ph_customer_disarmed_periods))
            toolbarEditor.subtitle = customerDescription
        })
        loadViewModel()
    }

    // Edits the model being viewed; without one, starts a new insert.
    private fun loadViewModel() {
        // The flag is set before branching, so rebuilding the view never repeats edit or insert on
        // the same view model.
        if (viewModel.vmLoaded) return
        viewModel.setVMAsLoaded()
        val value = viewModelList.operation.value
        if (value is VMCadastre.CadastreOperation.View.Viewing<*> && value.model != null) {
            // A Viewing model of any other type matches no branch, so neither edit nor insert
            // runs, even though the view model is already marked as loaded.
            when (value.model) {
                is CustomerDisarmedPeriods -> {
                    viewModel.isInsert(false)
                    viewModel.edit(value.model)
                }
            }
        } else {
            viewModel.isInsert(true)
            // An Insert operation that is already active is kept rather than started again.
            if (viewModel.operation.value !is VMCadastreEditor.EditorOperation.Insert) {
                viewModel.insert()
            }
        }
    }
}
