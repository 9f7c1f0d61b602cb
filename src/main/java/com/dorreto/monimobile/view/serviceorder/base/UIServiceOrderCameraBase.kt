/*
 * Runs a base camera screen for service-order photos. While it exists, it forces fullscreen and
 * portrait mode, previews the newest photos in the order's photo folder, and turns its controls to
 * match the device. onConfigure refreshes the gallery preview once and wires the buttons. It
 * refreshes again each time the mlCamera transition ends at its end state. Orientation readings
 * are only taken between onResume and onPause. Each reading is bucketed into a Surface rotation,
 * and the UI animates only when the bucket changes.
 */
package com.dorreto.monimobile.view.serviceorder.base

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.main.VMMainActivity
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto
import java.io.File

abstract class UIServiceOrderCameraBase : UICadastreStepViewer<ServiceOrder, VMServiceOrderPhoto>() {
    /**
     * Holds a Surface.ROTATION_* value; the initial 0 is the value of Surface.ROTATION_0.
     */
    protected var currentOrientation = 0
    /**
     * A fresh listener is built on every resume, and the one enabled last is disabled in onPause.
     */
    private var _orientationEventListener: OrientationEventListener? = null
    private var _files: Array<File>? = null
    /**
     * Computed once on first use, so the folder is fixed from then on. An order with code 17 gives
     * ".../serviceorder/17/photo/", and a missing code gives folder 0.
     */
    protected val path by lazy { "${requireContext().filesDir?.path}/serviceorder/${viewModel.serviceOrder.value?.code ?: 0}/photo/" }

    override fun getVMClass(): Class<VMServiceOrderPhoto> = VMServiceOrderPhoto::class.java

    /**
     * Scoped to the activity, so the fullscreen flag is shared with the host and other fragments
     * using the same provider.
     */
    private val vmMain by lazy { ViewModelProvider(requireActivity()).get(VMMainActivity::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Undone in onDestroy rather than onDestroyView, so it stays set for as long as the
        // fragment instance lives.
        vmMain.fullScreen.value = true
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return inflater.inflate(R.layout.fragment_uiservice_order_camera, container, false)
    }

    override fun onDestroy() {
        vmMain.fullScreen.value = false
        // Returns orientation choice to the system after the portrait lock set in onCreateView.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        super.onDestroy()
    }

    override fun onConfigure() {
        super.onConfigure()
        updateGalleryThumbnail()
        requireView().findViewById<MotionLayout>(R.id.mlCamera).addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
            override fun onTransitionCompleted(motionLayout: MotionLayout?, startId: Int) {
                // Completion fires in both directions; only reaching the end state (progress 1)
                // triggers a refresh.
                if (motionLayout?.progress == 1f) {
                    updateGalleryThumbnail()
                }
            }
        })
        requireView().findViewById<ImageButton>(R.id.ibClose).setOnClickListener { onBackButton() }
        requireView().findViewById<ImageView>(R.id.ivView).setOnClickListener { onViewClick() }
    }

    override fun onResume() {
        super.onResume()
        // Readings are degrees 0 to 359, or -1 when the device lies flat. Values of -1 and 316 to
        // 359 fall to ROTATION_0, and 100 degrees gives ROTATION_90.
        _orientationEventListener = object : OrientationEventListener(activity) {
            override fun onOrientationChanged(orientation: Int) {
                when (orientation) {
                    in 0..45 -> onChangeOrientation(Surface.ROTATION_0)
                    in 46..135 -> onChangeOrientation(Surface.ROTATION_90)
                    in 136..225 -> onChangeOrientation(Surface.ROTATION_180)
                    in 226..315 -> onChangeOrientation(Surface.ROTATION_270)
                    else -> onChangeOrientation(Surface.ROTATION_0)
                }
            }
        }
        _orientationEventListener?.enable()
    }

    override fun onPause() {
        _orientationEventListener?.disable()
        super.onPause()
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        viewModel.setNavigateOnReturn(true)
    }

    override fun onBackButton() {
        super.onBackButton()
        // Runs after the base handling and pops exactly one destination.
        findNavController().navigateUp()
    }

    private fun updateGalleryThumbnail() {
        // Re-read on every refresh, so photos added or removed since the last call are reflected.
        _files = FileUtils.getDirectoryFiles(path)
        if (_files.isNullOrEmpty()) {
            requireView().findViewById<ImageView>(R.id.ivView).visibility = View.INVISIBLE
            requireView().findViewById<FrameLayout>(R.id.flCount).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.ivView).visibility = View.VISIBLE
            // Sorts in place, oldest first, so the newest photo ends up last. With 4 files, ivView
            // gets index 3, ivPrevious index 2 and ivViewBefore index 1.
            _files?.sortBy { it.lastModified() }
            val count = _files!!.size
            val lastFile = _files!![count - 1]
            // With only one or two files, the older preview slots are not loaded in this pass.
            var previousFileFar = if (count > 1) _files!![count - 2] else null
            var previousFileVeryFar = if (count > 2) _files!![count - 3] else null

            previousFileVeryFar?.let {
                requireView().findViewById<ImageView>(R.id.ivViewBefore).let { iv ->
                    iv.post {
                        Glide.with(iv).load(Uri.fromFile(it)).into(iv)
                    }
                }
            }

            previousFileFar?.let {
                requireView().findViewById<ImageView>(R.id.ivPrevious).let { iv ->
                    iv.post {
                        Glide.with(iv).load(Uri.fromFile(it)).into(iv)
                    }
                }
            }

            requireView().findViewById<ImageView>(R.id.ivView).let {
                it.post {
                    Glide.with(it).load(Uri.fromFile(lastFile)).into(it)
                }
            }

            // The counter is only shown for two or more photos and is hidden again when a later
            // refresh finds fewer.
            if (count > 1) {
                requireView().findViewById<FrameLayout>(R.id.flCount).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvCount).text = count.toString()
            } else {
                requireView().findViewById<FrameLayout>(R.id.flCount).visibility = View.INVISIBLE
            }
        }
    }

    protected open fun onViewClick() {
        findNavController().navigateUp()
    }

    internal fun onChangeOrientation(surfaceRotation: Int) {
        // Many readings land in the same bucket, and this early return keeps them from restarting
        // the rotation animation.
        if (currentOrientation == surfaceRotation) {
            return
        }
        currentOrientation = surfaceRotation
        simulateUiRotation(surfaceRotation)
    }

    // The activity stays locked in portrait, so the controls are rotated by hand to follow the device
    private fun simulateUiRotation(surfaceRotation: Int) {
        // The angles turn the views against the device rotation: ROTATION_90 gives -90 degrees,
        // and ROTATION_270 gives +90.
        val angle = when (surfaceRotation) {
            Surface.ROTATION_0 -> 0f
            Surface.ROTATION_90 -> -90f
            Surface.ROTATION_180 -> 180f
            Surface.ROTATION_270 -> 90f
            else -> 0f
        }
        requireView().findViewById<ConstraintLayout>(R.id.clViews).animate().setDuration(200).rotation(angle).start()
        // Only ROTATION_270 moves the close control to its end state; every other rotation sends
        // it back to the start state.
        if (surfaceRotation == Surface.ROTATION_270) {
            requireView().findViewById<MotionLayout>(R.id.mlClose).transitionToEnd()
        } else {
            requireView().findViewById<MotionLayout>(R.id.mlClose).transitionToStart()
        }
    }
}
