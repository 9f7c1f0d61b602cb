/*
 * Provides the photo step of the visitor editor, storing its files under the "visitor" name path.
 * Observers tied to the view lifecycle watch the editor view model's photo, photo file and people
 * photo, and feed them to obtainPhoto or decodePhoto together with the current code or the
 * protocol version read. A searching flag hides the whole step layout while it is true.
 */
package com.dorreto.monimobile.view.realty.visitor

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.EntityPhoto
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.view.cadastre.UICadastreStepPhotoEditor
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor

class UIVisitorEditorStepPhoto : UICadastreStepPhotoEditor<Visitor, VMVisitorEditor>()
{
  //region variables properties
  override var namePath: String = "visitor"
  //endregion

  //region inherited members
  override fun getVMEClass(): Class<VMVisitorEditor>{
    return VMVisitorEditor::class.java
  }

  override fun onConfigureViewModels()
  {
    super.onConfigureViewModels()

    viewModelEditor.also{ vme ->
      vme.photo.observe(viewLifecycleOwner) {
        // The code is read when each emission arrives, not when the observer is registered. A null
        // photo reaches obtainPhoto as null.
        obtainPhoto(it?.toString(), vme.code.value)
      }
      vme.photoFile.observe(viewLifecycleOwner) {
        obtainPhoto(it, vme.code.value)
      }
      vme.photoPeople.observe(viewLifecycleOwner) { photo: EntityPhoto? ->
        decodePhoto(photo, vme.protocolVersionRead.value)
      }
      vme.searching.observe(viewLifecycleOwner) {
        // The `!!` relies on the observer being tied to viewLifecycleOwner, so it only fires while
        // the view exists.
        view!!.findViewById<ConstraintLayout>(R.id.fragment_step_photo).also { constraint ->
            constraint.visibility = if(it) View.GONE else View.VISIBLE
        }
      }
    }
  }
  //endregion
}
