/*
 * Publishes the rotation between the camera sensor and the way the device is held. The orientation
 * listener buckets the device angle into one of four surface rotations and combines it with the
 * sensor orientation and the lens direction. It posts the result only when it differs from the
 * current value. Listening starts when the LiveData gains an active observer and stops when it
 * loses the last one.
 */
package com.dorreto.monimobile.ui.camera

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.view.OrientationEventListener
import android.view.Surface
import androidx.lifecycle.LiveData

/**
 * The rotation, in degrees, of the camera sensor relative to the device as it is held now; it
 * listens to the orientation sensor only while observed.
 */
class OrientationLiveData(
    context: Context,
    characteristics: CameraCharacteristics
) : LiveData<Int>() {

    private val listener = object : OrientationEventListener(context.applicationContext) {
        override fun onOrientationChanged(orientation: Int) {
            // Angles within 45 degrees of each quarter turn map to it, and 316 to 359 wrap back to
            // ROTATION_0. ORIENTATION_UNKNOWN (-1), reported when the device lies flat, also lands
            // in ROTATION_0.
            val rotation = when {
                orientation <= 45 -> Surface.ROTATION_0
                orientation <= 135 -> Surface.ROTATION_90
                orientation <= 225 -> Surface.ROTATION_180
                orientation <= 315 -> Surface.ROTATION_270
                else -> Surface.ROTATION_0
            }
            val relative = computeRelativeRotation(characteristics, rotation)
            if (relative != value) postValue(relative)
        }
    }

    override fun onActive() {
        super.onActive()
        listener.enable()
    }

    override fun onInactive() {
        super.onInactive()
        listener.disable()
    }

    companion object {
        /**
         * Sensor orientation and device rotation combined; the front lens turns the other way.
         */
        @JvmStatic
        private fun computeRelativeRotation(characteristics: CameraCharacteristics, surfaceRotation: Int): Int {
            val sensorOrientationDegrees = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
            val deviceOrientationDegrees = when (surfaceRotation) {
                Surface.ROTATION_0 -> 0
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> 0
            }
            val sign = if (characteristics.get(CameraCharacteristics.LENS_FACING) ==
                CameraCharacteristics.LENS_FACING_FRONT) 1 else -1
            // Adding 360 keeps the value non-negative before the modulo. A front lens with sensor
            // 90 held at 270 gives (90 - 270 + 360) % 360 = 180.
            return (sensorOrientationDegrees - (deviceOrientationDegrees * sign) + 360) % 360
        }
    }
}
