/*
 * Shows one visitor rule read-only: the rule arrives through UIVisitorRuleViewerArgs and is loaded
 * into the viewer view model, while toolbar texts come from the shared visitor rules list view
 * model. The executing flag toggles the progress bar, delete asks for confirmation using the
 * access rule texts, and the edit action opens the editor with the rule the view model currently
 * holds.
 */
package com.dorreto.monimobile.view.realty.accessrule.visitor

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.navigation.fragment.findNavController

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.VisitorRule
import com.dorreto.monimobile.view.realty.base.UIViewerBase
import com.dorreto.monimobile.viewmodel.realty.acessrule.visitor.VMVisitorRuleViewer
import com.dorreto.monimobile.viewmodel.realty.acessrule.visitor.VMVisitorRules

open class UIVisitorRuleViewer :
    UIViewerBase<VisitorRule, VMVisitorRuleViewer, VMVisitorRules>() {
  /**
   * Set in onReceiveArguments, so reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var rule: VisitorRule

  override fun getVMClass() = VMVisitorRuleViewer::class.java

  override fun getVMLClass() = VMVisitorRules::class.java

  override fun onConfigureViewModels() {
    super.onConfigureViewModels()
    viewModelList.titleToolbar.observe(viewLifecycleOwner) { toolbarViewer.title = it }
    viewModelList.subtitleToolbar.observe(viewLifecycleOwner) { toolbarViewer.subtitle = it }
    viewModel.executing.observe(viewLifecycleOwner) {
      val progressBar = view!!.findViewById<ProgressBar>(R.id.progressBarViewer)
      // GONE rather than INVISIBLE, so the bar takes no space while idle.
      progressBar.visibility = if (it) View.VISIBLE else View.GONE
    }
  }

  override fun delete () {
    val title = getString (R.string.ph_comm_dlg_delete_access_rules_title)
    val body = getString (R.string.ph_comm_dlg_delete_access_rules_body)
    configureMessageDelete(title, body)
  }


  override fun onReceiveArguments(bundle: Bundle) {
    super.onReceiveArguments(bundle)
    val args = UIVisitorRuleViewerArgs.fromBundle(bundle)
    rule = args.visitorRule
    viewModel.load(rule)
  }

  override fun navigateToEditingScreen() {
    val thisVisitorRule = viewModel.visitorRule.value
    // When the view model holds no rule yet, nothing happens and no navigation occurs.
    thisVisitorRule?.let {
      val directions = UIVisitorRuleViewerDirections
          .actionUIVisitorRuleViewerToUIVisitorRuleEditor(thisVisitorRule)
      findNavController().navigate(directions)
      unload()
    }
  }

  override fun onConfigureViewPager() {
    adapter.addCreator {
      UIVisitorRuleViewerStepMain ()
    }
  }
}
