/*
 * Shows one camera's live player enlarged in a floating dialog that closes when the video is
 * tapped. newInstance stores the camera index in the arguments, and onReceiveArguments reads it
 * and binds the matching player from VMCameras. The livePlayers observer rebinds it on later
 * updates. The TextureView listener hands a Surface to the bound player while the texture exists,
 * then removes and releases it when the texture is destroyed.
 */
package com.dorreto.monimobile.view.camera

import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentDialogCameraHighlightBinding
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.camera.VMCameras

class UICameraHighlight : UICustomDialogBase(theme = R.style.AppTheme_Dialog_Floating) {

    /**
     * Null outside the view's lifetime, hence the safe calls throughout.
     */
    private var binding: FragmentDialogCameraHighlightBinding? = null

    /**
     * Wraps the TextureView's texture; created once per texture and released in
     * onSurfaceTextureDestroyed.
     */
    private var surfaceCache: Surface? = null

    /**
     * Camera index to show
     *
     */
    private var cameraHighlight = -1

    /**
     * Scoped to the activity, so the dialog shares the player list of the screen that opened it.
     */
    private val vmCameras: VMCameras by lazy {
        ViewModelProvider(requireActivity()).get(VMCameras::class.java)
    }

    override val dialogAnimation: Int? = R.style.DialogAnimations_Fade

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_camera_highlight, container, false)
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onDestroyView() {
        // Detaches the listener and the player before the binding is dropped, so later texture
        // callbacks no longer reach this dialog's player.
        binding?.cvCameraHighlight?.tvCamera?.surfaceTextureListener = null
        binding?.player = null
        binding = null
        super.onDestroyView()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        binding?.cvCameraHighlight?.tvCamera?.surfaceTextureListener = textureListener
        binding?.cvCameraHighlight?.tvCamera?.setOnClickListener {
            dismiss()
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        vmCameras.livePlayers.observe(viewLifecycleOwner) { list -> if (list != null) updatePlayer(list) }
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        // The index is only known from here, so any list already loaded is applied now rather than
        // waiting for the next update.
        cameraHighlight = bundle.getInt(ARG_CAMERA_HIGHLIGHT)
        vmCameras.livePlayers.value?.let { updatePlayer(it) }
    }

    private fun updatePlayer(players: List<VMCameras.Player>) {
        // Skips out-of-range indexes, for example -1 before an argument is read, or index 2 when
        // only two players exist (lastIndex 1).
        if (cameraHighlight > -1 && cameraHighlight <= players.lastIndex) {
            val player = players[cameraHighlight]
            // Rebinds only when the player instance differs, so repeated emissions of the same
            // list leave the binding alone.
            if (binding?.player != player) {
                binding?.player = player
            }
        }
    }

    private val textureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            // Reuses a cached Surface if one exists, then attaches it and passes the texture size
            // to the player.
            surfaceCache = surfaceCache ?: Surface(surface)
            binding?.player?.addSurface(surfaceCache!!)
            binding?.player?.updateDimensions(width, height)
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            binding?.player?.updateDimensions(width, height)
        }

        // Returning true lets the TextureView release the SurfaceTexture itself. The wrapping
        // Surface is removed from the player and released here, and the cache is cleared so a new
        // texture gets a fresh Surface.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            surfaceCache?.let { surface ->
                binding?.player?.removeSurface(surface)
                surface.release()
            }
            surfaceCache= null
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            // ignored
        }
    }

    companion object {
        private const val ARG_CAMERA_HIGHLIGHT = "camera_highlight"

        /**
         * Builds the dialog with the index of the player to show stored in its arguments.
         */
        fun newInstance(cameraHighlight: Int): UICameraHighlight {
            return UICameraHighlight().apply {
                arguments = Bundle().apply {
                    putInt(ARG_CAMERA_HIGHLIGHT, cameraHighlight)
                }
            }
        }
    }
}
