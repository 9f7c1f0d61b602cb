/*
 * Shows one page of a paged 3x3 camera grid on top of the shared base. The nine camera views are
 * stored in playerListViews under keys 1 to 9. Each gets a non-opaque texture view, the base's
 * texture listener for its number and a tap handler that features that camera. Players are routed
 * to the matching numbered binding slot. When the view model's current 3x3 page equals this
 * fragment's page, the grid is reset unless a camera is featured.
 */
package com.dorreto.monimobile.view.pendencies.camera

import android.os.Bundle
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicamerasLayout3x3Binding
import com.dorreto.monimobile.player.MoniPlayer
import com.dorreto.monimobile.utils.CamerasUtils

class UIPendencyCameraLayout3x3 : UIPendencyCameraBaseLayout<FragmentUicamerasLayout3x3Binding>() {

    override val resourceLayout: Int get() = R.layout.fragment_uicameras_layout_3x3

    override val layout: CamerasUtils.Layout get() = CamerasUtils.Layout.Layout3x3

    override fun onConfigureSurfaceListeners() {
        playerListViews[1] = binding?.cv1
        playerListViews[2] = binding?.cv2
        playerListViews[3] = binding?.cv3
        playerListViews[4] = binding?.cv4
        playerListViews[5] = binding?.cv5
        playerListViews[6] = binding?.cv6
        playerListViews[7] = binding?.cv7
        playerListViews[8] = binding?.cv8
        playerListViews[9] = binding?.cv9

        val amountCamera = this.amountCamera

        // The loop bound comes from getAmountCamera, so it must stay equal to the number of map
        // entries above. A view the binding lacks is skipped by the safe call.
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
        // Only numbers 1 to 9 have a slot; any other camera number is silently dropped.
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

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModel.currentPage3x3.observe(viewLifecycleOwner) { current: Int? ->
            if (current == (page - 1)) {
                if (viewModel.selectedCamera.value == null) {
                    adjustLayout(null)
                }
            }
        }
    }

    override val amountCamera: Int get() = 9

    companion object {
        @JvmStatic
        fun newInstance(page: Int) =
            UIPendencyCameraLayout3x3().apply {
                arguments = Bundle().apply {
                    putInt("page", page)
                }
            }
    }
}
