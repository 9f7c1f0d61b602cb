package com.dorreto.monimobile.utils

/**
 * A point of a drawn stroke and the time it was taken; Bezier reads its coordinates.
 */
class TimedPoint(
    var x: Float = 0f,
    var y: Float = 0f,
    var timestamp: Long = System.currentTimeMillis()
)
