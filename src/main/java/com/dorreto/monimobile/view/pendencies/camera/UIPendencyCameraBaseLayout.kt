/*
 * Shows one page of a camera grid, with each of amountCamera slots linked to a player from the
 * shared view model list. A player is matched to a slot by a zero-based surface index computed
 * from the page number. onCreate seeds empty slots and reads the page, onCreateView inflates the
 * binding, and onViewCreated wires the observers that link players (through onFillBindingPlayer)
 * and show or hide slot views. onResume plays this page's players and stops all others. Subclasses
 * fill playerListViews and install listeners from textureListener, which attach each slot's
 * surface to its player.
 */
package com.dorreto.monimobile.view.pendencies.camera

import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.databinding.CameraBinding
import com.dorreto.monimobile.player.MoniPlayer
import com.dorreto.monimobile.utils.CamerasUtils
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyCameras

/**
 * Keyed by camera slot; while a camera is highlighted it records whether each hidden slot was
 * VISIBLE (true) or INVISIBLE (false) before.
 */
private typealias SourceLayout = MutableMap<Int, Boolean>
/**
 * Keyed by camera slot 1..amountCamera; a null value means no player has been linked to that slot
 * yet.
 */
private typealias PlayerList = MutableMap<Int, MoniPlayer?>

abstract class UIPendencyCameraBaseLayout<FRAGMENT_DATA_BINDING: ViewDataBinding>(): Fragment() {

    private var _binding: FRAGMENT_DATA_BINDING? = null
    protected val binding get() = _binding
    // Read from arguments in onCreate and stays 0 if none are given; indexSurface treats page 1 as
    // the first page.
    protected var page: Int = 0

    private val _sourceLayout: SourceLayout = mutableMapOf()
    private val _playerList: PlayerList = mutableMapOf()
    // Filled by subclasses with each slot's binding and cleared in onDestroyView, because those
    // bindings belong to the destroyed view.
    protected val playerListViews: MutableMap<Int, CameraBinding?> = mutableMapOf()

    // Scoped to the activity, so every page fragment and the pager share one player list,
    // selection and layout.
    protected val viewModel: VMPendencyCameras by lazy {
        ViewModelProvider(requireActivity()).get(VMPendencyCameras::class.java)
    }

    protected abstract val amountCamera: Int
    protected abstract val resourceLayout: Int
    protected abstract val layout: CamerasUtils.Layout

    protected abstract fun onConfigureSurfaceListeners()
    protected abstract fun onFillBindingPlayer(camera: Int, player: MoniPlayer)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (1 .. amountCamera).forEach { camera ->
            _playerList[camera] = null
        }
        // Slots are seeded before this, so a missing bundle still leaves amountCamera null
        // entries.
        arguments?.let {
            page = it.getInt(ARG_PAGE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onConfigureViewModels()
    }

    override fun onResume() {
        super.onResume()

        playPage()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(inflater, this.resourceLayout, container, false)
        // Lets binding expressions follow this fragment's lifecycle.
        _binding?.lifecycleOwner = this

        return _binding?.root
    }

    // Called from onViewCreated; every observer uses viewLifecycleOwner, so they stop when the
    // view is destroyed.
    protected open fun onConfigureViewModels() {
        onConfigureSurfaceListeners()

        /* Conecto con la lista de players */
        viewModel.moniPlayers.observe(viewLifecycleOwner) { moniPlayers ->
            (1 .. amountCamera).forEach { camera ->
                moniPlayers?.firstOrNull { moniPlayer -> moniPlayer.index ==  indexSurface(camera = camera) }?.let { moniPlayer ->
                    setRelativePlayer(camera = camera, player = moniPlayer)
                }
            }
            // The reset shows slots that have a player and makes empty ones INVISIBLE, so they
            // keep their grid space.
            adjustLayout(selectedCamera = null)
        }

        /* Defino la cámara seleccionada */
        viewModel.selectedCamera.observe(viewLifecycleOwner) { selectedCamera ->
            if (selectedCamera == null) {
                // A cleared selection resets this fragment only when its layout is the active one.
                if (viewModel.layout.value == layout) {
                    adjustLayout(selectedCamera = null)
                }
            } else {
                if (selectedCamera.layout == layout) {
                    // Only the fragment whose layout and page both match reacts; for example, a
                    // selection of page 2, camera 3 leaves page 1 untouched.
                    if (selectedCamera.page == page) {
                        adjustLayout(selectedCamera = selectedCamera.camera)
                    }
                }
            }
        }

        /* Cuando cambia el layout y no hay más seleccionada una cámara, la seteo en null para resetear
        * el layout.
        * */
        viewModel.layout.observe(viewLifecycleOwner) { layout ->
            if (layout == this.layout) {
                // Coming back to this layout resets it only when nothing is highlighted, so an
                // active highlight is kept.
                if (viewModel.selectedCamera.value == null) {
                    adjustLayout(selectedCamera = null)
                }
            }
        }
    }

    override fun onDestroyView() {
        _binding = null
        playerListViews.clear()
        super.onDestroyView()
    }

    // Returns a listener bound to one slot; relativePlayer is looked up on each callback, so a
    // player linked after the listener was made is still found.
    protected fun textureListener(camera: Int) =
        object: TextureView.SurfaceTextureListener {

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                relativePlayer(camera).let { moniPlayer ->
                    moniPlayer?.addSurface(surface, this@UIPendencyCameraBaseLayout.layout)
                }
                relativePlayer(camera).let { moniPlayer ->moniPlayer?.updateDimensions(width, height)}
                //Si aparece un player y el layout actual es el mío, conecto el player.
                if (viewModel.layout.value == layout) {
                    relativePlayer(camera).let { moniPlayer ->
                        moniPlayer?.onLayoutChanged(this@UIPendencyCameraBaseLayout.layout)
                    }
                }
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                relativePlayer(camera).let { moniPlayer ->moniPlayer?.updateDimensions(width, height)}

            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                relativePlayer(camera).let { moniPlayer ->moniPlayer?.removeSurface(surface, this@UIPendencyCameraBaseLayout.layout)}
                // The texture is released here, after the player has dropped it.
                surface.release()
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

            }

        }

