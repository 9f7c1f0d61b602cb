/*
 * Exercises the events screen reached from the EVENTS shortcut. Each test logs in, opens the
 * screen without an account, and picks a customer. It then clicks cards in the relevant-events or
 * custom-events lists and finds the row the server store recorded in sent_events under that
 * event's code. setUp places the device with GPS and location permissions, so tests needing
 * another device state change it afterwards. Dialogs are found through the shared dialog helper
 * and driven through their views or view models. The looper clock is advanced to let timed steps
 * finish.
 */
package com.dorreto.monimobile.panel

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.view.events.UIEventCountdownDialog
import com.dorreto.monimobile.view.events.UIEventOrganization
import com.dorreto.monimobile.view.events.UIEventPermissionExplanationDialog
import com.dorreto.monimobile.view.events.UIEventPermissionExplanationDialogConclusion
import com.dorreto.monimobile.view.events.UIEventScheduledArrivalDialog
import com.dorreto.monimobile.viewmodel.events.VMEvents
import android.widget.NumberPicker
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The events screen from the EVENTS shortcut against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EventsTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
        // Set before any screen opens, so the location read when an event is sent is the one the
        // panic tests assert.
        deviceAt(-23.5505, -46.6333)
    }

    @After
    fun tearDown() = host.close()

    private fun open(customer: String, user: String = "admin", password: String = "1234") {
        host.loginAndOpen(Shortcut.Type.EVENTS, R.id.UIEvents, user, password)
        // This click comes before pickCustomer, which waits for the customer selector dialog to
        // show.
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
        // Only positions with a bound view holder are read, so the result is the descriptions laid
        // out, in adapter order, and an empty list when there are none.
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it) }
            .map { it.itemView.findViewById<TextView>(R.id.tvDescription).text.toString() }
    }

    private fun sent(code: Int) = host.rows("sent_events", "code", code)

    @Test
    fun listsTheEventsAndSendsAPanicWithTheCoordinates() {
        open("Loja Centro")
        card(R.id.rvRelevantEvents, "Panico").performClick()
        val row = host.waitFor("panic recorded") { sent(800).firstOrNull() }
        // Compared with a 0.0001 tolerance against the position deviceAt set in setUp.
        assertEquals(-23.5505, row.get("latitude").toDouble(), 0.0001)
        assertEquals(-46.6333, row.get("longitude").toDouble(), 0.0001)
        // Custom events first, each group by name, kept in EventOrderedDao.
        assertEquals(listOf("Chegada de funcionario", "Saida de funcionario"), names(R.id.rvEvents))
    }

    @Test
    fun timedPanicCountsDownAndIsCancelled() {
        open("Loja Centro")
        card(R.id.rvRelevantEvents, "Panico temporizado").performClick()
        // The timed panic is recorded on the click, before the countdown dialog is looked for;
        // cancelling then records code 802.
        host.waitFor("timed panic recorded") { sent(801).firstOrNull() }
        val countdown = host.dialog<UIEventCountdownDialog>()
        countdown.requireView().findViewById<View>(R.id.btCancel).performClick()
        host.waitFor("cancel recorded") { sent(802).firstOrNull() }
        // After the cancel is recorded, 1500 ms of looper time lets any delayed dismissal run
        // before isAdded is checked.
        host.advance(1500)
        host.waitFor("countdown closed") { countdown.takeIf { !it.isAdded } }
    }

    @Test
    fun aRefusedCustomEventShowsTheErrorAndRecordsNothing() {
        open("Loja Centro")
        val card = card(R.id.rvEvents, "Chegada de funcionario")
        // The card is taken first so the list is already built. Only then is customer 1's custom
        // flag set to "0", under the store's lock, so the click meets a server that no longer
        // allows the event.
        synchronized(host.server.store) { host.server.store.find("event_customers", "customer", 1).set("custom", "0") }
        card.performClick()
        host.waitFor("error banner") { host.text("Ocorreu um erro interno") }
        assertTrue(sent(804).isEmpty())
    }

    @Test
    fun withoutThePermissionOnlyThePanicIsOffered() {
        open("Residencia Souza", "cliente", "abcd")
        // Waits for the list to fill, then idles 500 ms so any later items would have arrived
        // before both lists are compared.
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
        // Waits for three organized rows, so the view model's list is loaded before its indices
        // are taken.
        host.list(R.id.rvEventsOrganized, 3) { organizer.requireView() }
        // What a drag of "Saida" above "Chegada" does when it ends (UIOrganizerList's touch helper).
        val vm = organizer.viewModel
        val list = vm.list.value!!
        // Moves event 41 to event 40's index, putting 41 first. The wait and the DAO read below
        // check that, after save, the new order reached both the screen and the database.
        vm.move(list.indexOfFirst { it.eventId == 41 }, list.indexOfFirst { it.eventId == 40 })
        vm.save()
        host.waitFor("new order shown") {
            names(R.id.rvEvents).takeIf { it == listOf("Saida de funcionario", "Chegada de funcionario") }
        }
        var stored = listOf<Int>()
        // The DAO query runs on its own thread and is joined before the assertion, keeping it off
        // the test's main thread.
        kotlin.concurrent.thread {
            stored = com.dorreto.monimobile.database.AppDataBase.instance.eventOrderedDao().allNotMain().map { it.eventId }
        }.join()
        assertEquals(listOf(41, 40), stored)
    }

    @Test
    fun timedPanicIsKeptWhenTheCountEndsAndItsCoordinatesAreSent() {
        open("Loja Centro")
        card(R.id.rvRelevantEvents, "Panico temporizado").performClick()
        val panic = host.waitFor("timed panic recorded") { sent(801).firstOrNull() }
        val countdown = host.dialog<UIEventCountdownDialog>()
        // Eleven seconds of looper time carry the countdown past its end with no cancel, so no 802
        // row may exist.
        host.advance(11_000)
        host.waitFor("countdown closed") { countdown.takeIf { !it.isAdded } }
        assertTrue(sent(802).isEmpty())
        // The event's coordinates are sent from now on (MainActivity's location listener).
        val vm = ViewModelProvider(host.activity)[VMEvents::class.java]
        // The activity-scoped VMEvents is the instance the screen shares, so sendingCoordinates
        // shows what was set when the count ended.
        assertEquals(2, vm.sendingCoordinates.value?.id)
        assertEquals(host.activity.getString(R.string.ph_events_sending_coordinates),
            host.activity.findViewById<View>(R.id.inEventSendingCoordinates).findViewById<TextView>(R.id.tvDescription).text.toString())
    }

    @Test
    fun sendsAnAssistedEntry() {
        open("Loja Centro")
        card(R.id.rvRelevantEvents, "Entrada assistida").performClick()
        host.waitFor("assisted entry recorded") { sent(803).firstOrNull() }
    }

    @Test
    fun withoutGpsHardwareTheEventIsStillSent() {
        // GPS is removed after setUp's deviceAt and before the screen opens, so the event goes out
        // from a device without that feature.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager)
            .setSystemFeature(android.content.pm.PackageManager.FEATURE_LOCATION_GPS, false)
        open("Loja Centro")
        card(R.id.rvRelevantEvents, "Entrada assistida").performClick()
        host.waitFor("assisted entry recorded") { sent(803).firstOrNull() }
    }

    @Test
    fun aScheduledArrivalAsksTheTimeAndSendsIt() {
        open("Loja Centro")
        card(R.id.rvRelevantEvents, "Chegada agendada").performClick()
        val dialog = host.dialog<UIEventScheduledArrivalDialog>().requireView()
        assertFalse(dialog.findViewById<View>(R.id.btStart).isEnabled)
        // What turning the pickers does (NumberPicker notifies its listener only on the user's change).
        fun pick(id: Int, value: Int) = NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(dialog.findViewById(id), value, true)
        pick(R.id.npHours, 1)
        pick(R.id.npMinutes, 30)
        // Idling lets the picker listeners run, so btStart, disabled while no time was set, can be
        // clicked.
        host.idle()
        dialog.findViewById<View>(R.id.btStart).performClick()
        val row = host.waitFor("scheduled arrival recorded") { sent(807).firstOrNull() }
        // Picking 1 hour and 30 minutes gives 1 × 60 + 30 = 90 minutes in the recorded row.
        assertEquals(90, row.getInt("minutes"))
        assertEquals(-23.5505, row.get("latitude").toDouble(), 0.0001)
    }

    @Test
    fun withoutTheLocationPermissionTheExplanationIsShownBeforeThePanic() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val location = arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // Both location permissions are denied again after setUp granted them, so the panic click
        // has to ask for them.
        shadowOf(app).denyPermissions(*location)
        open("Loja Centro")
        card(R.id.rvRelevantEvents, "Panico").performClick()
        // The system's permission prompt: refused, with the rationale to show.
        val request = host.waitFor("location asked") { shadowOf(host.activity).lastRequestedPermission }
        // Rationale is set before the result is delivered, so the denial is handled as one the app
        // should explain.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION, true)
        // Answers the exact request code and permissions that were asked, with every one of them
        // denied.
        host.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED })
        val explanation = host.dialog<UIEventPermissionExplanationDialog>()
        val pager = explanation.requireView().findViewById<ViewPager2>(R.id.vpPermissionExplanation)
        // Presentation, location and conclusion (background location was not asked yet).
        assertEquals(3, pager.adapter!!.itemCount)
        assertTrue(sent(800).isEmpty())
        // Index 2 is the last of the three pages, the conclusion.
        pager.currentItem = 2
        val conclusion = host.waitFor("conclusion page") {
            // Only a conclusion fragment whose view exists is taken, since the pager can hold the
            // fragment before its view is created.
            explanation.childFragmentManager.fragments.filterIsInstance<UIEventPermissionExplanationDialogConclusion>().firstOrNull { it.view != null }
        }
        // Granted before Got it is pressed, so the panic can go on and be recorded and the
        // explanation can close.
        shadowOf(app).grantPermissions(*location)
        conclusion.requireView().findViewById<View>(R.id.btPermissionGotIt).performClick()
        host.waitFor("panic recorded") { sent(800).firstOrNull() }
        host.waitFor("explanation closed") { explanation.takeIf { !it.isAdded } }
    }
}
