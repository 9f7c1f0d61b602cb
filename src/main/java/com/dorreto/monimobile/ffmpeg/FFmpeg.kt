/*
 * Wraps a native video player library for one stream URL, exposing play, stop, frame capture and
 * output surface management to Kotlin. Play, stop, capture and the surface methods each run under
 * one reentrant lock, so they do not interleave. Status and error updates arrive as integer
 * callbacks. They are mapped to the enums and posted to LiveData for observers, and the running
 * and stopping flags are kept in step with the reported status.
 */
package com.dorreto.monimobile.ffmpeg

import android.graphics.Bitmap
import android.view.Surface

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class FFmpeg(var url: String) {
    private var _running = false
    private var _stopping = false

    private val criticalSection = ReentrantLock()

    private var internalError = ErrorType.None
    private var internalStatus = PlayerStatus.Stopped

    private val errorValues = ErrorType.values()
    private val statusValues = PlayerStatus.values()

    private var _status = MutableLiveData(PlayerStatus.Stopped)
    private var _error = MutableLiveData(ErrorType.None)

    var reader: Long = -1

    val running: Boolean
        get() = _running
    val stopping: Boolean
        get() = _stopping
    val status: LiveData<PlayerStatus>
        get() = _status
    val error: LiveData<ErrorType>
        get() = _error

    private fun updateError(error: ErrorType) {
        internalError = error
        _error.postValue(error)
    }

    private fun updateStatus(status: PlayerStatus) {
        internalStatus = status
        // Stopping marks a stop in progress, and Stopped clears both flags so that play() can
        // start again.
        if (internalStatus == PlayerStatus.Stopping)
            _stopping = true
        if(internalStatus == PlayerStatus.Stopped) {
            _stopping = false
            _running = false
        }
        _status.postValue(internalStatus)
    }

    // Kotlin call to JNI
    private external fun nativeCapture(): Bitmap
    private external fun nativePlay()
    private external fun nativeStop()
    private external fun nativeCreateReader()
    private external fun nativeFree()
    private external fun nativeUpdateDimensions(width: Int, height: Int)
    private external fun nativeAddSurface(surface: Surface)
    private external fun nativeRemoveSurface(surface: Surface)

    fun createReader() = nativeCreateReader()
    fun destroyReader() = nativeFree()
    fun updateDimensions(width: Int, height: Int) = nativeUpdateDimensions(width, height)
    /**
     * The int is used as an ordinal, so 0 maps to None and 5 to ReadFrame. Values outside 0..5
     * throw ArrayIndexOutOfBoundsException.
     */
    fun errorCallback(error: Int) = updateError(errorValues[error])
    fun statusCallback(status: Int) = updateStatus(statusValues[status])

    fun play() {
        criticalSection.withLock {
            if (!_running) {
                _running = true
                nativePlay()
            }
        }
    }

    fun stop() {
        criticalSection.withLock {
            // This is skipped while a stop is already underway, including one reported through a
            // Stopping status.
            if (_running && !_stopping) {
                _stopping = true
                nativeStop()
                _running = false
                _stopping = false
            }
        }
    }

    /**
     * Returns null when not running or when the native capture throws. The catch ensures the
     * unlock below is always reached.
     */
    fun capture(): Bitmap? {
        criticalSection.lock()
        var bitmap: Bitmap? = null
        try {
            if (_running) {
                bitmap = nativeCapture()
            }
        } catch (e: Throwable) {
            // A failed capture yields null
        }
        criticalSection.unlock()
        return bitmap
    }

    fun addSurface(surface: Surface) {
        criticalSection.withLock {
            nativeAddSurface(surface)
        }
    }

    fun removeSurface(surface: Surface) {
        criticalSection.withLock {
            nativeRemoveSurface(surface)
        }
    }

    enum class PlayerStatus {
        Stopped, Stopping, Connecting, Connected, Running, Showing
    }

    enum class ErrorType {
        None, UndefinedStreamInfo, StreamVideoNotFound, UnsupportedCoded, CodecOpen, ReadFrame
    }

    companion object{
        /**
         * Loads the native library when the class is first initialized, before any external method
         * can run.
         */
        init{
            System.loadLibrary("native-ffmpeg")
        }
    }
}
