/*
 * Hosts the paged editor for a customer user, adding one main step page and wiring up the editor
 * and list view models named by vmClass and vmlClass. The arguments decide the mode: a passed user
 * is edited, and no user starts an insert. After that, list state feeds the editor by setting the
 * toolbar subtitle and the technical flag.
 */
package com.dorreto.monimobile.view.register.customeruser

import android.os.Bundle
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.register.CustomerUser
import com.dorreto.monimobile.view.cadastre.register.UIRegisterEditorWithSteps
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUserEditor
import com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUsers

open class UICustomerUserEditor :
  UIRegisterEditorWithSteps<CustomerUser, VMCustomerUserEditor, VMCustomerUsers>() {

  //  Ordem Interna

  private var customerUser: CustomerUser? = null

  //  Configuração Inicial

  override fun onConfigureViewPager() {
    adapter.addCreator {
      UICustomerUserEditorStepMain()
    }
  }

  override fun getVMClass(): Class<VMCustomerUserEditor>
    = VMCustomerUserEditor::class.java

  override fun getVMLClass(): Class<VMCustomerUsers>
    = VMCustomerUsers::class.java

  override fun onReceiveArguments(bundle: Bundle) {
    super.onReceiveArguments(bundle)
    customerUser = UICustomerUserEditorArgs.fromBundle(bundle).customerUser
    customerUser?.run {
      viewModel.isInsert(false)
      viewModel.edit(this)
    } ?: run {
      viewModel.isInsert(true)
      // insert() is skipped when the operation is already an Insert, so a repeated call does not
      // restart an insert that is in progress.
      if (viewModel.operation.value !is VMCadastreEditor.EditorOperation.Insert) {
        viewModel.insert()
      }
    }
  }

  //  Eventos

  override fun onConfigureViewModels() {
    super.onConfigureViewModels()
    viewModelList.customerDescription.observe(viewLifecycleOwner) {
      toolbarEditor.title = getString(R.string.ph_customer_users)
      toolbarEditor.subtitle = it
    }
    // Copies every change of the list's flag into the editor view model.
    viewModelList.isTechnical.observe(viewLifecycleOwner) {
      viewModel.isTechnical = it
    }
  }

}
