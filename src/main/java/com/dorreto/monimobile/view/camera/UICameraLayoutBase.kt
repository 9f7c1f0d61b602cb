/*
 * Base for camera-grid fragments that each show one page of getAmountCamera() slots, numbered from
 * 1. The page comes from the ARG_PAGE argument, and indexSurface turns page and slot into a global
 * index into the activity-wide VMCameras.livePlayers. Once the view exists, the subclass registers
 * its slot views and texture listeners, and then a LiveData observer stores, binds and shows or
 * hides each slot's player. Texture listeners pass Surfaces to the stored players, and on resume
 * playPage plays this page's players and stops the rest.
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
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.viewmodel.camera.VMCameras

/**
 * Bundle key under which the newInstance factories store the page number that onCreate reads back.
 */
const val ARG_PAGE = "page"

abstract class UICameraLayoutBase<FRAGMENT_DATA_BINDING : ViewDataBinding> : Fragment() {

    // Must be: Indexing start with your value. Example: OperatorNumber = 1 – Indexing start with 1.
    protected var page = 0
    protected var operatorNumber = 1
    protected var binding: FRAGMENT_DATA_BINDING? = null
    /**
     * Taken from the activity, so every page fragment shares one VMCameras and its livePlayers
     * list.
     */
    protected val viewModel: VMCameras by lazy { ViewModelProvider(requireActivity()).get(VMCameras::class.java) }

    /**
     * Maps a slot number (from 1) to its container view; the subclass fills it in
     * onConfigureSurfaceListeners, onDestroyView empties it, and the observer only updates slots
     * listed here.
     */
    protected val playerListViews = mutableMapOf<Int, View>()
    /**
     * Keeps one Surface per SurfaceTexture, so a texture that is reported available again reuses
     * its Surface until it is destroyed.
     */
    protected val playerSurfaces = mutableMapOf<SurfaceTexture, Surface>()

    private lateinit var _playerList: MutableMap<Int, VMCameras.Player?>

    protected abstract fun getAmountCamera():Int
    protected abstract fun onConfigureSurfaceListeners()
    protected abstract fun getResourceLayout():Int
    protected abstract fun onFillBindingPlayer(camera:Int, player: VMCameras.Player)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _playerList = mutableMapOf();

        for (camera in 1..getAmountCamera()){
            _playerList[camera] = null
        }

        arguments?.let {
            // Bundle.getInt gives 0 when the key is missing.
            page = it.getInt(ARG_PAGE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onConfigureViewModels()
    }

    private fun relativePlayer(camera:Int):VMCameras.Player?{
        return if (camera in 1..getAmountCamera()) _playerList[camera] else null
    }
    private fun setRelativePlayer(camera:Int, value:VMCameras.Player){
        if (camera in 1..getAmountCamera()){
            _playerList[camera] = value
            onFillBindingPlayer(camera, value)
        }
    }

    protected fun playPage(){
        viewModel.livePlayers.value?.let {
            // Example: on page 2 of a 2x2 layout the start index is 4, so players 4 to 7 play and
            // every other player is stopped.
            val indexStart = indexSurface(1);
            it.forEach { playerItem ->
                if (playerItem.index in indexStart until (indexStart + getAmountCamera()))
                    playerItem.play()
                else
                    playerItem.stop()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        playPage()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getResourceLayout(), container, false)
        binding?.lifecycleOwner = this
        return binding!!.root;
    }

    protected fun onConfigureViewModels() {
        // This must run before the observer is added, because the observer skips any slot with no
        // entry in playerListViews.
        onConfigureSurfaceListeners()

        viewModel.livePlayers.observe(viewLifecycleOwner) { players ->
            for (camera in 1..getAmountCamera()){
                val player = players?.find { player ->  player.index == indexSurface(camera) }
                val cameraView = playerListViews[camera]
                if (cameraView != null){
                    if (player != null)
                        setRelativePlayer(camera, player)
                    // INVISIBLE rather than GONE, so an empty slot keeps its place in the grid.
                    cameraView.visibility = if (player != null) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null;
        playerListViews.clear()
    }

    protected fun indexSurface(camera:Int):Int{
        // Example with operatorNumber 1: on page 2 of a 2x2 layout, slot 3 gives 4*(2-1)+3-1 = 6,
        // and slot 1 of page 1 gives 0.
        val totalCamerasInPast = (getAmountCamera() * (page - operatorNumber))
        return  totalCamerasInPast + camera - operatorNumber
    }

    protected fun textureListener(camera: Int) = object :
        TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
            var playerSurface = playerSurfaces[surface];
            if (playerSurface == null) {
                playerSurface = Surface(surface)
                playerSurfaces[surface] = playerSurface
            }
            // Nothing is attached if the observer has not yet stored a player for this slot.
            relativePlayer(camera)?.addSurface(playerSurface)
            relativePlayer(camera)?.updateDimensions(width, height)
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            relativePlayer(camera)?.updateDimensions(width, height)
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            playerSurfaces[surface]?.let { playerSurface ->
                relativePlayer(camera)?.removeSurface(playerSurface)
                playerSurface.release();
            }

            playerSurfaces.remove(surface)
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }
    }
}
