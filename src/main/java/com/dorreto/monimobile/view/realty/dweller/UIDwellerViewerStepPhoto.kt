/*
 * Shows a dweller's photo by reacting to three LiveData streams of the viewer ViewModel. The
 * dweller selects which photo reference to load through the inherited obtainPhoto. The resulting
 * entity photo is decoded with the current version value through decodePhoto. The executing flag
 * hides the photo layout while work runs.
 */
package com.dorreto.monimobile.view.realty.dweller

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Dweller
import com.dorreto.monimobile.model.virtualconcierge.realty.EntityPhoto
import com.dorreto.monimobile.view.cadastre.UICadastreStepPhotoViewer
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerViewer

/**UIDwellerViewerStepPhoto : is a class that extends the UICadastreStepPhotoViewer class and is responsible for displaying the photo of a dweller
 *and also handling the loading of the photo
 *
 */
class UIDwellerViewerStepPhoto : UICadastreStepPhotoViewer<Dweller,VMDwellerViewer>(){
    override var namePath = "dweller"
    override fun getVMVClass() = VMDwellerViewer::class.java
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModelViewer.dweller.observe(viewLifecycleOwner){
            it?.apply {
                // The stored photo takes precedence over the picture file name. With neither, null
                // is still passed so loading runs with only the code. The code itself becomes null
                // when the dweller has no code.
                if (it.photo != null) {
                    obtainPhoto((it.photo).toString(),it.code?.toInt())
                } else if (it.pictureFileName != null) {
                    obtainPhoto((it.pictureFileName).toString(),it.code?.toInt())
                } else {
                    obtainPhoto(null,it.code?.toInt())
                }
            }
        }
        viewModelViewer.entityPhoto.observe(viewLifecycleOwner){
            // The version is read at the moment the photo arrives, not observed, so a later
            // version change alone does not decode again.
            decodePhoto(it,viewModelViewer.version.value)
        }
        viewModelViewer.executing.observe(viewLifecycleOwner){
            val layout = requireView().findViewById<ConstraintLayout>(R.id.fragment_step_photo)
            // For example, executing true gives GONE and false gives VISIBLE.
            layout.visibility = if(it)View.GONE else View.VISIBLE
        }
    }
}
