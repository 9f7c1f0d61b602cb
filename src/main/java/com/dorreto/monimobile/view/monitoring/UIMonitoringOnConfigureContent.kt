/*
 * Wraps UIMonitoring.Content as a composable lambda with no captured data besides the monitoring
 * instance.
 */
package com.dorreto.monimobile.view.monitoring

import androidx.compose.runtime.Composer

internal class UIMonitoringOnConfigureContent(private val monitoring: UIMonitoring) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the group only when the masked flags equal 2 while the composer is skipping.
        if (changed and 0xB != 2 || !composer.skipping) {
            monitoring.Content(composer, 8)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
