/*
 * Drives the activations screen end to end: after logging in and choosing a customer, it queries
 * the state of the output described as "Luz da fachada", then switches it off and waits for the
 * server's stored row to say so. Each test gets its own AppHost, which is closed after the test.
 */
package com.dorreto.monimobile.panel

import android.view.View
import android.widget.TextView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.view.AppHost
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The customer's outputs from the ACTIVATIONS shortcut. */
@RunWith(RobolectricTestRunner::class)
class ActivationsTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun queriesAnOutputAndSwitchesItOff() {
        host.loginAndOpen(Shortcut.Type.ACTIVATIONS, R.id.UIActivations)
        host.activity.findViewById<View>(R.id.tvSelectAccount).performClick()
        host.pickCustomer("Loja Centro")
        // The row is looked up again on each call instead of being kept, so a rebound list still
        // yields the current view; it scans both positions for the matching description.
        fun item() = host.list(R.id.rvActivations, 2).let { list ->
            (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
                .first { it.findViewById<TextView>(R.id.tvItemDescription).text.toString() == "Luz da fachada" }
        }
        item().findViewById<View>(R.id.ibStatus).performClick()
        // The view model waits a second (on the looper's clock) before each command.
        host.advance(1100)
        // The switch is only found once the status query has answered and made it visible;
        // clicking it sends the switch-off command.
        host.waitFor("state queried") { item().findViewById<View>(R.id.swAction).takeIf { it.isShown } }.performClick()
        host.advance(1100)
        host.waitFor("output switched off") {
            // Row 102 is the output on the server side; "0" in its on column means the command
            // arrived.
            host.rows("activations", "primaryKey", 102).first().takeIf { it.get("on") == "0" }
        }
    }
}
