/*
 * Photo step of the dweller editor. It observes the VMDwellerEditor's LiveData to load a dweller
 * photo by name and code, or to decode raw photo data. While a search runs, it hides the step's
 * photo layout.
 */
package com.dorreto.monimobile.view.realty.dweller

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Dweller
import com.dorreto.monimobile.view.cadastre.UICadastreStepPhotoEditor
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeople
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerEditor

class UIDwellerEditorStepPhoto : UICadastreStepPhotoEditor<Dweller, VMDwellerEditor>() {
    override var namePath : String = "dweller"

    override fun getVMEClass(): Class<VMDwellerEditor> = VMDwellerEditor::class.java

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModelEditor.photo.observe(viewLifecycleOwner) {
            // A change to photo triggers loading only when typeSearch is None. For any other
            // search type the change is ignored.
            if (viewModelEditor.typeSearch.value == VMEditorPeople.TypeSearch.None) {
                obtainPhoto(
                    it?.toString(), viewModelEditor.code.value?.toInt()
                )
            }
        }

        // Unlike photo, a new pictureFileName always triggers loading, whatever the search type.
        viewModelEditor.pictureFileName.observe(viewLifecycleOwner) {
            obtainPhoto(
                it, viewModelEditor.code.value?.toInt()
            )
        }

        viewModelEditor.photoPeople.observe(viewLifecycleOwner) {
            // The protocol version is passed as it stands and may be null.
            decodePhoto(it, viewModelEditor.protocolVersionRead.value)
        }

        viewModelEditor.searching.observe(viewLifecycleOwner) {
            // view!! is non-null here because the observer is tied to viewLifecycleOwner. A true
            // searching value gives GONE, and false gives VISIBLE.
            view!!.findViewById<ConstraintLayout>(R.id.fragment_step_photo).visibility =
                if (it) View.GONE else View.VISIBLE
        }
    }
}
