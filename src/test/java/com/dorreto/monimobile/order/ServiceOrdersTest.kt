/*
 * Drives service order screens as a logged-in user. Each action's effect is checked in the
 * server's store or in a view model taken with the activity as owner. The tests cover starting and
 * pausing orders, the list filters and permissions, approval, details and history, the execution
 * note, the zone test mode, and back navigation. Orders are reached through the SERVICE_ORDER tab
 * and then by list position. The execution filter lists 7001 and 7002, and the visualization
 * filter lists 7003 and 7004.
 */
package com.dorreto.monimobile.order

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.view.serviceorder.UIServiceOrderFilter
import com.dorreto.monimobile.view.serviceorder.UIServiceOrderRequestPendingExecutionReason
import com.dorreto.monimobile.view.serviceorder.UIServiceOrderViewApproval
import com.dorreto.monimobile.view.serviceorder.UIServiceOrderViewerMain
import com.dorreto.monimobile.view.serviceorder.approval.UIServiceOrderAuthorization
import com.dorreto.monimobile.view.serviceorder.details.UIServiceOrderDetails
import com.dorreto.monimobile.view.serviceorder.details.UIServiceOrderVisualizationDetails
import com.dorreto.monimobile.view.serviceorder.execution.UIServiceOrderExecutionEditor
import com.dorreto.monimobile.view.serviceorder.execution.UIServiceOrderExecutionViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrder
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderDetails
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderTests
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderVisualizationDetails
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders
import com.google.android.material.slider.Slider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Service orders, from the SERVICE_ORDER shortcut. */
@RunWith(RobolectricTestRunner::class)
class ServiceOrdersTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    /**
     * Fetched again on every read from the activity's ViewModelProvider.
     */
    private val viewer get() = ViewModelProvider(host.activity)[VMServiceOrderViewer::class.java]

    /** Opens the list as [user] and the order at [position] of it. */
    private fun openOrder(position: Int, count: Int, user: String = "admin", password: String = "1234") {
        host.loginAndOpen(user, password, Shortcut.Type.SERVICE_ORDER, R.id.UIServiceOrders)
        host.list(R.id.rvServiceOrders, count).clickItem(position)
        host.waitForDestination(R.id.UIServiceOrderViewer)
    }

    /** Opens the situation menu and picks the action that leads to [situation]. */
    private fun pickSituation(situation: VMServiceOrder.Situation) {
        val main = host.fragment<UIServiceOrderViewerMain>()
        host.waitFor("situation shown") { viewer.currentSituation.value }
        main.requireView().findViewById<View>(R.id.ibSituation).performClick()
        // Lets the opened situation menu settle before its buttons are read.
        host.idle(100)
        // Each action button's tag is compared with the Situation ordinal. first throws
        // NoSuchElementException when none of the three buttons leads to [situation].
        listOf(R.id.ibSituationAction1, R.id.ibSituationAction2, R.id.ibSituationAction3)
            .map { main.requireView().findViewById<View>(it) }
            .first { it.tag == situation.ordinal }.performClick()
    }

    /** Opens the second order's execution viewer and, from its mnEdit, the execution editor. */
    private fun openExecutionEditor() {
        openOrder(1, 2)
        host.fragment<UIServiceOrderViewerMain>().requireView().findViewById<View>(R.id.cvExecution).performClick()
        host.waitForDestination(R.id.UIServiceOrderExecutionViewer)
        // The edit item of tbServiceOrder is passed straight to the execution viewer's
        // onOptionsItemSelected instead of being tapped.
        host.fragment<UIServiceOrderExecutionViewer>().onOptionsItemSelected(
            host.activity.findViewById<Toolbar>(R.id.tbServiceOrder).menu.findItem(R.id.mnEdit))
        host.waitForDestination(R.id.UIServiceOrderExecutionEditor)
    }

    /** The execution list, then starting an order. */
    @Test
    fun listOpenAndStartAnOrder() {
        openOrder(0, 2)
        val list = ViewModelProvider(host.activity)[VMServiceOrders::class.java]
        assertEquals(VMServiceOrders.TypeFilter.Execution, list.filter.value)
        // The execution list holds 7001 then 7002, so position 0 opened order 7001.
        assertEquals(listOf(7001, 7002), list.serviceOrders.value!!.map { it.code })
        assertEquals(VMServiceOrder.Situation.Waiting, host.waitFor("situation") { viewer.currentSituation.value })
        pickSituation(VMServiceOrder.Situation.Executing)
        // Executing is stored as situation 1 in the service_orders row.
        host.waitForRow("order started", "service_orders", "code", 7001) { it.getInt("situation") == 1 }
        host.waitFor("situation Executing") { viewer.currentSituation.value?.takeIf { it == VMServiceOrder.Situation.Executing } }
    }

    /** An order without problems is listed, its problem line left empty. */
    @Test
    fun anOrderWithoutProblemsIsListed() {
        // Removes order 7002's problems before login, so the list loads one order with none. The
        // order column is compared as text.
        synchronized(host.server.store) { host.server.store.table("so_problems").removeIf { it.get("order") == "7002" } }
        host.loginAndOpen("admin", "1234", Shortcut.Type.SERVICE_ORDER, R.id.UIServiceOrders)
        // Passing means the list still shows both orders.
        host.list(R.id.rvServiceOrders, 2)
    }

    /** A pull to refresh while the list loads is dropped, and the load still ends. */
    @Test
    fun refreshWhileTheListLoads() {
        host.loginAndOpen("admin", "1234", Shortcut.Type.SERVICE_ORDER, R.id.UIServiceOrders)
        host.list(R.id.rvServiceOrders, 2)
        val list = ViewModelProvider(host.activity)[VMServiceOrders::class.java]
        // retryLoad starts a load and refresh comes while it runs. The wait then ends only when
        // executing turns false.
        list.retryLoad()
        list.refresh()
        host.waitFor("load ended") { list.executing.value?.takeIf { !it } }
    }

    /** Pausing asks a reason, and the order is paused with the one picked. */
    @Test
    fun pausingAsksAReason() {
        openOrder(1, 2)
        pickSituation(VMServiceOrder.Situation.Pending)
        val dialog = host.dialog<UIServiceOrderRequestPendingExecutionReason>()
        // Nothing is sent before a reason is picked.
        assertEquals(1, host.row("service_orders", "code", 7002)!!.getInt("situation"))
        // The reasons list is looked up inside the dialog's view. Position 1 is the reason the
        // store must then show as "2".
        host.list(R.id.rvReasons, 2) { dialog.requireView() }.clickItem(1)
        // Pending is stored as situation 2, together with the picked reason.
        host.waitForRow("order paused", "service_orders", "code", 7002) { it.getInt("situation") == 2 && it.get("reason") == "2" }
    }

    /** The details from the toolbar menu, with the customer's events. */
    @Test
    fun detailsShowTheEvents() {
        openOrder(0, 2)
        // Details are opened only after the viewer has loaded order 7001.
        host.waitFor("order loaded") { viewer.serviceOrder.value?.code?.takeIf { it == 7001 } }
        host.activity.findViewById<Toolbar>(R.id.tbServiceOrder).menu.performIdentifierAction(R.id.mnServiceOrderDetails, 0)
        host.dialog<UIServiceOrderDetails>()
        val details = ViewModelProvider(host.activity)[VMServiceOrderDetails::class.java]
        // The seeded customer of order 7001 has two events.
        assertEquals(2, host.waitFor("events") { details.events.value }.size)
    }

    /** Under the Visualization filter an order waiting for authorization is approved. */
    @Test
    fun approveUnderTheVisualizationFilter() {
        host.loginAndOpen("admin", "1234", Shortcut.Type.SERVICE_ORDER, R.id.UIServiceOrders)
        host.list(R.id.rvServiceOrders, 2)
        host.activity.findViewById<View>(R.id.tvFilterAdd).performClick()
        val filter = host.dialog<UIServiceOrderFilter>()
        host.advance(600)
        // Index 1 of the prevision spinner selects the Visualization filter, which the wait below
        // confirms together with the listed codes.
        filter.requireView().findViewById<android.widget.Spinner>(R.id.spPrevision).setSelection(1)
        val list = ViewModelProvider(host.activity)[VMServiceOrders::class.java]
        host.waitFor("visualization list") {
            list.serviceOrders.value?.takeIf { list.filter.value == VMServiceOrders.TypeFilter.Visualization && it.map { o -> o.code } == listOf(7003, 7004) }
        }
        // A header before each authorization situation: header, 7003, header, 7004.
        host.list(R.id.rvServiceOrders, 4).clickItem(1)
        host.waitForDestination(R.id.UIServiceOrderViewer)
        host.fragment<UIServiceOrderViewApproval>()
        // The actions button is used only after the viewer has loaded an order that allows
        // authorization.
        host.waitFor("authorization info") { viewer.serviceOrder.value?.takeIf { it.canAuthorizeServiceOrder } }
        host.activity.findViewById<View>(R.id.fbActions).performClick()
        val dialog = host.dialog<UIServiceOrderAuthorization>()
        // Refusing needs a note: nothing is sent without one.
        dialog.requireView().findViewById<View>(R.id.mbNotAuthorize).performClick()
        host.idle(300)
        assertEquals(0, host.row("service_orders", "code", 7003)!!.getInt("authorization"))
        dialog.requireView().findViewById<View>(R.id.mbAuthorize).performClick()
        // Authorizing stores authorization 1 in the order's row.
        host.waitForRow("order authorized", "service_orders", "code", 7003) { it.getInt("authorization") == 1 }
    }

    /** Permissions: with ViewServiceOrder only, the list is the Visualization one, without the filter choice. */
    @Test
    fun withoutServiceOrdersOnlyTheVisualizationList() {
        // The supervisor user gets the same four-row list, headers included, so row 1 is again
        // order 7003.
        host.loginAndOpen("supervisor", "5678", Shortcut.Type.SERVICE_ORDER, R.id.UIServiceOrders)
        val list = ViewModelProvider(host.activity)[VMServiceOrders::class.java]
        host.list(R.id.rvServiceOrders, 4).clickItem(1)
        // For this user the filter is Visualization and its choice is hidden.
        assertEquals(VMServiceOrders.TypeFilter.Visualization, list.filter.value)
        assertFalse(list.showFilter.value!!)
        host.waitForDestination(R.id.UIServiceOrderViewer)
        // Without AuthorizeServiceOrder the order can't be authorized.
        assertFalse(host.waitFor("authorization info") { viewer.serviceOrder.value?.takeIf { it.code == 7003 && it.customer?.name != null } }.canAuthorizeServiceOrder)
    }

    /** The execution note, viewed and edited. */
    @Test
    fun editTheExecutionNote() {
        openExecutionEditor()
        val editor = host.fragment<UIServiceOrderExecutionEditor>()
        // The note is set on the shown field. The idle then lets the change be processed before
        // the save item is handed to the editor.
        host.waitFor("note field") { host.shown(R.id.tieExecution) as EditText? }.setText("Bateria e fusivel trocados.")
        host.idle(100)
        editor.onOptionsItemSelected(host.activity.findViewById<Toolbar>(R.id.tbServiceOrder).menu.findItem(R.id.mnSave))
        // The note is saved under order 7002, the second order, whose execution editor was opened.
        host.waitForRow("note saved", "service_orders", "code", 7002) { it.get("execution") == "Bateria e fusivel trocados." }
    }

    /** Back twice quickly from the execution editor leaves the app running (the list drew its filters with its view gone). */
    @Test
    fun backTwiceFromTheExecutionEditor() {
        openExecutionEditor()
        host.idle()
        // Two back presses with no idle between them. Passing means the activity is not finishing
        // afterwards.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        assertFalse(host.activity.isFinishing)
    }

    /** The zone test mode turned on for the order's customer. */
    @Test
    fun turnOnTheZoneTestMode() {
        openOrder(0, 2)
        // The test button is pressed only after the customer details have loaded.
        host.waitFor("customer") { viewer.customerDetails.value }
        host.fragment<UIServiceOrderViewerMain>().requireView().findViewById<View>(R.id.btTestMode).performClick()
        host.waitForDestination(R.id.UIServiceOrderTests)
        val tests = ViewModelProvider(host.activity)[VMServiceOrderTests::class.java]
        host.waitFor("test mode status") { tests.model.value?.customer }
        // Turning the switch on opens the period panel; the confirm button sends the period.
        host.activity.findViewById<View>(R.id.switchTestMode).apply { isPressed = true; performClick() }
        host.idle(300)
        // The slider is used once its upper bound is 120. Its value is set to 30, the period the
        // store must then show.
        host.waitFor("period limit") { host.activity.findViewById<Slider>(R.id.sdTestModePeriod).takeIf { it.valueTo == 120f } }.value = 30f
        host.activity.findViewById<View>(R.id.ibConfirmTestMode).performClick()
        // testMode true and testPeriod 30 in customer 1's so_customers row confirm the sent
        // period.
        host.waitForRow("test mode on", "so_customers", "customer", 1) { it.getBool("testMode") && it.getInt("testPeriod") == 30 }
    }

    /** The history dialog of an order. */
    @Test
    fun historyOfAnOrder() {
        host.loginAndOpen("admin", "1234", Shortcut.Type.SERVICE_ORDER, R.id.UIServiceOrders)
        // The history dialog is shown directly on the activity's fragment manager for order 7003,
        // without going through the list.
        UIServiceOrderVisualizationDetails.newInstance(ServiceOrder(code = 7003)).show(host.activity.supportFragmentManager, "history")
        host.dialog<UIServiceOrderVisualizationDetails>()
        val history = ViewModelProvider(host.activity)[VMServiceOrderVisualizationDetails::class.java]
        // Order 7003's history holds two entries, compared by title in order.
        assertEquals(listOf("Abertura", "Aguardando autorizacao"), host.waitFor("history") { history.historic.value }.map { it.title })
    }
}
