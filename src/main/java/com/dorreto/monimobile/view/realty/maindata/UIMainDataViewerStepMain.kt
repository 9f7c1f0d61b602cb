/*
 * Shows a Realty's main data as one step of a cadastre viewer by inflating a data-bound layout and
 * giving it the VMMainDataViewer named by getVMClass. The binding exists only from onCreateView to
 * onDestroyView. onConfigureViewModels must therefore run while it is set, and clearing it
 * afterwards stops the fragment from holding a destroyed view tree.
 */
package com.dorreto.monimobile.view.realty.maindata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUimainDataViewerStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Realty
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.realty.maindata.VMMainDataViewer

class UIMainDataViewerStepMain :
    UICadastreStepViewer<Realty, VMMainDataViewer>() {
    private var _binding: FragmentUimainDataViewerStepMainBinding? = null

    /**
     * Non-null access to _binding; reading it before onCreateView or after onDestroyView throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun getVMClass(): Class<VMMainDataViewer> = VMMainDataViewer::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uimain_data_viewer_step_main, container, false)
        return binding.root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Tying the binding to the view's lifecycle stops LiveData-driven updates once the view is
        // destroyed, even though the fragment object may still exist.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


}
