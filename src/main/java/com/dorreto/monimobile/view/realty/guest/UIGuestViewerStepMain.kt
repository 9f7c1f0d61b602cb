/*
 * Shows the main step of the guest viewer. It inflates a data-bound layout and hands it the
 * VMGuestViewer that the UICadastreStepViewer base provides. The binding exists only between
 * onCreateView and onDestroyView, and onConfigureViewModels reads it through the non-null
 * accessor, so it must run only while the view exists.
 */
package com.dorreto.monimobile.view.realty.guest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiguestViewerStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Guest
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.realty.guest.VMGuestViewer

class UIGuestViewerStepMain : UICadastreStepViewer<Guest, VMGuestViewer>() {

    override fun getVMClass(): Class<VMGuestViewer> = VMGuestViewer::class.java

    private var _binding: FragmentUiguestViewerStepMainBinding? = null
    /**
     * This throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uiguest_viewer_step_main, container, false)
        val root: View = binding.root
        return root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // The view, not the fragment, is the lifecycle owner here, so LiveData in the layout
        // follows the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // The viewModel comes from the base class, which creates it from the class that getVMClass
        // returns.
        binding.viewModel = viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the destroyed view
        // hierarchy.
        _binding = null
    }
}
