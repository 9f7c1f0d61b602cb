/*
 * Vehicle editor screen built on UIEditorBase with VMVehicleEditor and the list's VMVehicles. It
 * reads an optional vehicle from its navigation arguments to choose between inserting a new
 * vehicle and editing a given one. The pager holds a single main step. The toolbar is titled with
 * the vehicles label, and the list view model's description is the subtitle.
 */
package com.dorreto.monimobile.view.realty.vehicle

import android.os.Bundle
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.virtualconcierge.realty.Vehicle
import com.dorreto.monimobile.view.realty.base.UIEditorBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleEditor
import com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicles

open class UIVehicleEditor : UIEditorBase<Vehicle, VMVehicleEditor, VMVehicles>(
    ) {
    private var vehicle: Vehicle? = null

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModelList.description.observe(viewLifecycleOwner) {
            toolbarEditor.title = getString(R.string.wd_realty_vehicles)
            toolbarEditor.subtitle = it
        }
        viewModel.valid.observe(viewLifecycleOwner) {

        }
    }
    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        // A null vehicle means insert mode, and a non-null one means editing that vehicle.
        vehicle = UIVehicleEditorArgs.fromBundle(bundle).vehicle
        if (vehicle == null) {
            viewModel.isInsert(true)
            // insert() runs only when the operation is not already Insert, so receiving the
            // arguments again does not restart an insert already under way.
            if(viewModel.operation.value !is VMCadastreEditor.EditorOperation.Insert) {
                viewModel.insert()
            }
        } else {
            viewModel.isInsert(false)
            viewModel.edit(vehicle!!)
        }
    }

    override fun onConfigureViewPager() {
        adapter.addCreator { UIVehicleEditorStepMain() }
    }

    override fun getVMClass()  = VMVehicleEditor::class.java

    override fun getVMLClass()  = VMVehicles::class.java
}
