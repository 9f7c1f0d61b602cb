package com.dorreto.monimobile.view.realty.vehicle

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Vehicle
import com.dorreto.monimobile.view.realty.base.UIViewerBase
import com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleViewer
import com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicles

open class UIVehicleViewer : UIViewerBase<Vehicle,VMVehicleViewer,VMVehicles>(){


    override fun getVMClass(): Class<VMVehicleViewer> = VMVehicleViewer::class.java
    override fun getVMLClass(): Class<VMVehicles> = VMVehicles::class.java

    private lateinit var vehicle : Vehicle

    override fun onConfigureViewPager() {
        // The viewer shows a single page, the main vehicle step.
        adapter.addCreator {
            UIVehicleViewerStepMain()
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Every change to the description rewrites the subtitle; the title stays fixed.
        viewModelList.description.observe(viewLifecycleOwner,{
            toolbarViewer.title = getString(R.string.wd_realty_vehicles)
            toolbarViewer.subtitle = it
        })


    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        // Throws if the "vehicle" argument is missing or null, so vehicle is always set before load
        // runs.
        vehicle = UIVehicleViewerArgs.fromBundle(bundle).vehicle
        viewModel.load(vehicle)
    }

    override fun navigateToEditingScreen() {
        // Nothing happens until the view model has a loaded vehicle.
        viewModel.vehicle.value?.let {
            // The graph has no viewer-to-editor action for vehicles, so the editor destination is
            // reached by its id with the editor's arguments.
            findNavController().navigate(R.id.UIVehicleEditor, UIVehicleEditorArgs(it).toBundle())
            // Runs after navigate, once the editor has been given the vehicle.
            unload()
        }
    }

    override fun delete(){
        val title = getString(R.string.ph_comm_dlg_delete_vehicle_title)
        val body = getString(R.string.ph_comm_dlg_delete_vehicle_body)
        configureMessageDelete(title,body)
    }

}
