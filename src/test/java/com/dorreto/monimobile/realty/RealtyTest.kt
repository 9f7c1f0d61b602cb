/*
 * Checks the concierge hub and the dweller screens against the realty rows in the test server's
 * store. Each test opens the hub through openHub, which picks the condominium in the customer
 * selector, then follows the dweller card. Permission flags are written into the realty row before
 * the hub opens, so the hub loads them on its first read.
 */
package com.dorreto.monimobile.realty

import android.view.View
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.view.AppHost
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The concierge from the REALTIES shortcut against the backend stand-in's realties. */
@RunWith(RobolectricTestRunner::class)
class RealtyTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    /**
     * Reads under the store's lock; first throws if no row has this code.
     */
    private fun realtyRow(code: Int) = synchronized(host.server.store) {
        host.server.store.table("realties").first { it.getInt("code") == code }
    }

    private fun openDwellers() {
        host.openHub()
        host.waitFor("dweller card") { host.shown(R.id.cvDweller) }.performClick()
        host.waitForDestination(R.id.UIDwellers)
    }

    /** The hub picks the customer's first realty and shows the cards its permissions allow. */
    @Test
    fun hubShowsTheRealtyAndItsCards() {
        openDwellers()
        // The realty lists two dwellers, and with the default permissions the add button is
        // visible.
        assertEquals(2, host.list(R.id.rvDwellers, 2).adapter!!.itemCount)
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.fbAdd).visibility)
    }

    /** Branch: without the register permission no add button; without the QR permission no QR card. */
    @Test
    fun withoutPermissionsTheRealtyIsReadOnly() {
        // Java monitors are re-entrant, so taking the lock again inside realtyRow does not block.
        // The flags must be set before openHub, since the hub reads them when it loads.
        synchronized(host.server.store) { realtyRow(101).set("registerRealty", "0").set("generateQrCode", "0") }
        host.openHub()
        host.waitFor("dweller card") { host.shown(R.id.cvDweller) }
        // With generateQrCode at "0" the QR card is not shown at all, so shown returns null.
        assertEquals(null, host.shown(R.id.cvQrCode))
        host.shown(R.id.cvDweller)!!.performClick()
        host.waitForDestination(R.id.UIDwellers)
        host.list(R.id.rvDwellers, 2)
        // Without registerRealty the add button is GONE rather than merely disabled.
        assertEquals(View.GONE, host.activity.findViewById<View>(R.id.fbAdd).visibility)
    }

    /** The dweller editor refuses a CPF whose check digits are wrong. */
    @Test
    fun badCpfIsRefused() {
        openDwellers()
        host.waitFor("add button") { host.shown(R.id.fbAdd) }.performClick()
        host.waitForDestination(R.id.UIDwellerEditor)
        val cpf = host.waitFor("CPF field") { host.shown(R.id.tieCPF) as TextInputEditText? }
        // A CPF with wrong check digits must make the layout show "CPF inválido".
        cpf.setText("12345678900")
        val layout = host.activity.findViewById<TextInputLayout>(R.id.tilCPF)
        host.waitFor("CPF error") { layout.error?.toString()?.takeIf { it == "CPF inválido" } }
        cpf.setText("52998224725")
        // orEmpty counts a cleared (null) error as accepted, as well as an empty one.
        host.waitFor("CPF accepted") { layout.error?.toString().orEmpty().takeIf { it.isEmpty() } }
    }
}
