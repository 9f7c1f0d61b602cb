/*
 * Robolectric tests that drive the app through AppHost. One path goes from the login's settings
 * button to the backend address list and its editor; another goes from My area through the
 * settings to an address's viewer. Results are checked in the list's rows, in the editor's valid
 * list, in the current destination and in the rows stored in the database. The assertions show one
 * address stored at the start: adding gives two, a refusal keeps one, and erasing leaves none.
 */
package com.dorreto.monimobile.account

import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

/** The backend address list, its editor and its viewer. */
@RunWith(RobolectricTestRunner::class)
class BackendAddressTest {
    /**
     * Each test gets a new host, closed again in tearDown.
     */
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    /**
     * The database is read on a new thread and joined, so all holds the rows before it is
     * returned.
     */
    private fun stored(): List<BackendAddress> {
        var all = emptyList<BackendAddress>()
        thread { all = AppDataBase.instance.backendAddressDao().all() }.join()
        return all
    }

    /** From the login's settings button to the editor, with the typed address and port. */
    private fun openEditor(address: String, port: String) {
        host.launch()
        host.waitFor("settings button") { host.shown(R.id.ibSettings) }.performClick()
        host.waitForDestination(R.id.UIBackendAddress)
        host.waitFor("add button") { host.shown(R.id.fbAddAddress) }.performClick()
        host.waitForDestination(R.id.UIBackendAddressEditor)
        // Waits for the editor's views to exist before typing into them.
        host.idle()
        host.screen().findViewById<EditText>(R.id.tieAddress).setText(address)
        host.screen().findViewById<EditText>(R.id.tiePort).setText(port)
        // Lets the typed text settle before the save menu is pressed.
        host.idle(100)
        host.menu(R.id.mnSave)
    }

    @Test
    fun loginSettingsListsAndAddsAnAddress() {
        // The stand-in's port under another name of the loopback: reachable and not yet stored.
        openEditor("localhost", host.server.port.toString())
        // A successful save returns to the list.
        host.waitForDestination(R.id.UIBackendAddress)
        // The row already stored plus the one just added.
        host.waitFor("two rows") {
            host.activity.findViewById<RecyclerView>(R.id.rvAddresses)?.takeIf { it.adapter?.itemCount == 2 }
        }
        assertTrue(stored().any { it.address == "localhost" && it.port == host.server.port })
    }

    @Test
    fun emptyAddressAndPortAreRefused() {
        // Both fields empty, so the save must be refused.
        openEditor("", "")
        // Gives the validation time to publish before valid is read.
        host.idle(500)
        val editor = ViewModelProvider(host.activity)[VMBackendAddressEditor::class.java]
        // Both failures, in address-then-port order, and nothing else.
        assertEquals(
            listOf(VMBackendAddressEditor.Validation.ADDRESS_REQUIRED, VMBackendAddressEditor.Validation.PORT_REQUIRED),
            editor.valid.value
        )
        // A refused save stays on the editor and stores nothing.
        assertEquals(R.id.UIBackendAddressEditor, host.navController.currentDestination?.id)
        assertEquals(1, stored().size)
    }

    @Test
    fun storedAddressIsRefused() {
        // The same address and port as the row already stored.
        openEditor(host.server.address, host.server.port.toString())
        host.idle(500)
        val editor = ViewModelProvider(host.activity)[VMBackendAddressEditor::class.java]
        // Only the duplicate is reported, since neither field is empty.
        assertEquals(listOf(VMBackendAddressEditor.Validation.ALREADY_EXISTS), editor.valid.value)
        assertEquals(1, stored().size)
    }

    /** From My area to the viewer of the address in use, erased there with the confirmation. */
    private fun eraseTheAddressInUse() {
        host.openShortcut(Shortcut.Type.MY_AREA, R.id.UIMyProfile)
        host.activity.findViewById<View>(R.id.btChangeSettings).performClick()
        host.waitForDestination(R.id.UISettings)
        host.waitFor("communication") { host.shown(R.id.btCommunicationSettings) }.performClick()
        host.waitForDestination(R.id.UIBackendAddress)
        val row = host.waitFor("address row") {
            // The address in use is the first row of the list.
            host.activity.findViewById<RecyclerView>(R.id.rvAddresses)?.findViewHolderForAdapterPosition(0)?.itemView
        }
        row.performClick()
        host.waitForDestination(R.id.UIBackendAddressViewer)
        host.idle()
        host.menu(R.id.mnErase)
        host.idle()
        // Erasing asks for confirmation in a dialog, confirmed here with its positive button.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Erasing the address in use ends on the login screen.
        host.waitForDestination(R.id.UILogin)
    }

    @Test
    fun erasingTheAddressInUseLogsOff() {
        eraseTheAddressInUse()
        // The erased address was the only one stored.
        assertEquals(0, stored().size)
    }

    @Test
    fun afterErasingTheAddressInUseTheLoginNoLongerReachesIt() {
        eraseTheAddressInUse()
        // With no address left, the login cannot reach a server.
        host.login("admin", "1234")
        host.waitFor("no server to reach") { host.text("Não foi possível conectar ao servidor") }
        // The failed login stays on the login screen.
        assertEquals(R.id.UILogin, host.navController.currentDestination?.id)
    }
}
