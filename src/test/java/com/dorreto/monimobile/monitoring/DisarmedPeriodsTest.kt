/*
 * Drives one disarmed period through its screens. It copies the period to a user, renames it in
 * the editor and erases it. After each action it waits until the server's store shows the change,
 * then the next screen is reached. A new AppHost is built before each test and closed after it.
 */
package com.dorreto.monimobile.monitoring

import com.dorreto.monimobile.R
import com.dorreto.monimobile.view.AppHost
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The disarmed periods: list, view, copy to users from the viewer's mnCopy, edit, and delete. */
@RunWith(RobolectricTestRunner::class)
class DisarmedPeriodsTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun aPeriodIsCopiedToUsersAndDeleted() {
        host.openMonitoring()
        host.openCard(R.string.ph_customer_disarmed_periods, R.id.UICustomerDisarmedPeriods)
        host.tapRow(host.waitFor("the periods") { host.text("Horario comercial") })
        host.waitForDestination(R.id.UICustomerDisarmedPeriodsViewer)
        host.menu(R.id.mnCopy)
        host.waitForDestination(R.id.UICustomerDisarmedPeriodsCopyToUsers)
        host.tapRow(host.waitFor("the users") { host.text("1 - Carlos Pereira") })
        host.menu(R.id.mnSave)
        host.confirm()
        host.waitFor("the period's users stored") {
            // The copy is checked in the stored JSON. The period's usuarios array, serialized as
            // text, must equal "[1]", so an extra user keeps the wait going. The takeIf turns any
            // other value into null.
            host.entity("period", 1)?.let { JSONObject(it.get("json")).getJSONArray("usuarios").toString() }?.takeIf { it == "[1]" }
        }

        host.waitForDestination(R.id.UICustomerDisarmedPeriodsViewer)
        host.menu(R.id.mnEdit)
        host.waitForDestination(R.id.UICustomerDisarmedPeriodsEditor)
        host.type(R.id.tieDescription, "Horario noturno")
        host.menu(R.id.mnSave)
        // The rename counts only when the stored JSON's descricao field holds the new text.
        // optString gives an empty string when the field is missing, so a missing field also keeps
        // waiting.
        host.waitFor("the period renamed") { host.entity("period", 1)?.takeIf { JSONObject(it.get("json")).optString("descricao") == "Horario noturno" } }
        // A saved edit leaves the editor.
        host.waitForDestination(R.id.UICustomerDisarmedPeriodsViewer)
        host.menu(R.id.mnErase)
        host.confirm()
        // The comparison gives a Boolean, and takeIf turns false into null. The wait therefore
        // lasts until customer 1 has no period with code 1 in the store.
        host.waitFor("period 1 deleted") { (host.entity("period", 1) == null).takeIf { it } }
    }
}
