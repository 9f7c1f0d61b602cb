/*
 * Main and only step page of the customer providence viewer, inflating a data-bound layout and
 * wiring it to the shared viewer view model. The binding lives from onCreateView to onDestroyView.
 * onConfigureViewModels attaches the lifecycle owner and view model, so it needs the binding
 * created first.
 */
package com.dorreto.monimobile.view.register.customerprovidence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicustomerProvidenceViewerStepMainBinding
import com.dorreto.monimobile.model.register.CustomerProvidence
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidenceViewer

class UICustomerProvidenceViewerStepMain : UICadastreStepViewer<CustomerProvidence, VMCustomerProvidenceViewer>() {

    /**
     * Non-null only between onCreateView and onDestroyView; the safe calls below do nothing
     * outside that window.
     */
    private var binding: FragmentUicustomerProvidenceViewerStepMainBinding? = null

    override fun getVMClass(): Class<VMCustomerProvidenceViewer> = VMCustomerProvidenceViewer::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uicustomer_providence_viewer_step_main,
            container,
            false
        )

        return binding?.root
    }

    override fun onDestroyView() {
        // Detaches the view model from the layout before the binding reference is dropped.
        binding?.viewModel = null
        binding = null

        super.onDestroyView()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // A lifecycle owner lets LiveData bound in the layout push updates to the views.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
    }
}
