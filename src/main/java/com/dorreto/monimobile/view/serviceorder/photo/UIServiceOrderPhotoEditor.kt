/*
 * Dialog for editing a service order's photo data, sharing VMServiceOrderPhoto with the photo
 * screen and showing a single UIServiceOrderPhotoEditorMain page. The toolbar gets the editor menu
 * and a subtitle built from the code and the name, as on the photo screen. Choosing save writes
 * the photo data through the view model, hides the keyboard and dismisses the dialog. Whenever the
 * view is destroyed, the view model's opening-edition flag is set back to false.
 */
package com.dorreto.monimobile.view.serviceorder.photo

import android.view.MenuItem
import com.google.android.material.appbar.MaterialToolbar
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.view.serviceorder.base.UIServiceOrderDialogBase
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto

class UIServiceOrderPhotoEditor : UIServiceOrderDialogBase<ServiceOrder, VMServiceOrderPhoto>() {

    override fun getVMClass(): Class<VMServiceOrderPhoto>
        = VMServiceOrderPhoto::class.java

    override fun onConfigureViewPager() {
        adapter.addCreator { UIServiceOrderPhotoEditorMain() }
    }

    override fun getTitleToolbar(): String
        = getString(R.string.ph_so_photo_data)

    override fun onConfigureToolbar() {
        view!!.findViewById<MaterialToolbar>(R.id.tbServiceOrder).inflateMenu(R.menu.cadastre_editor_menu)
    }

    override fun onDestroyView() {
        // The flag is cleared on every teardown of the view, whether the dialog closed by saving
        // or some other way, and this is done before the base class tears down.
        viewModel.setOpeningEdition(false)
        super.onDestroyView()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModelViewer.code.observe(viewLifecycleOwner) { code ->
            code?.let {
                view!!.findViewById<MaterialToolbar>(R.id.tbServiceOrder).subtitle =
                    "${getString(R.string.wd_so_short)} : $it"
            }
        }
        viewModelViewer.name.observe(viewLifecycleOwner)
        { name ->
            name?.let {
                // The name is appended to the subtitle already written by the code observer, so
                // the text reads "<label> : <code> - <name>" only when code arrived first.
                view!!.findViewById<MaterialToolbar>(R.id.tbServiceOrder).let { it ->
                    it.subtitle = "${it.subtitle} - $name"
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.mnSave -> onSaveClick()
        }
        // Save is handled above, yet the base class still gets the item and its result is
        // returned, so other menu items fall through to it.
        return super.onOptionsItemSelected(item)
    }

    private fun onSaveClick() {
        // The data is written to the view model before the dialog is dismissed, while the editor's
        // view still exists.
        viewModel.updatePhotoData()
        requireContext().hideKeyboard()
        dismiss()
    }
}
