/*
 * Common contract for camera players: callers register surfaces per layout, switch layouts, start
 * and stop playback, and watch needRetry and inProgress for playback state.
 */
package com.dorreto.monimobile.player

import android.graphics.SurfaceTexture

import androidx.lifecycle.LiveData

import com.dorreto.monimobile.utils.CamerasUtils.Layout

interface MoniPlayer {
    val index : Int
    val needRetry: LiveData<Boolean>
    val inProgress: LiveData<Boolean>

    fun addSurface(surface: SurfaceTexture, layout: Layout)
    fun removeSurface(surface: SurfaceTexture, layout: Layout)

    fun destroyReader()

    fun play()
    fun stop()

    fun updateDimensions(width: Int, height: Int)
    fun onLayoutChanged(layout: Layout)
}