    // Publishing the selection triggers every fragment's selectedCamera observer, and only the one
    // with this layout and page highlights.
    protected fun featuredCamera(camera: Int) {
        viewModel.selectedCamera(CamerasUtils.SelectedCamera(layout, page, camera = camera))
    }

    // Al destacar una cámara oculto las demás guardando su visibilidad; en la siguiente llamada la restauro.
    protected fun adjustLayout(selectedCamera: Int?) {
        // With null, any saved highlight state is discarded and each slot's visibility is
        // recomputed from whether it has a player.
        if (selectedCamera == null) {
            _sourceLayout.clear()
            (1 .. amountCamera).forEach { camera ->
                playerListViews[camera]?.let { playerView ->
                    playerView.root.visibility = when(_playerList[camera]) {
                        null -> View.INVISIBLE
                        else -> View.VISIBLE
                    }
                }
            }
        } else {
            // Works as a toggle: an empty map means no highlight, so this call hides the others;
            // otherwise it restores them, whatever camera is passed. For example, with 4 slots and
            // camera 2 selected, visible slots 1 and 3 and invisible slot 4 all become GONE, and
            // the map is {1:true, 3:true, 4:false}.
            if (_sourceLayout.isEmpty()) {
                (1..amountCamera).forEach { camera ->
                    if (selectedCamera != null) {
                        if (camera == selectedCamera) {
                            return@forEach
                        }
                    }
                    // Slots that are already GONE are not recorded, so a restore leaves them GONE.
                    playerListViews[camera]?.let { playerView ->
                        if (playerView.root.visibility == View.VISIBLE) {
                            playerView.root.visibility = View.GONE
                            _sourceLayout[camera] = true
                            return@forEach
                        }
                        if (playerView.root.visibility == View.INVISIBLE) {
                            playerView.root.visibility = View.GONE
                            _sourceLayout[camera] = false
                            return@forEach
                        }
                    }
                }
            } else {
                _sourceLayout.forEach { (camera, andVisibility) ->
                    playerListViews[camera]?.let { playerView ->
                        playerView.root.visibility = when(andVisibility) {
                            true -> View.VISIBLE
                            false -> View.INVISIBLE
                        }
                    }
                }
                // Clearing the map makes the next non-null call hide the other slots again.
                _sourceLayout.clear()
            }
        }
    }

    // Cameras outside 1..amountCamera yield null, so their listener callbacks do nothing.
    private fun relativePlayer(camera: Int): MoniPlayer? = when (camera in 1 .. amountCamera) {
        true -> _playerList[camera]
        false -> null
    }

    // Cameras out of range are ignored; otherwise the player is stored before the subclass binds
    // it.
    private fun setRelativePlayer(camera: Int, player: MoniPlayer) {
        if (camera in 1 .. amountCamera) {
            _playerList[camera] = player
            onFillBindingPlayer(camera, player)
        }
    }

    private fun playPage() {
        // Does nothing while the player list is null.
        viewModel.moniPlayers.value.let { moniPlayers ->
            val firstSurface = indexSurface(camera = 1)
            // The end is exclusive: on page 2 with 4 cameras, first is 4 and last is 8, so indices
            // 4 to 7 play and all others stop.
            val lastSurface = firstSurface + amountCamera

            moniPlayers?.forEach { moniPlayer ->
                if (moniPlayer.index in firstSurface until lastSurface) {
                    moniPlayer.play()
                } else {
                    moniPlayer.stop()
                }
            }
        }
    }

    // For example, page 1 camera 1 gives 0, and page 3 camera 2 with 4 cameras gives 8 + 2 - 1 =
    // 9.
    private fun indexSurface(camera: Int) = ((page - 1) * amountCamera) + camera - OPERATOR_NUMBER

    companion object {
        const val ARG_PAGE = "page"
        /**
         * Subtracted in indexSurface so that camera 1 on page 1 maps to index 0.
         */
        const val OPERATOR_NUMBER = 1
    }
}
