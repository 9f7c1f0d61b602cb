/*
 * Picks the camera output size for a preview. The screen's real size, with each side capped at the
 * 1080p bounds at the bottom, limits the long and short sides. The sizes the camera offers for the
 * class or format are tried from largest area down. When none fits, the smallest offered size is
 * used, and when none is offered, the capped screen size is used.
 */
package com.dorreto.monimobile.ui.camera

import android.graphics.Point
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Size
import android.view.Display
import kotlin.math.max
import kotlin.math.min

/**
 * The largest preview size the camera offers for the target class that fits the screen, no
 * larger than 1080p.
 */
fun <T> getPreviewOutputSize(
    display: Display,
    characteristics: CameraCharacteristics,
    targetClass: Class<T>,
    format: Int? = null
): Size {
    val screenSize = Point()
    @Suppress("DEPRECATION")
    display.getRealSize(screenSize)
    val screenLong = max(screenSize.x, screenSize.y)
    val screenShort = min(screenSize.x, screenSize.y)
    val maxLong = min(screenLong, SIZE_1080P_LONG)
    val maxShort = min(screenShort, SIZE_1080P_SHORT)

    val config: StreamConfigurationMap = characteristics.get(
        CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
    )!!
    if (format == null)
        assert(StreamConfigurationMap.isOutputSupportedFor(targetClass))
    else
        assert(config.isOutputSupportedFor(format))
    val allSizes = (if (format == null) config.getOutputSizes(targetClass) else config.getOutputSizes(format)) ?: emptyArray()

    val validSizes = allSizes
        .sortedWith(compareBy<Size> { it.height * it.width }.reversed())
    // On a 2400x1080 screen the caps are 1920 and 1080, so a 4032x3024 size is skipped and
    // 1920x1080 is taken.
    return validSizes.firstOrNull {
        max(it.width, it.height) <= maxLong && min(it.width, it.height) <= maxShort
    } ?: validSizes.lastOrNull() ?: Size(maxLong, maxShort)
}

private const val SIZE_1080P_LONG = 1920
private const val SIZE_1080P_SHORT = 1080
