/*
 * Inflates the data-bound layout for the viewer's only step and binds it to the viewer view model,
 * so the layout displays that model's data. The binding exists only between onCreateView and
 * onDestroyView. Every use goes through a safe call, so calls made outside that span do nothing.
 */
package com.dorreto.monimobile.view.monitoring.customerkeyword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicustomerKeywordViewerStepMainBinding
import com.dorreto.monimobile.model.register.CustomerKeyword
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.monitoring.customerkeyword.VMCustomerKeywordViewer

/**
 * Handle a step for the main viewer.
 */
class UICustomerKeywordViewerStepMain: UICadastreStepViewer<CustomerKeyword, VMCustomerKeywordViewer>() {

    /**
     * Gets view model class for this view.
     *
     * @return view model class.
     */
    override fun getVMClass(): Class<VMCustomerKeywordViewer> {
        return VMCustomerKeywordViewer::class.java
    }

    /**
     * @suppress
     */
    private var binding: FragmentUicustomerKeywordViewerStepMainBinding? = null

    /**
     * @suppress
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uicustomer_keyword_viewer_step_main, container, false)
        return binding?.root
    }

    /**
     * @suppress
     */
    override fun onDestroyView() {
        binding?.viewModel = null
        // The view model is cleared first and then the binding, so the destroyed view keeps no
        // link to the model; super is called last.
        binding = null
        super.onDestroyView()
    }

    /**
     * Configure view models.
     */
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // The owner is set so that LiveData expressions in the layout are observed and the views
        // update as the model changes.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
    }
}
