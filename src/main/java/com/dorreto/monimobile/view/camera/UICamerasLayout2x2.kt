/*
 * A four-slot page in a 2x2 grid: containers cv1 to cv4 become slots 1 to 4, and each one's
 * tvCamera TextureView is wired to the base class's texture listener. A tap on a cell opens
 * UICameraHighlight for that slot's global index. Each player the base class finds is bound to the
 * matching player1 to player4 binding variable.
 */
package com.dorreto.monimobile.view.camera

import android.os.Bundle
import android.view.TextureView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicamerasLayout2x2Binding
import com.dorreto.monimobile.viewmodel.camera.VMCameras

/**
 * A simple [Fragment] subclass.
 * Use the [UICamerasLayout2x2.newInstance] factory method to
 * create an instance of this fragment.
 */
class UICamerasLayout2x2 : UICameraLayoutBase<FragmentUicamerasLayout2x2Binding>() {


    override fun onConfigureSurfaceListeners() {
        playerListViews[1] = requireView().findViewById(R.id.cv1)
        playerListViews[2] = requireView().findViewById(R.id.cv2)
        playerListViews[3] = requireView().findViewById(R.id.cv3)
        playerListViews[4] = requireView().findViewById(R.id.cv4)

        for (camera in 1..getAmountCamera()){
            playerListViews[camera]?.let {
                // Every container has its own tvCamera child, so the lookup runs inside the
                // container rather than across the whole view.
                it.findViewById<TextureView>(R.id.tvCamera).surfaceTextureListener = textureListener(camera);
                it.setOnClickListener{
                    // On page 2 the four slots map to global indexes 4 to 7.
                    val fragment = UICameraHighlight.newInstance(indexSurface(camera))
                    fragment.show(parentFragmentManager,"camera_highlight")
                }
            }
        }
    }

    override fun onFillBindingPlayer(camera: Int, player: VMCameras.Player) {
        // Slot numbers outside 1 to 4 are ignored.
        when (camera){
            1 -> binding?.player1 = player
            2 -> binding?.player2 = player
            3 -> binding?.player3 = player
            4 -> binding?.player4 = player
            else -> {}
        }
    }

    override fun getAmountCamera(): Int = 4
    override fun getResourceLayout(): Int = R.layout.fragment_uicameras_layout_2x2

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment UICamerasLayout2x2.
         */
         @JvmStatic
        fun newInstance(page: Int) =
            UICamerasLayout2x2().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PAGE, page)
                }
            }
    }
}
