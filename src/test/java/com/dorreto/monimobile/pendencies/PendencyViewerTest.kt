package com.dorreto.monimobile.pendencies

import androidx.compose.ui.semantics.SemanticsActions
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
import stubs.backend.Store

/** Jobs 3 to 5 of the pendency desk: the viewer, the conclusion and the viewer's dialogs. */
@RunWith(RobolectricTestRunner::class)
class PendencyViewerTest {
    private lateinit var host: AppHost

    private val vmViewer: VMPendencyViewer get() = ViewModelProvider(host.activity)[VMPendencyViewer::class.java]

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    /** From the list, a card opens the viewer: the event is put in attendance and shown. */
    private fun openViewer() {
        host.openPendencies()
        host.tap("Loja Centro")
        host.waitForDestination(R.id.UIPendencyViewer)
        host.pollFor("contact") { host.node("Bruno Reis") ?: host.node("Ana Paula") }
    }

    private fun event(id: Int): Store.Row? = host.store { find("pending_events", "id", id.toString()) }

    @Test
    fun viewerOpensTheEventAndPostponesItWhenLeft() {
        openViewer()
        host.node("Rua das Flores")!!
        host.pollFor("main event") { host.node("Disparo de alarme") }
        assertEquals(1, event(1)!!.getInt("status"))
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitForDestination(R.id.UIPendenciesList)
        host.pollFor("postponed") { event(1)!!.takeIf { it.getInt("status") == 2 } }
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
        val field = host.pollFor("text field") {
            host.nodes(dialogs = true).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
        }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Cliente atendeu"))
        host.idle(200)
        // The event requires a reason: without one the conclude button stays disabled.
        assertEquals(false, vmViewer.canConclude.value)
        assertEquals(true, vmViewer.needReasonToConclude.value)
        var conclude = host.node("Concluir", dialogs = true)!!
        while (conclude.config.getOrNull(SemanticsActions.OnClick) == null) conclude = conclude.parent!!
        assertTrue(conclude.config.contains(SemanticsProperties.Disabled))
        assertNotNull(event(1))

        host.tap("Informe o motivo da ocorrência", dialogs = true)
        host.tap("Invasao confirmada", dialogs = true)
        host.pollFor("reason chosen") { vmViewer.canConclude.value?.takeIf { it } }
        host.tap("Concluir", dialogs = true)
        host.pollFor("concluded") { if (event(1) == null) true else null }
        val done = host.store { find("concluded_pending_events", "id", "1") }!!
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
}
