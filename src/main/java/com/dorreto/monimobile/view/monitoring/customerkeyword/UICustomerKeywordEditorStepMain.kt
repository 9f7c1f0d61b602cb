/*
 * Inflates the data-bound layout for the editor's only step and ties it to the editor view model,
 * so the form's fields work against that model through the binding. The binding lives from
 * onCreateView to onDestroyView. onConfigureViewModels attaches the model, and onDestroyView
 * detaches it.
 */
package com.dorreto.monimobile.view.monitoring.customerkeyword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicustomerKeywordEditorStepMainBinding
import com.dorreto.monimobile.model.register.CustomerKeyword
import com.dorreto.monimobile.view.cadastre.UICadastreStepEditor
import com.dorreto.monimobile.viewmodel.monitoring.customerkeyword.VMCustomerKeywordEditor

/**
 * Handle a step for the main editor.
 */
class UICustomerKeywordEditorStepMain: UICadastreStepEditor<CustomerKeyword, VMCustomerKeywordEditor>() {

    /**
     * Gets view model class for this view.
     *
     * @return view model class.
     */
    override fun getVMClass(): Class<VMCustomerKeywordEditor> {
        return VMCustomerKeywordEditor::class.java
    }

    /**
     * @suppress
     */
    private var binding: FragmentUicustomerKeywordEditorStepMainBinding? = null

    /**
     * @suppress
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached to the container here, because the fragment adds the returned
        // root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uicustomer_keyword_editor_step_main, container, false)
        return binding?.root
    }

    /**
     * @suppress
     */
    override fun onDestroyView() {
        // The view model is removed from the binding before the reference is dropped, so the
        // layout stops holding it once the view is gone; super runs last.
        binding?.viewModel = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Configure view models.
     */
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // The lifecycle owner lets LiveData bound in the layout update the views; both safe calls
        // do nothing if the view has not been created.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
    }
}
