/*
 * Checks that the viewer shows the customer keyword, and that editing and saving it updates
 * customer 1's customer_keywords row in host.server.store.
 */
package com.dorreto.monimobile.monitoring

import com.dorreto.monimobile.R
import com.dorreto.monimobile.view.AppHost
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The keyword is shown and changed through the customer update. */
@RunWith(RobolectricTestRunner::class)
class CustomerKeywordTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun theKeywordIsShownAndChanged() {
        host.openMonitoring()
        host.openCard(R.string.ph_monitoring_change_keyword, R.id.UICustomerKeywordViewer)
        host.waitFor("the keyword") { host.text("girassol") }
        host.menu(R.id.mnEdit)
        host.waitForDestination(R.id.UICustomerKeywordEditor)
        // The new keyword goes into the field with id tieNumber, which the keyword editor uses for
        // its input.
        host.type(R.id.tieNumber, "margarida")
        host.menu(R.id.mnSave)
        host.waitFor("the keyword stored") {
            // The row is read under the store's lock, and polling goes on until the saved value
            // arrives.
            synchronized(host.server.store) { host.server.store.find("customer_keywords", "customer", 1).get("keyword") }
                .takeIf { it == "margarida" }
        }
    }
}
