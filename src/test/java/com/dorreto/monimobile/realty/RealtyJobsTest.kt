package com.dorreto.monimobile.realty

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.account.screen
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.view.realty.qrcode.UIQrCodeExpanded
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerViewer
import com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Store

/** The concierge's screens past the hub, and the refused delete, from the REALTIES shortcut against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class RealtyJobsTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    private fun entities(kind: String): List<Store.Row> = synchronized(host.server.store) {
        host.server.store.table("realty_entities").filter { it.get("kind") == kind }
    }

    /** The main data is shown, edited and saved. */
    @Test
    fun mainDataIsEdited() {
        host.openCard(R.id.cvMainData, R.id.UIMainDataViewer)
        host.waitFor("phone") { host.text("33334444") }
        host.pressMenu(R.id.mnEdit)
        host.waitForDestination(R.id.UIMainDataEditor)
        host.waitFor("phone field") { host.shown(R.id.tiePhone) as EditText? }.setText("44445555")
        host.idle(100)
        host.pressMenu(R.id.mnSave)
        host.waitFor("saved") {
            synchronized(host.server.store) { host.server.store.find("realties", "code", 101) }
                ?.get("json")?.takeIf { it.contains("44445555") }
        }
    }

    /** The realty's responsible dweller is not deleted; the viewer says why. */
    @Test
    fun deletingTheResponsibleIsRefused() {
        host.openCard(R.id.cvDweller, R.id.UIDwellers)
        host.openRow(R.id.rvDwellers, "Carlos Pereira", R.id.UIDwellerViewer)
        host.pressMenu(R.id.mnErase)
        host.confirm()
        val vm = ViewModelProvider(host.activity)[VMDwellerViewer::class.java]
        host.waitFor("refusal") { vm.operation.value as? VMCadastreViewer.ViewerOperation.Delete.Fail }
        assertEquals(2, entities("dweller").size)
    }

    /** A visitor's access rules, from the visitor viewer's mnRules. */
    @Test
    fun visitorAccessRules() {
        host.openCard(R.id.cvVisitor, R.id.UIVisitors)
        host.openRow(R.id.rvVisitor, "Paula Mendes", R.id.UIVisitorViewer)
        host.pressMenu(R.id.mnRules)
        host.waitForDestination(R.id.UIVisitorRules)
        host.list(R.id.rvRules, 1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        host.waitForDestination(R.id.UIVisitorRuleViewer)
    }

    /** A service provider's access rule is deleted. */
    @Test
    fun serviceProviderRuleIsDeleted() {
        host.openCard(R.id.cvServiceProvider, R.id.UIServiceProviders)
        host.openRow(R.id.rvServiceProviders, "Jorge Eletricista", R.id.UIServiceProviderViewer)
        host.pressMenu(R.id.mnRules)
        host.waitForDestination(R.id.UIServiceProviderRules)
        host.list(R.id.rvRules, 1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        host.waitForDestination(R.id.UIServiceProviderRuleViewer)
        host.idle()
        host.pressMenu(R.id.mnErase)
        host.confirm()
        host.waitFor("rule deleted") { entities("provider_rule").isEmpty().takeIf { it } }
    }

    /** A new provider takes an RG and a service type (isNotValid's map got a null list). */
    @Test
    fun newProviderTakesAServiceType() {
        host.openCard(R.id.cvServiceProvider, R.id.UIServiceProviders)
        host.waitFor("add button") { host.shown(R.id.fbAdd) }.performClick()
        host.waitForDestination(R.id.UIServiceProviderEditor)
        host.waitFor("RG field") { host.shown(R.id.tieRG) as EditText? }.apply { requestFocus(); setText("556677889") }
        host.waitFor("service type field") { host.shown(R.id.tieServiceType) as EditText? }.apply { requestFocus(); setText("Pintura") }
        host.idle()
    }

    /** A party with its common area, and its guests from mnGuests. */
    @Test
    fun partyAndItsGuests() {
        host.openCard(R.id.cvParty, R.id.UIParties)
        host.openRow(R.id.rvParties, "Aniversario da Bia", R.id.UIPartyViewer)
        host.waitFor("common area") { host.text("Salao de festas") }
        host.pressMenu(R.id.mnGuests)
        host.waitForDestination(R.id.UIGuests)
        host.openRow(R.id.rvGuests, "Rafael Costa", R.id.UIGuestViewer)
    }

    /** A new party's editor opens (no common area: withoutCommonArea's map got null). */
    @Test
    fun newPartyEditorOpens() {
        host.openCard(R.id.cvParty, R.id.UIParties)
        host.waitFor("add button") { host.shown(R.id.fbAdd) }.performClick()
        host.waitForDestination(R.id.UIPartyEditor)
        host.waitFor("common area card") { host.shown(R.id.cvCommonArea) }
        host.idle()
    }

    /**
     * The party editor picks another common area (picking emptied the list, and hasCommonArea's map got null);
     * and the saved party's viewer shows that area's description.
     */
    @Test
    fun partyCommonAreaIsPicked() {
        host.openCard(R.id.cvParty, R.id.UIParties)
        host.openRow(R.id.rvParties, "Aniversario da Bia", R.id.UIPartyViewer)
        host.pressMenu(R.id.mnEdit)
        host.waitForDestination(R.id.UIPartyEditor)
        host.waitFor("change button") { host.shown(R.id.ibChangeCommonArea) }.performClick()
        val selector = host.waitFor("selector") { host.activity.supportFragmentManager.findFragmentByTag("commonAreaSelector")?.view }
        val list = host.list(R.id.rvCustomList, 2) { selector }
        (0 until list.childCount).map { list.getChildAt(it) }.first { hasText(it, "Churrasqueira") }.performClick()
        host.waitFor("picked") { host.text("Churrasqueira") }
        host.pressMenu(R.id.mnSave)
        host.waitForDestination(R.id.UIPartyViewer)
        host.idle()
        host.waitFor("saved area shown") { host.text("Churrasqueira") }
    }

    /** A ticket is deleted from its viewer. */
    @Test
    fun ticketIsDeleted() {
        host.openCard(R.id.cvTicket, R.id.UITickets)
        host.openRow(R.id.rvTickets, "Entregar a chave ao zelador", R.id.UITicketViewer)
        host.pressMenu(R.id.mnErase)
        host.confirm()
        host.waitFor("ticket deleted") { entities("ticket").isEmpty().takeIf { it } }
    }

    /** A new ticket without an end date is saved (the end date was forced non-null). */
    @Test
    fun newTicketWithoutEndIsSaved() {
        host.openCard(R.id.cvTicket, R.id.UITickets)
        host.waitFor("add button") { host.shown(R.id.fbAdd) }.performClick()
        host.waitForDestination(R.id.UITicketEditor)
        host.waitFor("message field") { host.shown(R.id.tieMessage) as EditText? }.setText("Receber encomenda")
        host.idle(100)
        host.pressMenu(R.id.mnSave)
        host.waitFor("ticket saved") { entities("ticket").firstOrNull { it.get("json").contains("RECEBER ENCOMENDA") } }
    }

    /** The vehicles, their viewer and editor. */
    @Test
    fun vehicleIsEdited() {
        host.openCard(R.id.cvVehicle, R.id.UIVehicles)
        host.openRow(R.id.rvVehicles, "ABC1D23", R.id.UIVehicleViewer)
        host.pressMenu(R.id.mnEdit)
        host.waitForDestination(R.id.UIVehicleEditor)
        host.waitFor("description field") { host.shown(R.id.tieDescription) as EditText? }.setText("Sedan preto")
        host.idle(100)
        host.pressMenu(R.id.mnSave)
        host.waitFor("vehicle saved") { entities("vehicle").firstOrNull()?.get("json")?.takeIf { it.contains("Sedan preto") } }
    }

    /** Opens the QR codes, waits for the valid code to be asked, then creates one and waits for it to be drawn. */
    private fun createQrCode(): VMQrCode {
        host.openCard(R.id.cvQrCode, R.id.UIQrCode)
        val vm = ViewModelProvider(host.activity)[VMQrCode::class.java]
        host.waitFor("equipment") { host.text("Portao social") }
        val loaded = host.pollFor("valid code asked") { vm.status.value?.takeIf { it != VMQrCode.Status.LOADING } }
        assertEquals(vm.errorMessage.value, VMQrCode.Status.DONE, loaded)
        host.waitFor("generate button") { host.shown(R.id.fabGenerateQrCode) }.performClick()
        host.pollFor("created code") { vm.qrCode.value }
        host.waitFor("drawn") { vm.qrCodeBitmap.value }
        return vm
    }

    /** A QR code is created for the first equipment, shown in the history, then canceled. */
    @Test
    fun qrCodeIsCreatedAndCanceled() {
        val vm = createQrCode()
        val created = vm.qrCode.value!!
        assertTrue(created.isValid)
        host.pollFor("idle") { vm.status.value?.takeIf { it == VMQrCode.Status.DONE } }
        // The history tab lists the old, canceled code and the new one; back on the current code, it is canceled.
        val tabs = host.screen().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tlPages)
        tabs.getTabAt(1)!!.select()
        host.pollFor("history") { vm.qrCodes.value?.takeIf { it.size == 2 } }
        host.pollFor("idle") { vm.status.value?.takeIf { it == VMQrCode.Status.DONE } }
        tabs.getTabAt(0)!!.select()
        host.pressMenu(R.id.mnCancelQrCode)
        host.pollFor("canceled") {
            synchronized(host.server.store) { host.server.store.find("qr_codes", "code", created.primaryKey) }
                ?.getDate("canceled")
        }
        host.pollFor("shown canceled") { vm.qrCode.value?.takeIf { it.isCanceled } }
    }

    /** The expanded QR code is shared at the first tap, with no storage permission (never granted since Android 13). */
    @Test
    fun qrCodeIsSharedWithoutStoragePermission() {
        createQrCode()
        val dialog = UIQrCodeExpanded().also { it.show(host.activity.supportFragmentManager, "qrcode") }
        host.waitFor("share button") { dialog.view?.findViewById<View>(R.id.ibShare) }.performClick()
        val chooser = host.waitFor("share chooser") { shadowOf(host.activity).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    }
}
