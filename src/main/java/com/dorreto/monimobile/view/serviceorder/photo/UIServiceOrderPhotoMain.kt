/*
 * Entry screen of the service order photo step. Its only control is a load button, which navigates
 * to the photo gallery destination and passes the current service order as the navigation
 * argument.
 */
package com.dorreto.monimobile.view.serviceorder.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto

class UIServiceOrderPhotoMain : UICadastreStepViewer<ServiceOrder, VMServiceOrderPhoto>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_uiservice_order_photo_main, container, false)
    }

    override fun onConfigure() {
        super.onConfigure()

        requireView().findViewById<MaterialButton>(R.id.mbLoad).setOnClickListener {
            onClickLoadPhoto()
        }
    }

    private fun onClickLoadPhoto() {
        val controller = findNavController()
        // The !! requires the view model's service order to be loaded before the button is tapped;
        // the whole order object goes through the generated navigation action.
        val serviceOrder: ServiceOrder = viewModel.serviceOrder.value!!
        controller.navigate(
            UIServiceOrderPhotoDirections.actionUIServiceOrderPhotoToUIServiceOrderPhotoGallery(serviceOrder)
        )
    }

    override fun getVMClass(): Class<VMServiceOrderPhoto> {
        return VMServiceOrderPhoto::class.java
    }
}
