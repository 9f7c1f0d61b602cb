/*
 * Adapts an FFmpeg instance to the MoniPlayer interface so callers drive it like any other player.
 * Surface, dimension, reader and play calls pass straight through to the library. stop is guarded
 * by the library's running and stopping flags. The library's error and status LiveData are mapped
 * into the two Boolean streams the player interface exposes.
 */
package com.dorreto.monimobile.ffmpeg

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dorreto.monimobile.player.MoniPlayer
import com.dorreto.monimobile.utils.CamerasUtils

class FFmpegPlayer(override val index: Int, private val library: FFmpeg) : MoniPlayer {
    /**
     * Wraps the SurfaceTexture in a new Surface on each call. The layout argument is not used.
     */
    override fun addSurface(surface: SurfaceTexture, layout: CamerasUtils.Layout) {
        library.addSurface(Surface(surface))
    }

    override fun removeSurface(surface: SurfaceTexture, layout: CamerasUtils.Layout) {
        library.removeSurface(Surface(surface))
    }
    override fun destroyReader() = library.destroyReader()

    override fun updateDimensions(width: Int, height: Int) =
        library.updateDimensions(width, height)

    /**
     * Intentionally empty: layout changes need no action for this player.
     */
    override fun onLayoutChanged(layout: CamerasUtils.Layout) {}

    override fun play() {
        library.play()
        Log.d(TAG, "play(${library.url})")
    }

    /**
     * Stops only while running and not already stopping, so repeated stop calls after the first
     * are no-ops.
     */
    override fun stop() {
        if (library.running && !library.stopping) {
            library.stop()
            Log.d(TAG, "stop(${library.url})")
        }
    }

    /**
     * Each read builds a new mapped LiveData. It emits true for any error other than None.
     */
    override val needRetry: LiveData<Boolean>
        get() = library.error.map { it != FFmpeg.ErrorType.None }

    /**
     * True for every status except Stopped, Stopping and Showing, so it turns false once frames
     * are shown or playback is ending. A fresh LiveData is built on each read.
     */
    override val inProgress: LiveData<Boolean>
        get() = library.status.map {
            it != FFmpeg.PlayerStatus.Stopped && it != FFmpeg.PlayerStatus.Stopping && it != FFmpeg.PlayerStatus.Showing
        }

    companion object {
        private val TAG = FFmpegPlayer::class.simpleName ?: "FFmpegPlayer"
    }
}
