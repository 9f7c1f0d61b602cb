/*
 * Shows the photo step of the service provider viewer through the base photo viewer class, driven
 * by three LiveData streams on the viewer view model. Changes to serviceProvider ask for the
 * photo, entityPhoto delivers the data to decode, and executing toggles the step's visibility.
 */
package com.dorreto.monimobile.view.realty.serviceprovider

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import com.dorreto.monimobile.view.cadastre.UICadastreStepPhotoViewer
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderViewer

class UIServiceProviderViewerStepPhoto :
    UICadastreStepPhotoViewer<ServiceProvider, VMServiceProviderViewer>() {
    /**
     * This is the path name handed to the base photo viewer for this entity type.
     */
    override var namePath: String = "ServiceProvider"

    override fun getVMVClass(): Class<VMServiceProviderViewer> = VMServiceProviderViewer::class.java

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModelViewer.serviceProvider.observe(viewLifecycleOwner) {
            // A null emission is ignored, so no photo request is made until a provider is present.
            it?.apply {
                // photo takes priority over photoFile. For example, with photo null and photoFile
                // set, the photoFile string is used, and with both null obtainPhoto still gets the
                // provider code and a null source.
                if (it.photo != null)
                    obtainPhoto(it.photo.toString(), it.code)
                else if (it.photoFile != null)
                    obtainPhoto(it.photoFile.toString(), it.code)
                else
                    obtainPhoto(null, it.code)
            }
        }
        viewModelViewer.entityPhoto.observe(viewLifecycleOwner) {
            // The current version value is read at the moment each photo arrives, and it may be
            // null if version has not been set yet.
            decodePhoto(it, viewModelViewer.version.value)
        }
        // The photo step is hidden while the view model is executing
        viewModelViewer.executing.observe(viewLifecycleOwner) {
            // GONE removes the step from the layout entirely, so the surrounding views take its
            // space while it is hidden.
            view!!.findViewById<ConstraintLayout>(R.id.fragment_step_photo).visibility =
                if (it) View.GONE else View.VISIBLE
        }
    }
}
