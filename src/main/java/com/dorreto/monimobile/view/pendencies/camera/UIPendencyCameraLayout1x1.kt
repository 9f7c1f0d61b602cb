/*
 * Gives the shared camera-page base a one-camera layout and grid kind. It registers the single
 * camera view under key 1, makes its texture view non-opaque and attaches the base's texture
 * listener for camera 1. Any player the base hands over is bound to the layout's only player slot.
 */
package com.dorreto.monimobile.view.pendencies.camera

import android.os.Bundle
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicamerasLayout1x1Binding
import com.dorreto.monimobile.player.MoniPlayer
import com.dorreto.monimobile.utils.CamerasUtils

class UIPendencyCameraLayout1x1 : UIPendencyCameraBaseLayout<FragmentUicamerasLayout1x1Binding>() {

    override val resourceLayout: Int get() = R.layout.fragment_uicameras_layout_1x1

    override val layout: CamerasUtils.Layout get() = CamerasUtils.Layout.Layout1x1

    override fun onConfigureSurfaceListeners() {
        playerListViews[1] = binding?.cv1

        binding?.cv1?.tvCamera?.isOpaque = false
        binding?.cv1?.tvCamera?.surfaceTextureListener = textureListener(1)
    }

    /**
     * The camera number is ignored because this layout has only one player slot.
     */
    override fun onFillBindingPlayer(camera: Int, player: MoniPlayer) {
        binding?.player = player
    }

    override val amountCamera: Int get() = 1

    companion object {
        @JvmStatic
        fun newInstance(page: Int) =
            UIPendencyCameraLayout1x1().apply {
                // The page number goes into the fragment arguments, so a recreated fragment keeps
                // it.
                arguments = Bundle().apply {
                    putInt("page", page)
                }
            }
    }
}
