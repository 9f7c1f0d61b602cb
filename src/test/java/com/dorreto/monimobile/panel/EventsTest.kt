package com.dorreto.monimobile.panel

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.view.events.UIEventCountdownDialog
import com.dorreto.monimobile.view.events.UIEventOrganization
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 9: the events screen from the EVENTS shortcut against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EventsTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
        deviceAt(-23.5505, -46.6333)
    }

    @After
    fun tearDown() = host.close()

    private fun open(customer: String, user: String = "admin", password: String = "1234") {
        host.loginAndOpen(Shortcut.Type.EVENTS, R.id.UIEvents, user, password)
        host.activity.findViewById<View>(R.id.tvWithoutAccount).performClick()
        host.pickCustomer(customer)
    }

    /** The event card named [name] in the list [id]. */
    private fun card(id: Int, name: String): View = host.waitFor("event $name") {
        val list = host.activity.findViewById<RecyclerView>(id)
        (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { it.findViewById<TextView>(R.id.tvDescription).text.toString() == name }
    }?.findViewById(R.id.cvMain)!!

    private fun names(id: Int): List<String> {
        val list = host.activity.findViewById<RecyclerView>(id)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it) }
            .map { it.itemView.findViewById<TextView>(R.id.tvDescription).text.toString() }
    }

    private fun sent(code: Int) = host.rows("sent_events", "code", code)

    @Test
    fun listsTheEventsAndSendsAPanicWithTheCoordinates() {
        open("Loja Centro")
        card(R.id.rvRelevantEvents, "Panico").performClick()
        val row = host.waitFor("panic recorded") { sent(800).firstOrNull() }
        assertEquals(-23.5505, row.get("latitude").toDouble(), 0.0001)
        assertEquals(-46.6333, row.get("longitude").toDouble(), 0.0001)
        // Custom events first, each group by name, kept in EventOrderedDao.
        assertEquals(listOf("Chegada de funcionario", "Saida de funcionario"), names(R.id.rvEvents))
    }

    @Test
    fun timedPanicCountsDownAndIsCancelled() {
        open("Loja Centro")
        card(R.id.rvRelevantEvents, "Panico temporizado").performClick()
        host.waitFor("timed panic recorded") { sent(801).firstOrNull() }
        val countdown = host.dialog<UIEventCountdownDialog>()
        countdown.requireView().findViewById<View>(R.id.btCancel).performClick()
        host.waitFor("cancel recorded") { sent(802).firstOrNull() }
        host.advance(1500)
        host.waitFor("countdown closed") { countdown.takeIf { !it.isAdded } }
    }

    @Test
    fun aRefusedCustomEventShowsTheErrorAndRecordsNothing() {
        open("Loja Centro")
        val card = card(R.id.rvEvents, "Chegada de funcionario")
        synchronized(host.server.store) { host.server.store.find("event_customers", "customer", 1).set("custom", "0") }
        card.performClick()
        host.waitFor("error banner") { host.text("Ocorreu um erro interno") }
        assertTrue(sent(804).isEmpty())
    }

    @Test
    fun withoutThePermissionOnlyThePanicIsOffered() {
        open("Residencia Souza", "cliente", "abcd")
        card(R.id.rvRelevantEvents, "Panico")
        host.idle(500)
        assertEquals(listOf("Panico"), names(R.id.rvRelevantEvents))
        assertEquals(listOf<String>(), names(R.id.rvEvents))
    }

    @Test
    fun theOrderChosenInTheOrganizerIsKept() {
        open("Loja Centro")
        card(R.id.rvEvents, "Chegada de funcionario")
        host.activity.findViewById<View>(R.id.ibSettings).performClick()
        val organizer = host.dialog<UIEventOrganization>()
        host.list(R.id.rvEventsOrganized, 3) { organizer.requireView() }
        // What a drag of "Saida" above "Chegada" does when it ends (UIOrganizerList's touch helper).
        val vm = organizer.viewModel
        val list = vm.list.value!!
        vm.move(list.indexOfFirst { it.eventId == 41 }, list.indexOfFirst { it.eventId == 40 })
        vm.save()
        host.waitFor("new order shown") {
            names(R.id.rvEvents).takeIf { it == listOf("Saida de funcionario", "Chegada de funcionario") }
        }
        var stored = listOf<Int>()
        kotlin.concurrent.thread {
            stored = com.dorreto.monimobile.database.AppDataBase.instance.eventOrderedDao().allNotMain().map { it.eventId }
        }.join()
        assertEquals(listOf(41, 40), stored)
    }
}
