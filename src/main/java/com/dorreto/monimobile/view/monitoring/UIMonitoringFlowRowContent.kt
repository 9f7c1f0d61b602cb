/*
 * Adapts a composable lambda to the FlowRow content signature, ignoring the scope and either
 * running the wrapped content or skipping its group.
 */
package com.dorreto.monimobile.view.monitoring

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer

@OptIn(ExperimentalLayoutApi::class)
internal class UIMonitoringFlowRowContent(private val content: (Composer, Int) -> Unit) :
    Function3<FlowRowScope, Composer, Int, Unit> {
    override operator fun invoke(
        scope: FlowRowScope,
        composer: Composer,
        changed: Int
    ) {
        val dirty = changed
        // Content runs unless the masked change flags equal 16 while the composer is skipping.
        if (dirty and 0x51 != 16 || !composer.skipping) {
            content(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

}
