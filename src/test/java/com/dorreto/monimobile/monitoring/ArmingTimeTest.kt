/*
 * Checks that the provisioning viewer shows the stored arming time and that the editor saves a new
 * one. The flow goes from the monitoring screen to the provisioning card and waits for the old
 * time. It then switches to the editor through the menu, sets the picker and saves. Finally it
 * polls customer 1's arming_times row in host.server.store under the store's lock.
 */
package com.dorreto.monimobile.monitoring

import android.app.TimePickerDialog
import android.content.DialogInterface
import com.dorreto.monimobile.R
import com.dorreto.monimobile.view.AppHost
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The arming and disarming time is shown and changed. */
@RunWith(RobolectricTestRunner::class)
class ArmingTimeTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun theArmingTimeIsShownAndChanged() {
        host.openMonitoring()
        host.openCard(R.string.ph_monitoring_change_provisioning, R.id.UIProvisioningViewer)
        host.waitFor("the stored time") { (host.shown(R.id.tvOldDateTime) as? android.widget.TextView)?.takeIf { "22:00" in it.text } }
        host.menu(R.id.mnEdit)
        host.waitForDestination(R.id.UIProvisioningEditor)
        // The time field opens a 24-hour picker; the user sets 21:30 there.
        host.waitFor("the time field") { host.shown(R.id.tieTime) }.performClick()
        val picker = host.waitFor("the picker") { (ShadowDialog.getLatestDialog() as? TimePickerDialog)?.takeIf { it.isShowing } }
        picker.updateTime(21, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the time chosen in the picker reach the field before saving.
        host.idle(100)
        host.menu(R.id.mnSave)
        host.waitFor("the time stored") {
            // find expects the row to exist. Its closing value ends with hours, minutes and
            // seconds, so 21:30 becomes "213000".
            synchronized(host.server.store) { host.server.store.find("arming_times", "customer", 1).get("closing") }
                .takeIf { it.endsWith("213000") }
        }
    }
}
