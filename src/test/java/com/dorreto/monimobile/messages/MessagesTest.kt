/*
 * Tests the message list opened from the MESSAGES shortcut: listing, deleting under permissions,
 * filtering by customer, the day header's count and a customer label driven by a setting. open
 * logs in and waits for the expected number of rows, and card finds a listed card by its text.
 * count reads the adapter's item count, which the waiting checks poll. Deleting goes through the
 * list fragment's own toolbar menu after a long click selects a card. admin sees four messages and
 * cliente one. Each test starts from a fresh AppHost, which tearDown closes.
 */
package com.dorreto.monimobile.messages

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.panel.dialog
import com.dorreto.monimobile.panel.loginAndOpen
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.view.messages.UIMessageDrawerFilters
import com.dorreto.monimobile.view.messages.UIMessages
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The messages, from the MESSAGES shortcut against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    private fun open(user: String = "admin", password: String = "1234", count: Int) {
        host.loginAndOpen(Shortcut.Type.MESSAGES, R.id.UIMessages, user, password)
        host.list(R.id.rvMessages, count)
    }

    private fun card(text: String): View = host.messageCard(text)

    @Test
    fun listsTheMessagesFetchedFromTheBackend() {
        open(count = 4)
        card("Disparo de alarme no setor 3.")
        card("Favor confirmar o horario da visita.")
    }

    /** The message list's own toolbar (the activity has another view with the same id). */
    private fun toolbar(): Toolbar =
        host.fragments().filterIsInstance<UIMessages>().first().requireView().findViewById(R.id.toolbar)

    /**
     * Returns the list adapter's item count; the delete and filter checks poll it until it reaches
     * the expected value.
     */
    private fun count() = host.activity.findViewById<RecyclerView>(R.id.rvMessages).adapter!!.itemCount

    @Test
    fun selectedMessagesAreDeleted() {
        // cliente lacks BlockMessageExclusion; one message is queued for her.
        open("cliente", "abcd", count = 1)
        // The long click selects the card, so the delete-selected action has a target.
        card("Bem-vinda ao aplicativo.").performLongClick()
        host.idle()
        // performIdentifierAction is true when the item exists and its action was run.
        assertTrue(toolbar().menu.performIdentifierAction(R.id.mnDeleteSelected, 0))
        host.waitFor("message deleted") { count().takeIf { it == 0 } }
    }

    @Test
    fun theBlockMessageExclusionPermissionForbidsDeleting() {
        // admin holds every permission, BlockMessageExclusion among them.
        open(count = 4)
        card("Movimento na portaria.").performLongClick()
        host.idle()
        // The call's result is ignored here; the check is that all four messages remain after a
        // second of idle.
        toolbar().menu.performIdentifierAction(R.id.mnDeleteSelected, 0)
        host.idle(1_000)
        assertEquals(4, count())
    }

    @Test
    fun theListIsFilteredByCustomer() {
        open(count = 4)
        host.activity.findViewById<View>(R.id.tvFilterAdd).performClick()
        val drawer = host.dialog<UIMessageDrawerFilters>().requireView()
        // Waits until the customer spinner holds more than one entry, that is, until the customers
        // have loaded beyond its first item.
        val customers = host.waitFor("customers") { drawer.findViewById<Spinner>(R.id.spCustomers).takeIf { (it.adapter?.count ?: 0) > 1 } }
        // first throws when no entry matches the name, failing the test.
        val position = (0 until customers.adapter.count).first { customers.adapter.getItem(it) == "Loja Centro" }
        customers.setSelection(position)
        // The filter keeps three of the four messages.
        host.waitFor("list of Loja Centro") { count().takeIf { it == 3 } }
    }

    @Test
    fun theDayHeaderCountsTheDaysMessagesOfEveryCustomer() {
        // 501 (customer 1) and 502 (customer 2) are of 2024-05-02; no customer filter is chosen.
        open(count = 4)
        // The section header is found in the card's parent view, next to the card.
        val section = (card("Disparo de alarme no setor 3.").parent as View).findViewById<TextView>(R.id.tvSectionText)
        // "(2)" counts both messages of that day, one for each customer, because no customer
        // filter applies.
        host.waitFor("day count (2)") { section.text.toString().takeIf { it.endsWith("(2)") } }
    }

    @Test
    fun theCustomerCodeIsShownAsSettingsSay() {
        // The user turned the setting on earlier (settings screen); it is stored in the preferences.
        Settings.initialize(RuntimeEnvironment.getApplication())
        // Settings is initialized before it is edited, and the value is set before the list opens.
        Settings.edit { it.showCustomerCodeInMessages = true }
        open(count = 4)
        val card = host.messageCard("Favor confirmar o horario da visita.")
        // With the setting on, the customer label starts with its code followed by " - ".
        assertEquals("1010 - Loja Centro", card.findViewById<TextView>(R.id.tvCustomerName).text.toString())
    }
}
