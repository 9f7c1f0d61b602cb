/*
 * Shows the single-step form that edits one customer keyword, taking its data from a viewer view
 * model shared through the activity. After the base setup, onConfigureViewModels subscribes to the
 * shared customer description and code and keeps the editor's validation data observed. Only then
 * does it call loadViewModel, so the observers exist before the form is filled. loadViewModel
 * copies the viewer's current keyword into the editor view model.
 */
package com.dorreto.monimobile.view.monitoring.customerkeyword

import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.register.CustomerKeyword
import com.dorreto.monimobile.view.cadastre.register.UIRegisterEditorWithSteps
import com.dorreto.monimobile.viewmodel.monitoring.customerkeyword.VMCustomerKeyword
import com.dorreto.monimobile.viewmodel.monitoring.customerkeyword.VMCustomerKeywordEditor
import com.dorreto.monimobile.viewmodel.monitoring.customerkeyword.VMCustomerKeywordViewer

/**
 * Customer keyword editor.
 */
class UICustomerKeywordEditor : UIRegisterEditorWithSteps<CustomerKeyword, VMCustomerKeywordEditor, VMCustomerKeyword>() {

    /**
     * Gets view model class for this view.
     *
     * @return view model class.
     */
    override fun getVMClass(): Class<VMCustomerKeywordEditor> {
        return VMCustomerKeywordEditor::class.java
    }

    /**
     * Gets related view model list.
     *
     * @return view model class.
     */
    override fun getVMLClass(): Class<VMCustomerKeyword> {
        return VMCustomerKeyword::class.java
    }

    /**
     * @suppress
     */
    private val vmViewer: VMCustomerKeywordViewer by lazy {
        // Scoped to the activity rather than to this fragment, so this returns the same instance
        // that other fragments of the activity get for this class; that is how the keyword shown
        // on the viewer screen reaches this editor.
        ViewModelProvider(requireActivity()).get(VMCustomerKeywordViewer::class.java)
    }

    /**
     * Event triggered on view pager configuration.
     */
    override fun onConfigureViewPager() {
        adapter.addCreator {
            UICustomerKeywordEditorStepMain()
        }
    }

    /**
     * Configure view models.
     */
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Each new description sets the toolbar to a fixed title, with the description as the
        // subtitle.
        vmViewer.customerDescription.observe(viewLifecycleOwner) {
            toolbarEditor.title = getString(R.string.ph_monitoring_change_keyword)
            toolbarEditor.subtitle = it
        }

        vmViewer.customerCode.observe(viewLifecycleOwner) {
            // A null code is skipped, so fillCustomer only ever receives a non-null code.
            if (it != null) {
                viewModel.fillCustomer(it)
            }
        }

        // Observed only to keep the validation live data active.
        viewModel.valid.observe(viewLifecycleOwner) {
        }

        loadViewModel()
    }

    /**
     * Load items from router to view model.
     */
    private fun loadViewModel() {
        // This guard makes the edit run at most once per editor view model, even if the view is
        // rebuilt and this is called again.
        if (viewModel.vmLoaded) return

        val customerKeyword = vmViewer.customerKeyword.value
        // If the viewer holds no keyword, nothing is loaded and the flag stays unset, so a later
        // call can still load one.
        if (customerKeyword != null) {
            //This form must be loaded with edit the current item.
            viewModel.setVMAsLoaded()
            // The loaded flag is set before edit runs, and insert mode is turned off because an
            // existing item is being changed.
            viewModel.isInsert(false)
            viewModel.edit(customerKeyword)
        }
    }
}
