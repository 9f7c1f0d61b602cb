/*
 * Shows one visitor in two pages, main data and photo, under a toolbar that has an access-rules
 * menu. The visitor comes from the navigation arguments and is loaded into the viewer view model.
 * Observers set the toolbar subtitle, report failed deletes, delete the photo of a removed
 * visitor, and disable the rules item while an operation runs. The menu is inflated in
 * onConfigureToolbar, and the other methods look up mnRules in it.
 */
package com.dorreto.monimobile.view.realty.visitor

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.view.realty.base.UIViewerBaseWithPhoto
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitors

/**
 * A simple [Fragment] subclass.
 */
open class UIVisitorViewer : UIViewerBaseWithPhoto<Visitor, VMVisitorViewer, VMVisitors>()
{
  //region variables properties
  private lateinit var visitor:Visitor
  //endregion

  //region inherited members
  override fun getVMClass(): Class<VMVisitorViewer>
  {
    return VMVisitorViewer::class.java
  }

  override fun getVMLClass(): Class<VMVisitors>
  {
    return VMVisitors::class.java
  }

  override fun onConfigureViewPager()
  {
    // Pages appear in the order their creators are added, so the main step comes before the photo
    // step.
    adapter.addCreator {
      UIVisitorViewerStepMain()
    }
    adapter.addCreator {
      UIVisitorViewerStepPhoto()
    }
  }

  override fun onConfigurePermissions(){
    super.onConfigurePermissions()

    // The rules item is shown only when the view model allows inserting access rules.
    toolbarViewer.menu.findItem(R.id.mnRules).isVisible = viewModel.canInsertAccessRules

  }

  override fun onConfigureViewModels()
  {
    super.onConfigureViewModels()

    // title
    viewModelList.description.observe(viewLifecycleOwner) {
      // The title is fixed, and the subtitle follows the list view model's description.
      toolbarViewer.title = getString(R.string.wd_realty_visitors)
      toolbarViewer.subtitle = it
    }

    viewModel.also { vm ->
      vm.operation.observe(viewLifecycleOwner){
        if(it is VMCadastreViewer.ViewerOperation.Delete.Fail){
          // If the view model has no error message, the generic internal-error title is used as
          // the detail.
          showErrorMessageWithDetail(getString(R.string.ph_error_deleting_visitor), vm.messageError.value?: getString(R.string.ph_error_internal_title))
        }
      }
      vm.deletedCode.observe(viewLifecycleOwner){
        // A non-null deleted code also removes the visitor's stored photo.
        it?.also{ code ->
          deletePhoto(code)
        }
      }
      vm.executing.observe(viewLifecycleOwner){
        // The item is re-enabled when executing becomes false.
        toolbarViewer.menu.findItem(R.id.mnRules).isEnabled = !it
      }
    }
  }

  override fun onReceiveArguments(bundle: Bundle)
  {
    super.onReceiveArguments(bundle)
    // fromBundle throws IllegalArgumentException if the visitor argument is missing or null.
    visitor = UIVisitorViewerArgs.fromBundle(bundle).visitor
    viewModel.load(visitor)
  }


  override fun onOptionsItemSelected(item: MenuItem): Boolean
  {
    return when(item.itemId)
    {
      R.id.mnRules -> {
        // Each `!!` throws if the realty, customer code or visitor is still null. After
        // navigating, the base result is still returned.
        findNavController().run { navigate(UIVisitorViewerDirections.actionUIVisitorViewerToUIVisitorRules(viewModelList.realty.value!!, viewModelList.customerCode.value!!,viewModel.visitor.value!!)) }
        super.onOptionsItemSelected(item)
      }
      else -> super.onOptionsItemSelected(item)
    }
  }
  //endregion

  //region helper members
  override fun delete()
  {
    getString(R.string.ph_comm_dlg_delete_visitor_title).let{ title ->
      getString(R.string.ph_comm_dlg_delete_visitor_body).also { body ->
        configureMessageDelete(title, body)
      }
    }
  }

  override fun navigateToEditingScreen()
  {
    viewModel.visitor.value?.also{
      // Navigation and unload happen only when a visitor is loaded; otherwise nothing happens.
      findNavController().navigate(UIVisitorViewerDirections.actionUIVisitorViewerToUIVistorEditor(it))
      unload()
    }
  }

  override fun onConfigureToolbar()
  {
    toolbarViewer.inflateMenu(R.menu.cadastre_access_rules_menu)
  }
  //endregion
}
