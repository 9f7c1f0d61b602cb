/*
 * A fragment that shows nine camera players in a 3x3 grid for one page, whose number arrives
 * through its arguments. Once the view exists, onConfigureSurfaceListeners stores the nine cell
 * views in playerListViews under keys 1 to 9. It gives each cell's TextureView a texture listener
 * for that camera and makes a tap on the cell open UICameraHighlight. onFillBindingPlayer sends a
 * VMCameras.Player to the binding variable with the same number, so camera numbers must stay
 * within 1 to getAmountCamera().
 */
package com.dorreto.monimobile.view.camera

import android.os.Bundle
import android.view.TextureView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicamerasLayout3x3Binding
import com.dorreto.monimobile.viewmodel.camera.VMCameras

class UICamerasLayout3x3 : UICameraLayoutBase<FragmentUicamerasLayout3x3Binding>() {

    /**
     * Sets the upper bound of the 1..9 loop below, so it must equal the number of cells cv1 to cv9
     * and binding slots player1 to player9.
     */
    override fun getAmountCamera(): Int = 9

    override fun getResourceLayout(): Int = R.layout.fragment_uicameras_layout_3x3

    /**
     * Uses requireView(), which throws if the fragment has no view yet, so this runs only after
     * the layout is inflated.
     */
    override fun onConfigureSurfaceListeners() {
        // Keys start at 1, not 0, so a key equals the camera number used by textureListener,
        // indexSurface and onFillBindingPlayer.
        playerListViews[1] = requireView().findViewById(R.id.cv1)
        playerListViews[2] = requireView().findViewById(R.id.cv2)
        playerListViews[3] = requireView().findViewById(R.id.cv3)
        playerListViews[4] = requireView().findViewById(R.id.cv4)
        playerListViews[5] = requireView().findViewById(R.id.cv5)
        playerListViews[6] = requireView().findViewById(R.id.cv6)
        playerListViews[7] = requireView().findViewById(R.id.cv7)
        playerListViews[8] = requireView().findViewById(R.id.cv8)
        playerListViews[9] = requireView().findViewById(R.id.cv9)

        (1..getAmountCamera()).forEach { camera ->
            playerListViews[camera]?.let { playerView ->
                playerView.findViewById<TextureView>(R.id.tvCamera).surfaceTextureListener =
                    textureListener(camera)

                // The highlight gets indexSurface(camera) rather than the raw cell number.
                playerView.setOnClickListener {
                    val fragment = UICameraHighlight.newInstance(indexSurface(camera))
                    // Shown with the parent's fragment manager under the tag "camera_highlight".
                    fragment.show(parentFragmentManager, "camera_highlight")
                }
            }
        }
    }

    override fun onFillBindingPlayer(camera: Int, player: VMCameras.Player) {
        // A camera outside 1..9 matches no branch and is ignored; a null binding also makes the
        // assignment do nothing.
        when (camera) {
            1 -> binding?.player1 = player
            2 -> binding?.player2 = player
            3 -> binding?.player3 = player
            4 -> binding?.player4 = player
            5 -> binding?.player5 = player
            6 -> binding?.player6 = player
            7 -> binding?.player7 = player
            8 -> binding?.player8 = player
            9 -> binding?.player9 = player
        }
    }

    companion object {
        /**
         * The page travels in the arguments Bundle under the key "page", which the fragment
         * manager restores when it recreates the fragment.
         */
        @JvmStatic
        fun newInstance(page: Int) = UICamerasLayout3x3().also {
            val args = Bundle()
            args.putInt("page", page)
            it.arguments = args
        }
    }
}
