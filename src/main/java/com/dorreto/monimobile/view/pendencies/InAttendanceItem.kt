/*
 * Draws one in-attendance pendency inside an animated-visibility block by passing it and the
 * navigation callback to the list's shared PendencyItem.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.dorreto.monimobile.model.pendencies.Pendency

internal class InAttendanceItem(
    private val list: UIPendenciesList,
    private val pendency: Pendency,
    private val itemNavigate: (Pendency?) -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        list.PendencyItem(pendency, itemNavigate)
    }
}
