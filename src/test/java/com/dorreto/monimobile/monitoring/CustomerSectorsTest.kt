/*
 * Runs one flow over a customer's sectors. It opens the list from the monitoring card, adds sector
 * 3 with an equipment picked from a dialog, and saves. It then opens sector 2 and deletes it after
 * confirming. Checks go to the stored entities through host.entity, which returns null once a
 * record is gone.
 */
package com.dorreto.monimobile.monitoring

import com.dorreto.monimobile.R
import com.dorreto.monimobile.view.AppHost
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sectors: list, view, add with the equipment picker, and delete. */
@RunWith(RobolectricTestRunner::class)
class CustomerSectorsTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun sectorsAreAddedWithTheirEquipmentAndDeleted() {
        host.openMonitoring()
        host.openCard(R.string.wd_so_sectors, R.id.UICustomerSectors)
        host.waitFor("the sectors") { host.text("2 - Vitrine") }
        host.activity.findViewById<android.view.View>(R.id.fbAdd).performClick()
        host.waitForDestination(R.id.UICustomerSectorEditor)
        host.type(R.id.tieSector, "3")
        host.type(R.id.tieDescription, "Deposito")
        host.activity.findViewById<android.view.View>(R.id.cvEquipment).performClick()
        // The equipment picker is a dialog, and tapping its row fills the editor's equipment card.
        host.tapRow(host.waitFor("the equipment picker") { host.dialogText("Sensor infravermelho") })
        host.waitFor("the equipment chosen") { host.text("Sensor infravermelho") }
        host.menu(R.id.mnSave)
        val stored = host.waitFor("sector 3 stored") { host.entity("sector", 3) }
        // The sector JSON keeps the chosen equipment as an object, and the picked sensor has code
        // 2.
        assertEquals(2, JSONObject(stored.get("json")).getJSONObject("equipamento").getInt("codigo"))

        // Saving returns to the list, and sector 2 is opened from there for deletion.
        host.waitForDestination(R.id.UICustomerSectors)
        host.tapRow(host.waitFor("sector 2 listed") { host.text("2 - Vitrine") })
        host.waitForDestination(R.id.UICustomerSectorViewer)
        host.menu(R.id.mnErase)
        host.confirm()
        // waitFor needs a non-null result, so takeIf turns false into null until the entity is
        // gone.
        host.waitFor("sector 2 deleted") { (host.entity("sector", 2) == null).takeIf { it } }
    }
}
