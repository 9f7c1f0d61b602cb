/*
 * Shows the main step of the ticket viewer as a data-bound layout tied to the VMTicketViewer that
 * the base viewer class supplies. onCreateView inflates the layout and keeps the binding, and
 * onConfigureViewModels hands the view model to the layout. onDestroyView drops the binding, so
 * the binding lives only while the view exists.
 */
package com.dorreto.monimobile.view.realty.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiticketViewerStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Ticket
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketViewer

class UITicketViewerStepMain : UICadastreStepViewer<Ticket, VMTicketViewer>() {

    private var _binding: FragmentUiticketViewerStepMainBinding? = null

    /**
     * Non-null accessor over _binding; it throws NullPointerException if read before onCreateView
     * or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Tells the base class which view model class to create and expose as viewModel.
     */
    override fun getVMClass(): Class<VMTicketViewer> = VMTicketViewer::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uiticket_viewer_step_main,
            container,
            false
        )

        val rootView = binding.root

        return rootView
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Binding with the fragment's view as owner lets LiveData in the layout update; it assumes
        // onConfigureViewModels runs after onCreateView has set the binding.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the base teardown can still reach the binding, and so no
        // destroyed view tree is held by the fragment.
        _binding = null
    }

}
