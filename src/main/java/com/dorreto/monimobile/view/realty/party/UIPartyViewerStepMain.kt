/*
 * Shows the main step of the party viewer. It inflates a data-bound layout and gives it the
 * VMPartyViewer held by the base step viewer. It clears the binding when the view is destroyed.
 */
package com.dorreto.monimobile.view.realty.party

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUipartyViewerStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Party
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.realty.party.VMPartyViewer

class UIPartyViewerStepMain : UICadastreStepViewer<Party, VMPartyViewer>() {
  /**
   * Tells the base class which view-model class this step works with.
   */
  override fun getVMClass() = VMPartyViewer::class.java

  private var _binding : FragmentUipartyViewerStepMainBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws
   * NullPointerException.
   */
  private val binding get() = _binding!!

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState : Bundle?): View? {
    _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uiparty_viewer_step_main, container, false)
    return binding.root
  }

  /**
   * Must run after onCreateView, because binding throws while _binding is still null.
   */
  override fun onConfigureViewModels() {
    super.onConfigureViewModels()
    // Setting the fragment's view as the lifecycle owner lets LiveData bindings in the layout update the
    // views.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the reference stops the fragment from holding the destroyed view hierarchy while
    // the fragment itself lives on.
    _binding = null
  }
}
