/*
 * Drives the Compose pendency list through AppHost's openPendencies, node, tap and pollFor
 * helpers. The tests check both the on-screen nodes and the vmPendencies state behind them. Some
 * change the server store's pending_events table, before opening or while polling runs, then poll
 * until the screen catches up. The assertions rely on the store starting with one awaiting event
 * for customer 1 and one pending event for customer 2.
 */
package com.dorreto.monimobile.pendencies

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.view.pendencies.UIPendenciesListFilter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Store

/** The pendency desk: the list by sections, its polling, and its filter. */
@RunWith(RobolectricTestRunner::class)
class PendenciesListTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun listShowsTheSectionsAndFoldsThem() {
        host.openPendencies()
        // Waits for the first event to render, so the view model lists are loaded before they are
        // read.
        host.pollFor("awaiting event") { host.node("Loja Centro") }
        assertEquals(listOf(1), host.vmPendencies.awaitingPendencies.value!!.map { it.customerCode })
        assertEquals(listOf(2), host.vmPendencies.pendingPendencies.value!!.map { it.customerCode })
        host.node("Pendentes (1)")!!
        // Tapping the section header folds it: customer 1's row goes away while the other
        // section's row stays.
        host.tap("Aguardando atendimento (1)")
        // pollFor needs a non-null value to finish, so the folded state maps to true and the
        // still-shown state to null.
        host.pollFor("awaiting section folded") { if (host.node("Loja Centro") == null) true else null }
        host.node("Residencia Souza")!!
    }

    @Test
    fun filterKeepsTheChosenCustomerUntilCleared() {
        host.openPendencies()
        host.pollFor("events") { host.node("Residencia Souza") }
        host.tap("Adicionar filtro")
        // dialogs = true also searches the filter dialog's nodes, where the customer is chosen.
        host.tap("Residencia Souza", dialogs = true)
        host.pollFor("filtered list") { host.vmPendencies.filteredPendencies.value?.takeIf { it.size == 1 } }
        assertEquals(2, host.vmPendencies.filteredPendencies.value!!.single().customerCode)
        assertEquals(true, host.vmPendencies.isAnyFilterApplied.value)
        // The filter dialog is closed by hand. The Cliente chip then marks the active customer
        // filter, and tapping it clears the filter.
        host.fragments().filterIsInstance<UIPendenciesListFilter>().single().dismiss()
        host.pollFor("customer chip") { host.node("Cliente") }
        assertNull(host.node("Loja Centro"))
        host.tap("Cliente")
        host.pollFor("filter cleared") { host.node("Loja Centro") }
    }

    /** A priority bound too long for an Int is no bound (filterPendencies threw NumberFormatException). */
    @Test
    fun aPriorityBeyondIntIsNoBound() {
        host.openPendencies()
        host.pollFor("events") { host.node("Residencia Souza") }
        host.tap("Adicionar filtro")
        val from = host.pollFor("priority field") {
            // The first node in the dialogs that accepts SetText is taken as the lower priority
            // bound.
            host.nodes(dialogs = true).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
        }
        // Eleven digits exceed Int's maximum of 2,147,483,647. The field still keeps the text, and
        // the filtered list must stay as long as the full one.
        from.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("99999999999"))
        host.idle(100)
        assertEquals("99999999999", host.vmPendencies.filterFrom.value)
        assertEquals(host.vmPendencies.pendencies.value!!.size, host.vmPendencies.filteredPendencies.value!!.size)
    }

    @Test
    fun anEmptyDeskShowsItsIndicator() {
        // Emptied before the screen opens, so the first load already finds nothing.
        host.store { table("pending_events").clear() }
        host.openPendencies()
        host.pollFor("empty indicator") { host.node("Nenhuma pendência") }
    }

    @Test
    fun pollingShowsANewEvent() {
        host.openPendencies()
        host.pollFor("events") { host.node("Loja Centro") }
        host.store {
            // Added while the screen is open, so only polling can bring it in; it is then counted
            // as awaiting along with customer 1.
            add("pending_events", Store.Row().set("id", 3).set("customer", 3).set("type", 1).set("complement", "E140")
                .set("status", 0).set("dateTime", "2024-05-02 11:00:00").set("eventCode", "140")
                .set("eventDescription", "Falha de energia"))
        }
        host.pollFor("new event") { host.node("Condominio Aurora") }
        assertEquals(setOf(1, 3), host.vmPendencies.awaitingPendencies.value!!.map { it.customerCode }.toSet())
    }
}
