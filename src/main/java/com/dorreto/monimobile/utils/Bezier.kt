/*
 * Holds a cubic Bezier curve of four timed points and estimates its length by sampling. set fills
 * all four lateinit points and returns the same instance for chaining. length reads those points,
 * so calling it before set throws.
 */
package com.dorreto.monimobile.utils

import kotlin.math.sqrt

class Bezier {

    lateinit var startPoint: TimedPoint
    lateinit var control1: TimedPoint
    lateinit var control2: TimedPoint
    lateinit var endPoint: TimedPoint

    fun set(startPoint: TimedPoint, control1: TimedPoint, control2: TimedPoint, endPoint: TimedPoint): Bezier {
        this.startPoint = startPoint
        this.control1 = control1
        this.control2 = control2
        this.endPoint = endPoint

        return this
    }

    fun length(): Float {
        var c: Int
        var t: Float
        var x: Double
        var y: Double
        var dx: Double
        var dy: Double
        var length = 0f
        var lastX:Double = 0.0
        var lastY:Double = 0.0

        c = 0
        // Samples t = 0, 0.1, …, 1.0, which is eleven points, and sums the ten straight chords
        // between consecutive samples.
        while (true) {
            t = c.toFloat() / 10f

            x = point(
                t,
                startPoint.x,
                control1.x,
                control2.x,
                endPoint.x
            )
            y = point(
                t,
                startPoint.y,
                control1.y,
                control2.y,
                endPoint.y
            )

            // The first sample has no previous point, so it only seeds lastX and lastY.
            if (c > 0) {
                dx = x - lastX
                dy = y - lastY
                length += sqrt(dx * dx + dy * dy).toFloat()
            }

            if (c == 10) {
                break
            }

            lastX = x
            lastY = y

            c++
        }

        return length
    }

    /**
     * Evaluates one coordinate in cubic Bernstein form. For example, t = 0.5 gives (start + 3*c1 +
     * 3*c2 + end) / 8.
     */
    private fun point(t: Float, start: Float, c1: Float, c2: Float, end: Float): Double {
        return start * (1.0 - t) * (1.0 - t) * (1.0 - t) + 3.0 * c1 * (1.0 - t) * (1.0 - t) * t + 3.0 * c2 * (1.0 - t) * t * t + end * t * t * t
    }

}
