/*
 * Hosts the visitor rule editor, linking the editor view model with the shared visitor rules list
 * view model and using its navigation argument to choose between inserting and editing. Toolbar
 * texts and the selected visitor come from the list view model, and the editor has a single page.
 */
package com.dorreto.monimobile.view.realty.accessrule.visitor

import android.os.Bundle

import com.dorreto.monimobile.model.virtualconcierge.realty.VisitorRule
import com.dorreto.monimobile.view.realty.base.UIEditorBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.realty.acessrule.visitor.VMVisitorRuleEditor
import com.dorreto.monimobile.viewmodel.realty.acessrule.visitor.VMVisitorRules

open class UIVisitorRuleEditor :
    UIEditorBase<VisitorRule, VMVisitorRuleEditor, VMVisitorRules>() {
  private var rule: VisitorRule? = null

  override fun getVMClass() = VMVisitorRuleEditor::class.java

  override fun getVMLClass() = VMVisitorRules::class.java

  override fun onConfigureViewModels() {
    super.onConfigureViewModels()
    viewModelList.titleToolbar.observe(viewLifecycleOwner) {
      toolbarEditor.title = it
    }
    viewModelList.subtitleToolbar.observe(viewLifecycleOwner) {
      toolbarEditor.subtitle = it
    }
    // Each visitor emitted by the list view model is copied into the rule being edited through
    // fillVisitor.
    viewModelList.visitor.observe(viewLifecycleOwner) {  viewModel.fillVisitor(it)   }
    viewModel.validationList.observe(viewLifecycleOwner) {
        }
  }

  override fun onReceiveArguments(bundle: Bundle) {
    super.onReceiveArguments(bundle)
    val args = UIVisitorRuleEditorArgs.fromBundle(bundle)
    rule = args.visitorRule
    // Without a rule argument the editor opens in insert mode
    if ( rule == null) {
      viewModel.isInsert ( true )
      // insert() runs only when the operation is not already an Insert, so reading the arguments
      // again does not restart it.
      if (viewModel.operation.value !is VMCadastreEditor.EditorOperation.Insert) {
        viewModel.insert ( )
      }
    } else {
      viewModel.isInsert ( false )
      // rule is a mutable property, so no smart cast applies, and the non-null assertion is needed
      // even after the null check.
      viewModel.edit(rule!!)
    }
  }

  override fun onConfigureViewPager() {
    adapter.addCreator {UIVisitorRuleEditorStepMain()       }
  }
}
