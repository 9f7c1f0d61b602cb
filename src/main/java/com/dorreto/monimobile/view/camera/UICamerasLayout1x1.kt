/*
 * A page with a single slot: container cv1 is slot 1, its TextureView feeds the base class's
 * surface handling, and a click on it opens UICameraHighlight for that slot's global index.
 */
package com.dorreto.monimobile.view.camera

import android.os.Bundle
import android.view.TextureView
import android.view.View
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicamerasLayout1x1Binding
import com.dorreto.monimobile.viewmodel.camera.VMCameras

/**
 * A simple [Fragment] subclass.
 * Use the [UICamerasLayout1x1.newInstance] factory method to
 * create an instance of this fragment.
 */
class UICamerasLayout1x1 : UICameraLayoutBase<FragmentUicamerasLayout1x1Binding>() {

    override fun onConfigureSurfaceListeners() {
        val camera = 1
        playerListViews[camera] = requireView().findViewById(R.id.cv1)
        requireView().findViewById<View>(R.id.cv1)
            .findViewById<TextureView>(R.id.tvCamera).surfaceTextureListener = textureListener(camera);


        // Here indexSurface(1) equals page - 1, so a tap on page 3 shows index 2.
        requireView().findViewById<View>(R.id.cv1).setOnClickListener {
            val fragment = UICameraHighlight.Companion.newInstance(indexSurface(1))
            fragment.show(parentFragmentManager,"camera_highlight")
        }
    }

    override fun onFillBindingPlayer(camera: Int, player: VMCameras.Player) {
        // There is only one slot, so camera is ignored and the player goes to the single binding
        // variable.
        binding?.player = player
    }

    override fun getAmountCamera(): Int = 1
    override fun getResourceLayout(): Int = R.layout.fragment_uicameras_layout_1x1

    companion object {
        @JvmStatic
        fun newInstance(page: Int) =
            UICamerasLayout1x1().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PAGE, page)
                }
            }
    }
}
