/*
 * Shows the visitor's photo step in the viewer. For each non-null visitor it requests a photo. It
 * prefers the photo reference, then the local photo file, then null, always with the visitor's
 * code. Returned EntityPhoto values are decoded using the view model's current version. The photo
 * layout is hidden while the view model is executing.
 */
package com.dorreto.monimobile.view.realty.visitor

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.EntityPhoto
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.view.cadastre.UICadastreStepPhotoViewer
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer

class UIVisitorViewerStepPhoto : UICadastreStepPhotoViewer<Visitor, VMVisitorViewer>() {

  override var namePath = "visitor"

  override fun getVMVClass() = VMVisitorViewer::class.java

  override
  fun onConfigureViewModels() {
    super.onConfigureViewModels()

    this.viewModelViewer.visitor.observe(
        viewLifecycleOwner
    ) {
      if (it != null) {

        // Order matters: when both photo and photoFile are set, photo wins.
        if (it.photo != null) {
          obtainPhoto(it.photo.toString(), it.code)
        } else if (it.photoFile != null) {
          obtainPhoto(it.photoFile.toString(), it.code)
        } else {
          obtainPhoto(null, it.code)
        }
      }
    }

    this.viewModelViewer.entityPhoto.observe(
        viewLifecycleOwner
    ) { photo: EntityPhoto? -> decodePhoto(photo, this.viewModelViewer.version.value) }

    this.viewModelViewer.executing.observe(
        viewLifecycleOwner
    ) { executing ->
      val fragmentPhoto =
          this@UIVisitorViewerStepPhoto.view!!
              .findViewById<ConstraintLayout>(R.id.fragment_step_photo)
      // executing true hides the photo layout; false shows it.
      fragmentPhoto.visibility = if (executing) View.GONE else View.VISIBLE
    }
  }

}
