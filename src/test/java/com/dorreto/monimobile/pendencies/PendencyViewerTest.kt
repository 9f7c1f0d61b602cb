/*
 * Drives the pendency viewer through its Compose screens under Robolectric, checking both what is
 * shown and what the shared store holds. Each test builds a fresh AppHost, calls openViewer first
 * and then acts on semantics nodes: taps, text input and scrolling. Rows are read and changed
 * through host.store, which holds the store's lock. Waits go through pollFor, whose lambdas return
 * null until their condition holds; takeIf turns each check into that null-or-value form.
 */
package com.dorreto.monimobile.pendencies

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyViewer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import stubs.backend.Store

/** The pendency desk: the viewer, the conclusion and the viewer's dialogs. */
@RunWith(RobolectricTestRunner::class)
class PendencyViewerTest {
    private lateinit var host: AppHost

    /**
     * Fetched through the activity's ViewModelProvider, so every read returns the one
     * VMPendencyViewer held for that activity, and tests can both inspect its state and call it
     * directly.
     */
    private val vmViewer: VMPendencyViewer get() = ViewModelProvider(host.activity)[VMPendencyViewer::class.java]

    @Before
    fun setUp() {
        // A new host per test keeps screens, view models and store rows from leaking between
        // tests.
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    /** From the list, a card opens the viewer: the event is put in attendance and shown. */
    private fun openViewer() {
        host.openPendencies()
        // The "Loja Centro" card leads to the viewer; the contact poll passes as soon as either
        // name appears, so the screen is ready before a test goes on.
        host.tap("Loja Centro")
        host.waitForDestination(R.id.UIPendencyViewer)
        host.pollFor("contact") { host.node("Bruno Reis") ?: host.node("Ana Paula") }
    }

    /** Taps the [index]th "Ver mais" of the viewer (customer, events when more than two, contacts). */
    private fun seeMore(index: Int) {
        // A negative index counts from the end: with three "Ver mais" nodes, -1 gives 3 + -1 = 2,
        // the last one (contacts). The loop climbs to the nearest ancestor with OnClick, as tap
        // does, and fails with a null error if none has one.
        var n: SemanticsNode? = host.nodes().filter { it.text().contains("Ver mais") }.let { it[if (index < 0) it.size + index else index] }
        while (n!!.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n.config[SemanticsActions.OnClick].action!!.invoke()
        host.idle(100)
    }

    /**
     * Returns null once the row has left pending_events, which the conclusion test uses as its
     * sign of success.
     */
    private fun event(id: Int): Store.Row? = host.store { find("pending_events", "id", id.toString()) }

    @Test
    fun viewerOpensTheEventAndPostponesItWhenLeft() {
        openViewer()
        host.node("Rua das Flores")!!
        host.pollFor("main event") { host.node("Disparo de alarme") }
        // Opening the viewer has already set status 1 in the store; leaving by Back must set
        // status 2, polled because the write may land after the list is shown again.
        assertEquals(1, event(1)!!.getInt("status"))
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitForDestination(R.id.UIPendenciesList)
        host.pollFor("postponed") { event(1)!!.takeIf { it.getInt("status") == 2 } }
    }

    @Test
    fun eventWithNoNewRepeatsShowsNotesAndCameras() {
        // Every repeat already read: the notes and the cameras come only with the open answer.
        host.store { where("pendency_repeated", "event", 1).forEach { it.set("processed", 1) } }
        openViewer()
        host.pollFor("notes button") { host.node("Observações") }
        host.node("Câmeras")!!
    }

    @Test
    fun pollingFindsANewRepeatedEvent() {
        openViewer()
        host.pollFor("events") { host.node("Eventos (") }
        host.store {
            add("pendency_repeated", Store.Row().set("event", 1).set("dateTime", "2024-05-02 09:50:00").set("sector", 1)
                .set("eventCode", "131").set("eventDescription", "Disparo perimetral").set("sectorDescription", "Entrada")
                .set("machine", "JFL Active 100").set("theft", 0).set("processed", 0))
        }
        // The viewer's timer asks for changes every 5 s.
        host.pollFor("new event shown") { host.node("Disparo perimetral") }
    }

    @Test
    fun conclusionNeedsAReasonThenConcludes() {
        openViewer()
        host.tap("Conclusão")
        host.pollFor("reason prompt") { host.node("Informe o motivo da ocorrência", dialogs = true) }
        // The first node in the dialogs that accepts SetText is taken as the reason prompt's text
        // field.
        val field = host.pollFor("text field") {
            host.nodes(dialogs = true).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
        }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Cliente atendeu"))
        // The idle lets the typed text reach the view model before its flags are read.
        host.idle(200)
        // The event requires a reason: without one the conclude button stays disabled.
        assertEquals(false, vmViewer.canConclude.value)
        assertEquals(true, vmViewer.needReasonToConclude.value)
        var conclude = host.node("Concluir", dialogs = true)!!
        // The "Concluir" text sits inside the button, so the walk climbs to the clickable parent,
        // whose Disabled property proves the button is off.
        while (conclude.config.getOrNull(SemanticsActions.OnClick) == null) conclude = conclude.parent!!
        assertTrue(conclude.config.contains(SemanticsProperties.Disabled))
        // The event is still pending after the refused attempt.
        assertNotNull(event(1))

        host.tap("Informe o motivo da ocorrência", dialogs = true)
        host.tap("Invasao confirmada", dialogs = true)
        host.pollFor("reason chosen") { vmViewer.canConclude.value?.takeIf { it } }
        host.tap("Concluir", dialogs = true)
        // pollFor needs a non-null value, so the check yields true once the row is gone and null
        // before.
        host.pollFor("concluded") { if (event(1) == null) true else null }
        val done = host.store { find("concluded_pending_events", "id", "1") }!!
        // The concluded row keeps the picked reason's code and the typed text as result.
        assertEquals(3, done.getInt("reason"))
        assertEquals("Cliente atendeu", done.get("result"))
    }

    @Test
    fun alarmDialogShowsThePanelAndArmsIt() {
        openViewer()
        host.tap("Alarmes")
        host.pollFor("users") { host.node("1 - Ana Paula", dialogs = true) }
        host.node("3 - Sala", dialogs = true)!!
        host.tap("Alarme ligado", dialogs = true)
        host.pollFor("armed") {
            // Both fields must change together: the user recorded as "Administrador" and
            // alarmsOffOn set to 1.
            host.store { find("pendency_customers", "customer", "1") }!!.takeIf { it.get("alarmsOffUser") == "Administrador" && it.getInt("alarmsOffOn") == 1 }
        }
    }

    @Test
    fun customerDialogShowsDetails() {
        openViewer()
        host.tap("Ver mais")
        host.pollFor("customer details") { host.node("girassol", dialogs = true) }
        host.node("Campinas", dialogs = true)!!
    }

    /** The event is gone when the viewer reloads it: the customer dialog shows why. */
    @Test
    fun customerDialogShowsTheViewerLoadError() {
        openViewer()
        host.tap("Ver mais")
        host.pollFor("customer details") { host.node("girassol", dialogs = true) }
        // Removing the row and calling loadAll directly makes the reload fail now, without waiting
        // for the viewer's timer.
        host.store { remove("pending_events", find("pending_events", "id", "1")!!) }
        vmViewer.loadAll()
        host.pollFor("error shown") { host.node("Evento pendente não encontrado", dialogs = true) }
    }

    @Test
    fun eventsDialogLoadsMoreOnScroll() {
        // 33 more new repeated events: the viewer reads a first page of 30, the dialog the rest at the list's end.
        host.store {
            for (i in 10..42) add("pendency_repeated", Store.Row().set("event", 1).set("dateTime", "2024-05-02 10:$i:00")
                .set("sector", 1).set("eventCode", "131").set("eventDescription", "Disparo $i").set("sectorDescription", "Entrada")
                .set("machine", "JFL Active 100").set("theft", 0).set("processed", 0))
        }
        openViewer()
        // Only the first page of 30 is loaded, although the list title later counts 35.
        host.pollFor("first page") { vmViewer.events.value?.repeatedPendingEventsData?.size?.takeIf { it == 30 } }
        // Read elsewhere meanwhile: the viewer's 5 s check finds nothing new to reload.
        host.store { where("pendency_repeated", "event", 1).forEach { it.set("processed", 1) } }
        seeMore(1)
        host.pollFor("events dialog") { host.node("Eventos (35)", dialogs = true) }
        // The first dialog node with ScrollToIndex is the events list; scrolling to index 30
        // reaches the end of the first page and triggers loading the rest.
        fun scrollTo(index: Int) = host.nodes(dialogs = true).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        scrollTo(30)
        // Size 35 shows the remaining rows were appended to the same list.
        host.pollFor("more loaded") { vmViewer.events.value!!.repeatedPendingEventsData.size.takeIf { it == 35 } }
        scrollTo(35)
        host.pollFor("last event shown") { host.node("Disparo 42", dialogs = true) }
    }

    @Test
    fun providenceDialogListsContactsAndDials() {
        openViewer()
        // -1 picks the last "Ver mais", the contacts one.
        seeMore(-1)
        host.pollFor("contacts dialog") { host.node("Providências", dialogs = true) }
        host.node("Bruno Reis", dialogs = true)!!
        host.node("Gerente", dialogs = true)!!
        host.tap("3234-5678", dialogs = true)
        // Robolectric records the started activity: the tap starts a chooser that wraps the dial
        // intent in EXTRA_INTENT.
        val chooser = shadowOf(host.activity).nextStartedActivity!!
        val dial = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dialed URI carries more digits than the tapped label "3234-5678", so this checks the
        // number the app builds, not the text shown.
        assertEquals("tel:1932345678", dial.dataString)
    }

    @Test
    fun notesDialogFiltersByType() {
        openViewer()
        host.tap("Observações")
        // At first one node's text holds both notes, the key note and "Loja fecha".
        host.pollFor("notes") { host.node("Chave com o vizinho", dialogs = true)?.takeIf { it.text().contains("Loja fecha") } }
        host.tap("Todas", dialogs = true)
        host.tap("Informacao", dialogs = true)
        // After choosing the "Informacao" type, the node showing the closing-time note no longer
        // holds the key note.
        host.pollFor("filtered") { host.node("Loja fecha as 18h.", dialogs = true)?.takeIf { !it.text().contains("Chave") } }
    }
}
