/*
 * Ripple theme that hides the ripple. It returns zero alpha for the dragged, focused, hovered and
 * pressed states, and leaves the color unspecified.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.dorreto.monimobile.ui.composable

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class NoRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor() =
        Color.Unspecified

    @Composable
    override fun rippleAlpha(): RippleAlpha =
        RippleAlpha(0.0f, 0.0f, 0.0f, 0.0f)
}
