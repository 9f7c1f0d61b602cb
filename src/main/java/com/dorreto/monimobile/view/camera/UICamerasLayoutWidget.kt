/*
 * A fragment that shows three camera players in a MotionLayout, with one of them as the main view.
 * Setup stores cells cv1 to cv3, gives each TextureView the texture listener for its camera, and
 * makes a tap call changeMainCamera. changeMainCamera maps the old and the new main camera to
 * constraint set ids and animates from one to the other. currentMainCamera is the only state, and
 * rotate steps it backwards through the three cameras.
 */
package com.dorreto.monimobile.view.camera

import android.os.Bundle
import android.view.TextureView
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.WidgetHomeCamerasPageBinding
import com.dorreto.monimobile.viewmodel.camera.VMCameras

class UICamerasLayoutWidget : UICameraLayoutBase<WidgetHomeCamerasPageBinding>() {
    override fun getAmountCamera() = 3
    override fun getResourceLayout() = R.layout.widget_home_cameras_page

    /**
     * Starts at 1, so the first change animates from end_cv1_main. It is a plain field, so a
     * recreated fragment starts again at 1.
     */
    private var currentMainCamera: Int = 1
    override fun onConfigureSurfaceListeners() {
        playerListViews[1] = requireView().findViewById(R.id.cv1)
        playerListViews[2] = requireView().findViewById(R.id.cv2)
        playerListViews[3] = requireView().findViewById(R.id.cv3)
        requireView().findViewById<View>(R.id.cv1).findViewById<TextureView>(R.id.tvCamera).surfaceTextureListener = textureListener(1)
        requireView().findViewById<View>(R.id.cv2).findViewById<TextureView>(R.id.tvCamera).surfaceTextureListener = textureListener(2)
        requireView().findViewById<View>(R.id.cv3).findViewById<TextureView>(R.id.tvCamera).surfaceTextureListener = textureListener(3)
        // A tap on a cell makes that camera the main one.
        requireView().findViewById<View>(R.id.cv1).setOnClickListener { changeMainCamera(1) }
        requireView().findViewById<View>(R.id.cv2).setOnClickListener { changeMainCamera(2) }
        requireView().findViewById<View>(R.id.cv3).setOnClickListener { changeMainCamera(3) }
    }

    override fun onFillBindingPlayer(camera: Int, player: VMCameras.Player) {
        when (camera) {
            1 -> binding?.player1 = player
            2 -> binding?.player2 = player
            3 -> binding?.player3 = player
        }
    }

    /**
     * Only numbers 1 to 3 map to constraint sets; any other number gives id 0.
     */
    fun changeMainCamera(mainCamera: Int) {
        // Picking the camera that is already main starts no animation.
        if (currentMainCamera != mainCamera) {
            val previous = when (currentMainCamera) {
                1 -> R.id.end_cv1_main
                2 -> R.id.end_cv2_main
                3 -> R.id.end_cv3_main
                else -> 0
            }
            val current = when (mainCamera) {
                1 -> R.id.end_cv1_main
                2 -> R.id.end_cv2_main
                3 -> R.id.end_cv3_main
                else -> 0
            }
            // Set before the animation starts, so a quick second tap is compared against the newly
            // chosen camera.
            currentMainCamera = mainCamera
            // For example, with camera 1 as main, a tap on cv3 gives setTransition(end_cv1_main,
            // end_cv3_main), and transitionToEnd then animates to camera 3.
            requireView().findViewById<MotionLayout>(R.id.mlCameras).setTransition(previous, current)
            requireView().findViewById<MotionLayout>(R.id.mlCameras).transitionToEnd()
        }
    }

    /**
     * Steps backwards with wraparound: 3 goes to 2, 2 goes to 1, and 1 goes to 3.
     */
    fun rotate() {
        if (currentMainCamera > 1) {
            changeMainCamera(currentMainCamera - 1)
        } else {
            changeMainCamera(3)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(page: Int) = UICamerasLayoutWidget().also {
            val args = Bundle()
            args.putInt("page", page)
            it.arguments = args
        }
    }
}
