/*
 * Drives the digital-keys screen end to end. Each test places the device, logs in and opens the
 * screen through the shared panel steps, and picks a customer. It then long-presses an activation
 * card and checks the server store's sent_events rows with code 702. A fresh host is built before
 * each test and closed after it, so no screen or store state carries over between tests. The two
 * tests differ in the device position and the selected key.
 */
package com.dorreto.monimobile.panel

import android.view.View
import android.widget.TextView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.selector.UISelectorDigitalKeys
import com.dorreto.monimobile.view.AppHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Digital keys from the DIGITALKEYS shortcut, with the key's location radius. */
@RunWith(RobolectricTestRunner::class)
class DigitalKeysTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    private fun open() {
        host.loginAndOpen(Shortcut.Type.DIGITALKEYS, R.id.UIDigitalKeys)
        host.activity.findViewById<View>(R.id.tvSelectAccount).performClick()
        // The account click comes first because pickCustomer waits for the customer selector
        // dialog to be showing.
        host.pickCustomer("Loja Centro")
    }

    /** Holds the activation named [name] pressed for longer than the second the adapter asks. */
    private fun hold(name: String) {
        val list = host.list(R.id.rvActivations, 1)
        // Retries until a bound row's description equals the name exactly; only positions with a
        // bound view holder are searched.
        val card = host.waitFor("activation $name") {
            (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
                .firstOrNull { it.findViewById<TextView>(R.id.tvItemDescription).text.toString() == name }
        }.findViewById<View>(R.id.cvActivationItem)
        host.hold(card, 1500)
    }

    /**
     * Every row with code 702, which these tests read as an executed activation.
     */
    private fun executed() = host.rows("sent_events", "code", 702)

    @Test
    fun runsTheSelectedKeysActivation() {
        deviceAt(-23.5505, -46.6333)
        open()
        hold("Abrir porta")
        host.waitFor("activation executed") { executed().firstOrNull { it.get("event") == "1" } }
    }

    @Test
    fun outsideTheKeysRadiusNothingRuns() {
        // A different position from the first test; with the key chosen below, the radius check
        // fails here.
        deviceAt(-22.9068, -43.1729)
        open()
        host.activity.findViewById<View>(R.id.ibChangeSelection).performClick()
        val selector = host.dialog<UISelectorDigitalKeys>()
        // Waits for both keys to be bound, so the two !! lookups that follow find their views.
        val keys = host.list(R.id.rvCustomList, 2) { selector.requireView() }
        (0 until 2).map { keys.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.tvItemDescription).text.toString() == "Portao principal" }.performClick()
        hold("Abrir portao")
        host.waitFor("radius failure shown") { host.text("Falha ao verificar o raio permitido") }
        // Checked only after the failure text appears, so the attempt has finished without writing
        // a row.
        assertTrue(executed().isEmpty())
    }
}
