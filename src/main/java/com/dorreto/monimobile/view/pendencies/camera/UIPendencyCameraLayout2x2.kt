/*
 * Shows one page of a paged 2x2 camera grid on top of the shared base. Camera views are stored in
 * playerListViews under keys 1 to 4. Each gets a non-opaque texture view, the base's texture
 * listener and a tap handler that features that camera. Players are routed to numbered binding
 * slots. The grid is re-laid when this page becomes the current one.
 */
package com.dorreto.monimobile.view.pendencies.camera

import android.os.Bundle
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicamerasLayout2x2Binding
import com.dorreto.monimobile.player.MoniPlayer
import com.dorreto.monimobile.utils.CamerasUtils

class UIPendencyCameraLayout2x2 : UIPendencyCameraBaseLayout<FragmentUicamerasLayout2x2Binding>() {

    override val resourceLayout: Int get() = R.layout.fragment_uicameras_layout_2x2

    override val layout: CamerasUtils.Layout get() = CamerasUtils.Layout.Layout2x2

    override fun onConfigureSurfaceListeners() {
        playerListViews[1] = binding?.cv1
        playerListViews[2] = binding?.cv2
        playerListViews[3] = binding?.cv3
        playerListViews[4] = binding?.cv4

        val amountCamera = this.amountCamera

        // Keys start at 1 to match the map entries above. A view the binding does not hold is
        // skipped by the safe call.
        for (i in 1..amountCamera) {
            playerListViews[i]?.run {
                tvCamera.isOpaque = false
                tvCamera.surfaceTextureListener = textureListener(i)

                root.setOnClickListener {
                    featuredCamera(i)
                }
            }
        }
    }

    override fun onFillBindingPlayer(camera: Int, player: MoniPlayer) {
        // Camera numbers outside 1..4 match no branch and are dropped.
        when (camera) {
            1 -> binding?.player1 = player
            2 -> binding?.player2 = player
            3 -> binding?.player3 = player
            4 -> binding?.player4 = player
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModel.currentPage2x2.observe(viewLifecycleOwner) { current: Int? ->
            if (current == (page - 1)) {
                if (viewModel.selectedCamera.value == null) {
                    adjustLayout(null)
                }
            }
        }
    }

    override val amountCamera: Int get() = 4

    companion object {
        @JvmStatic
        fun newInstance(page: Int) =
            UIPendencyCameraLayout2x2().apply {
                arguments = Bundle().apply {
                    putInt("page", page)
                }
            }
    }
}
