/*
 * Shows a CustomerSector through a data-bound layout as one step of a cadastre viewer.
 * onCreateView inflates the binding. When the base class calls onConfigureViewModels, the binding
 * gets this fragment as lifecycle owner and the viewer view model. onDestroyView clears both, so
 * the binding never outlives the view.
 */
package com.dorreto.monimobile.view.register.customersector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicustomerSectorViewerStepMainBinding
import com.dorreto.monimobile.model.register.CustomerSector
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.register.customersector.VMCustomerSectorViewer

class UICustomerSectorViewerStepMain : UICadastreStepViewer<CustomerSector, VMCustomerSectorViewer>() {

    private var _binding: FragmentUicustomerSectorViewerStepMainBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!

    override fun getVMClass(): Class<VMCustomerSectorViewer> = VMCustomerSectorViewer::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uicustomer_sector_viewer_step_main, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both steps must run before _binding is nulled, because the binding accessor throws
        // afterwards.
        binding.viewModel = null
        _binding = null
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Giving the binding a lifecycle owner lets LiveData referenced by the layout be observed
        // and refresh the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }
}
