package com.dorreto.monimobile.view.pendencies

import androidx.compose.runtime.Composable

/**
 * Composable wrapper that only draws self.MainScreen() and holds no state.
 */
internal class UIPendencyViewerOnConfigureContent(private val self: UIPendencyViewer) {
    @Composable
    operator fun invoke() {
        self.MainScreen()
    }
}
