/*
 * Screen that creates or edits a Visitor by wiring an editor, a viewer and a list view model
 * through UIEditorPeopleWithPhoto. The received arguments choose the mode: a null visitor puts the
 * editor into insert mode, and a given visitor is loaded for editing. Its pager shows a main step
 * followed by a photo step. reloadAfterErrorOnSave writes the given code and the list's customer
 * code into the current entity and reopens it in edit mode.
 */
package com.dorreto.monimobile.view.realty.visitor

import android.os.Bundle
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Customer
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.view.realty.base.UIEditorPeopleWithPhoto
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitors

open class UIVisitorEditor:
    UIEditorPeopleWithPhoto<Visitor, VMVisitorEditor, VMVisitorViewer, VMVisitors>() {

  override fun getVMClass(): Class<VMVisitorEditor> = VMVisitorEditor::class.java

  override fun getVMLClass(): Class<VMVisitors> = VMVisitors::class.java

  override fun getVMVClass(): Class<VMVisitorViewer> = VMVisitorViewer::class.java

  private var visitor: Visitor? = null

  override fun onConfigureViewModels() {
    super.onConfigureViewModels()
    // The toolbar title stays fixed, while the subtitle follows the list view model's description.
    viewModelList.description.observe(viewLifecycleOwner) {
      toolbarEditor.setTitle(getString(R.string.wd_realty_visitors))
      toolbarEditor.setSubtitle(it)
    }

    viewModel.valid.observe(viewLifecycleOwner) {
    }
  }

  override fun onReceiveArguments(bundle: Bundle) {
    super.onReceiveArguments(bundle)

    visitor = UIVisitorEditorArgs.fromBundle(bundle).visitor
    if (visitor == null) {
      viewModel.isInsert(true)
      // insert() is only started when no Insert operation is already under way, so an entity
      // already being inserted is not started twice.
      if (viewModel.operation.value is VMCadastreEditor.EditorOperation.Insert) {
      } else {
        viewModel.insert()
      }
    } else {
      configureStep()

      viewModel.isInsert(false)
      // The !! is needed because visitor is a mutable property, which Kotlin cannot smart-cast,
      // even though it was checked for null just above.
      viewModel.edit(visitor!!)
    }
  }

  override fun onConfigureViewPager() {
    // The order of the creators sets the page order: the main step first, the photo step second.
    adapter.addCreator { UIVisitorEditorStepMain() }
    adapter.addCreator { UIVisitorEditorStepPhoto() }
  }

  override fun reloadAfterErrorOnSave(code: Short) {
    val inserted = (viewModel.entity.value as Visitor).apply {
      // The Short code is widened to Int for the entity, and the customer is rebuilt from the list
      // view model's current customer code.
      this.code = code.toInt()
      this.customer = Customer(viewModelList.customerCode.value)
    }
    viewModel.edit(inserted)
    viewModel.isInsert(false)
  }
}
