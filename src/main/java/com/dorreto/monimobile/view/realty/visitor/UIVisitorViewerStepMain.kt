/*
 * Shows the main details step of a visitor in the viewer. It inflates a data-binding layout and
 * binds VMVisitorViewer to it, so layout expressions read the visitor from the view model. It
 * hides the start and end fields when the backend protocol is older than version 14. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.dorreto.monimobile.view.realty.visitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.databinding.FragmentUivisitorViewerStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer

class UIVisitorViewerStepMain : UICadastreStepViewer<Visitor, VMVisitorViewer>() {

  private var _binding: FragmentUivisitorViewerStepMainBinding? = null

  /**
   * Throws if read before onCreateView or after onDestroyView.
   */
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding =
        DataBindingUtil.inflate(
            inflater, R.layout.fragment_uivisitor_viewer_step_main, container, false
        )
    return binding.root
  }

  override fun onConfigure() {
    super.onConfigure()
    this.setFieldsVisibility()
  }

  override fun onConfigureViewModels() {
    super.onConfigureViewModels()
    // Ties bound LiveData updates to the view's lifecycle, so they stop when the view is
    // destroyed.
    this.binding.lifecycleOwner = viewLifecycleOwner
    this.binding.viewModel = viewModel
  }

  private fun setFieldsVisibility() {
    // For example, protocolVersion 13 gives GONE for all four views and 14 gives VISIBLE.
    this.binding.tvStartTitle.visibility =
        if (BackendCommand.protocolVersion >= 14) View.VISIBLE else View.GONE
    // Each view copies the title's visibility, so the four views always match.
    this.binding.tvStart.visibility = binding.tvStartTitle.visibility
    this.binding.tvEndTitle.visibility = binding.tvStartTitle.visibility
    this.binding.tvEnd.visibility = binding.tvStartTitle.visibility
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the fragment keeps no reference to the destroyed views.
    _binding = null
  }

  override fun getVMClass() = VMVisitorViewer::class.java

}
