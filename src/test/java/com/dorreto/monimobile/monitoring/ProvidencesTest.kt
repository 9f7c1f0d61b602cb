/*
 * Adds a providence through its editor, then reorders the providences in the organizer dialog.
 * Both results are checked in the stored JSON of the server's store. The order helper reads each
 * providence's position so the final wait can compare several codes at once.
 */
package com.dorreto.monimobile.monitoring

import androidx.appcompat.widget.Toolbar
import com.dorreto.monimobile.R
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.view.register.customerprovidence.UICustomerProvidencesOrderOrganizer
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The providences: list, add, and reorder in the organizer from mnConfigure. */
@RunWith(RobolectricTestRunner::class)
class ProvidencesTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    /**
     * Returns the ordem field of the providence with code [code] of customer 1. It returns null
     * when that providence is not stored, which keeps a wait that uses it polling.
     */
    private fun order(code: Int) = host.entity("providence", code)?.let { JSONObject(it.get("json")).getInt("ordem") }

    @Test
    fun providencesAreAddedAndReordered() {
        host.openMonitoring()
        host.openCard(R.string.wd_providences, R.id.UICustomerProvidences)
        host.waitFor("the providences") { host.text("Bombeiros") }
        host.activity.findViewById<android.view.View>(R.id.fbAdd).performClick()
        host.waitForDestination(R.id.UICustomerProvidenceEditor)
        host.type(R.id.tieName, "Vizinho")
        host.type(R.id.tiePhone, "33334444")
        host.menu(R.id.mnSave)
        // After the save, the new providence is expected under code 4. The organizer below also
        // expects four providences in all.
        host.waitFor("providence 4 stored") { host.entity("providence", 4) }
        host.waitForDestination(R.id.UICustomerProvidences)
        host.waitFor("providence 4 listed") { host.text("Vizinho") }

        host.menu(R.id.mnConfigure)
        val organizer = host.waitFor("the organizer") {
            // The organizer is used only once its list holds all four providences. Otherwise the
            // move below could act on a partly loaded list.
            host.fragments().filterIsInstance<UICustomerProvidencesOrderOrganizer>().firstOrNull()?.takeIf { it.viewModel.list.value?.size == 4 }
        }
        // The user drags the last providence to the top (the drag ends in the view model's move).
        organizer.viewModel.move(3, 0)
        // Save is picked on the dialog's own toolbar. The menu helper only searches the activity
        // window's views, and this toolbar lives in the dialog's window.
        organizer.dialog!!.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.mnSave, 0)
        host.waitFor("the new order stored") { (order(4) == 1 && order(1) == 2 && order(3) == 4).takeIf { it } }
    }
}
