/*
 * Draws its content with NoRippleTheme, so taps inside it show no ripple.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.dorreto.monimobile.ui.composable

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun RemoveRippleEffect(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme(), content = content)
}
