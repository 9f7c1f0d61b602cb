/*
 * Shows the main step of the service provider viewer by inflating a data-bound layout and binding
 * it to the VMServiceProviderViewer view model that the base step class provides. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.dorreto.monimobile.view.realty.serviceprovider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiserviceProviderViewerStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderViewer

class UIServiceProviderViewerStepMain :
    UICadastreStepViewer<ServiceProvider, VMServiceProviderViewer>() {

    private var _binding: FragmentUiserviceProviderViewerStepMainBinding? = null
    /**
     * This getter throws if it is read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding get() = _binding!!

    override fun getVMClass(): Class<VMServiceProviderViewer> = VMServiceProviderViewer::class.java

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uiservice_provider_viewer_step_main, container, false);
        val root: View = binding.root
        return root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Setting the view lifecycle owner lets LiveData used in layout expressions update the
        // views and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
