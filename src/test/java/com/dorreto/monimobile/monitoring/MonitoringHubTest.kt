/*
 * Checks which cards the monitoring hub shows. With the seeded customer, every one of the six
 * labels appears. After the customer's flags are set to zero in the server's store, only the
 * keyword card remains.
 */
package com.dorreto.monimobile.monitoring

import com.dorreto.monimobile.R
import com.dorreto.monimobile.view.AppHost
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The monitoring hub shows the cards the customer's flags allow. */
@RunWith(RobolectricTestRunner::class)
class MonitoringHubTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    /**
     * The string ids of all six card labels. The second test subtracts the keyword label from this
     * list to get the labels that must be absent.
     */
    private val all = listOf(
        R.string.wd_so_users, R.string.wd_so_sectors, R.string.wd_providences,
        R.string.ph_customer_disarmed_periods, R.string.ph_monitoring_change_keyword, R.string.ph_monitoring_change_provisioning
    )

    @Test
    fun hubShowsEveryCardTheCustomerAllows() {
        host.openMonitoring()
        host.pollFor("the six cards") { all.all { host.node(host.activity.getString(it)) != null }.takeIf { it } }
    }

    @Test
    fun hubLeavesOutTheCardsTheFlagsRefuse() {
        // The flags are cleared under the store's lock before the hub opens, so the hub reads
        // customer 1 already restricted.
        synchronized(host.server.store) {
            host.server.store.find("monitoring_customers", "customer", 1)
                .set("usersSectors", 0).set("providences", 0).set("disarmedPeriods", 0).set("provisioning", 0)
        }
        host.openMonitoring()
        // The test waits for the keyword card first so the hub has drawn before the absence
        // checks. Those checks would also pass on a screen that is still empty.
        host.pollFor("the keyword card") { host.node(host.activity.getString(R.string.ph_monitoring_change_keyword)) }
        for (label in all - R.string.ph_monitoring_change_keyword) assertNull(host.node(host.activity.getString(label)))
    }
}
