/*
 * Logs in through AppHost, waits for home and presses the change-customer button. It then waits
 * until a UICustomerSelector tagged "customer" is in the activity's fragment manager and has
 * created its customer list.
 */
package com.dorreto.monimobile.view

import com.dorreto.monimobile.R
import com.dorreto.monimobile.view.customer.UICustomerSelector
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The customer bar opens the current-customer selector. */
@RunWith(RobolectricTestRunner::class)
class CustomerSelectorTest {
    /**
     * Each test gets a fresh AppHost, closed in tearDown, so statics and the server do not carry
     * over between tests.
     */
    private lateinit var host: AppHost

    /** The host is set up once Robolectric has laid out the test's application. */
    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun customerBarOpensTheSelector() {
        val activity = host.launch()
        host.login("admin", "1234")
        host.waitForDestination(R.id.UIHome)
        activity.findViewById<android.view.View>(R.id.ibChangeCustomer).performClick()
        val selector = host.waitFor("customer selector") {
            activity.supportFragmentManager.findFragmentByTag("customer") as? UICustomerSelector
        }
        // Runs the looper a while longer so the fragment can settle before isAdded is checked.
        host.idle(500)
        assertTrue(selector.isAdded)
        // The fragment's view can appear after the fragment itself, so the list is waited for
        // instead of read at once.
        host.waitFor("selector list") { selector.view?.findViewById<android.view.View>(R.id.rvCustomers) }
    }
}
