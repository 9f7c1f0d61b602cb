package com.dorreto.monimobile.view.realty.accessrule.visitor

import com.dorreto.monimobile.model.virtualconcierge.realty.VisitorRule
import com.dorreto.monimobile.view.realty.accessrule.UIAccessRuleEditorStepMain
import com.dorreto.monimobile.viewmodel.realty.acessrule.visitor.VMVisitorRuleEditor

class UIVisitorRuleEditorStepMain :
UIAccessRuleEditorStepMain<VisitorRule, VMVisitorRuleEditor>() {
  override fun getVMClass() = VMVisitorRuleEditor::class.java

  override fun onConfigureViewModels() {
    super.onConfigureViewModels()
    // The binding observes LiveData with the fragment's view lifecycle as owner, and the view model is bound for
    // the layout's expressions.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
  }

}
