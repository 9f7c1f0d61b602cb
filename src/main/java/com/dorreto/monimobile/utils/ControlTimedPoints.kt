/*
 * Holds a pair of timed points; set fills both and returns this for chaining.
 */
package com.dorreto.monimobile.utils

class ControlTimedPoints {
    lateinit var c1: TimedPoint;
    lateinit var c2: TimedPoint;
    fun set(c1:TimedPoint, c2:TimedPoint) : ControlTimedPoints {
        this.c1 = c1;
        this.c2 = c2;
        return this
    }
}
