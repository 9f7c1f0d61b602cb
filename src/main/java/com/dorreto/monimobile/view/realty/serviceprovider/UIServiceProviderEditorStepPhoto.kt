/*
 * Photo step of the service-provider editor, built on the generic cadastre photo editor. It
 * watches the editor view model: a photo id or a photo file loads the image for the current code.
 * Raw people-photo data is decoded using the protocol version read at that moment. The photo
 * layout is hidden while a search runs.
 */
package com.dorreto.monimobile.view.realty.serviceprovider

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import com.dorreto.monimobile.view.cadastre.UICadastreStepPhotoEditor
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor

class   UIServiceProviderEditorStepPhoto : UICadastreStepPhotoEditor<ServiceProvider, VMServiceProviderEditor>()  {
    override var namePath = "ServiceProvider"
    override fun getVMEClass(): Class<VMServiceProviderEditor>
        = VMServiceProviderEditor::class.java

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // A null id is passed on as null, not as the text "null".
        viewModelEditor.photo.observe(viewLifecycleOwner) { idPhoto ->
            obtainPhoto(idPhoto?.toString(), viewModelEditor.code.value)
        }
        viewModelEditor.photoFile.observe(viewLifecycleOwner) {
            obtainPhoto(it, viewModelEditor.code.value)
        }

        viewModelEditor.photoPeople.observe(viewLifecycleOwner) {
            // The protocol version is read when the photo is emitted, not observed, so a later
            // change to it does not decode the photo again.
            decodePhoto(it, viewModelEditor.protocolVersionRead.value)
        }

        // The observer is tied to viewLifecycleOwner, so view is present whenever this runs.
        viewModelEditor.searching.observe(viewLifecycleOwner) { searching->
            val frameLayout = view!!.findViewById<ConstraintLayout>(R.id.fragment_step_photo)
            frameLayout.visibility = if (searching) View.GONE else View.VISIBLE
        }
    }

}
