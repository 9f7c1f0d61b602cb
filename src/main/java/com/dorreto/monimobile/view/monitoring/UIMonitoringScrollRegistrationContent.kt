/*
 * Wraps UIMonitoring.RegistrationDataContent for one customer as a skippable composable lambda,
 * with the same body as UIMonitoringFlowRegistrationContent.
 */
package com.dorreto.monimobile.view.monitoring

import androidx.compose.runtime.Composer
import com.dorreto.monimobile.model.monitoring.MonitoringCustomer

internal class UIMonitoringScrollRegistrationContent(
    private val monitoring: UIMonitoring,
    private val customer: MonitoringCustomer
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Renders unless the masked change flags equal 2 while the composer is skipping.
        if (changed and 0xB != 2 || !composer.skipping) {
            monitoring.RegistrationDataContent(customer, composer, 72)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
