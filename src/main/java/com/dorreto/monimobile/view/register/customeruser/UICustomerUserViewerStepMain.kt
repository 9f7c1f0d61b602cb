/*
 * Shows the customer user as the main step page of the viewer, binding its layout directly to
 * VMCustomerUserViewer through data binding. The binding exists only between onCreateView and
 * onDestroyView, so onConfigureViewModels, which dereferences it, must run within that window.
 */
package com.dorreto.monimobile.view.register.customeruser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicustomerUserViewerStepMainBinding
import com.dorreto.monimobile.model.register.CustomerUser
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUserViewer

class UICustomerUserViewerStepMain : UICadastreStepViewer<CustomerUser, VMCustomerUserViewer>() {

    private var _binding: FragmentUicustomerUserViewerStepMainBinding? = null
    /**
     * This non-null accessor throws NullPointerException if used before onCreateView or after
     * onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uicustomer_user_viewer_step_main, container, false)
        return binding.root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Setting a lifecycle owner lets LiveData expressions in the layout update the views, and
        // without it, bound LiveData values would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference here means the fragment, which can outlive its view, no longer
        // holds the destroyed view hierarchy.
        _binding = null
    }

    override fun getVMClass(): Class<VMCustomerUserViewer> {
        return VMCustomerUserViewer::class.java
    }
}
