/*
 * Picks which button and icon dimensions StatusIndicator uses.
 */
package com.dorreto.monimobile.ui.composable

enum class StatusIndicatorSize {
    SMALL,
    MEDIUM,
    LARGE
}
