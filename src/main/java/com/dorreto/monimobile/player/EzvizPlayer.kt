/*
 * Adapts an EZPlayer to the MoniPlayer interface for live camera playback. play starts real play
 * and marks the player in progress; the library reports back through handleMessage, which clears
 * progress and flags a retry on failure. Surfaces are stored per layout, and onLayoutChanged
 * passes the one stored for the new layout to the library.
 */
package com.dorreto.monimobile.player

import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorreto.monimobile.utils.CamerasUtils.Layout
import com.videogo.openapi.EZPlayer

class EzvizPlayer(
    override val index: Int,
    private val library: EZPlayer,
    private val safeKey: String?
) : MoniPlayer, Handler.Callback {

    private val _needRetry = MutableLiveData(false)
    override val needRetry: LiveData<Boolean> = _needRetry

    private val _inProgress = MutableLiveData(false)
    override val inProgress: LiveData<Boolean> = _inProgress

    private val _surfaces = mutableMapOf<Layout, SurfaceTexture>()

    init {
        // A main-looper handler makes library messages arrive on the main thread, where LiveData
        // values may be set directly; the verify code is set only for a non-blank key.
        library.setHandler(Handler(Looper.getMainLooper(), this))
        if (safeKey.isNullOrBlank().not()) {
            library.setPlayVerifyCode(safeKey)
        }
    }

    override fun addSurface(surface: SurfaceTexture, layout: Layout) {
        // Only the first surface for a layout is kept; later ones for the same layout are ignored
        // until it is removed.
        if (_surfaces.filter { it.key == layout }.isEmpty()) {
            _surfaces[layout] = surface
        }
    }

    override fun removeSurface(surface: SurfaceTexture, layout: Layout) {
        if (_surfaces.filter { it.key == layout }.isNotEmpty()) {
            _surfaces.remove(layout)
        }
    }

    override fun destroyReader() {
        library.release()
    }

    override fun play() {
        _needRetry.value = false
        _inProgress.value = true
        library.startRealPlay()
    }

    override fun stop() {
        library.stopRealPlay()
    }

    override fun updateDimensions(width: Int, height: Int) {
        //no-op
    }

    override fun onLayoutChanged(layout: Layout) {
        val surfaces = _surfaces.filterKeys { it == layout }

        if(surfaces.isNotEmpty() ) {
            library.setSurfaceEx(surfaces[layout])
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            // playback started
            102 -> {
                _needRetry.value = false
                _inProgress.value = false
            }
            // playback failed
            103 -> {
                _inProgress.value = false
                _needRetry.value = true
            }
            else -> Log.d(TAG, "handleMessage: ${msg.what}")
        }

        // Returning false lets the Handler run its own message handling as well.
        return false
    }

    companion object {
        private val TAG = EzvizPlayer::class.simpleName ?: "EzvizPlayer"
    }
}
