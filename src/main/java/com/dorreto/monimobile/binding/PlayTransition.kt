/*
 * Chooses which MotionLayout transition the binding adapters play, if any.
 */
package com.dorreto.monimobile.binding

enum class PlayTransition {
    NoPlay,
    ToStart,
    ToEnd
}
