/*
 * Drives the message editor through the app's UI and checks what reaches the sent_messages table
 * in host.server.store. Each test gets a fresh AppHost in setUp, which tearDown closes. The test
 * logs in and opens the message list from the MESSAGES shortcut. It waits for the list's rows,
 * taps the new-message button and fills one editor page. Sends are confirmed by polling the store
 * while moving the main looper on 100 ms per try, because the editor holds a send back about a
 * second. The test-mode cases depend on the user's permissions: admin gets a second tab and
 * cliente gets only one.
 */
package com.dorreto.monimobile.messages

import android.view.View
import android.widget.TextView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.panel.loginAndOpen
import com.dorreto.monimobile.panel.rows
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.view.messages.UIMessageTestMode
import com.dorreto.monimobile.view.messages.UIMessageUserMessage
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Writing a message (UIMessageEditor) from the message list. */
@RunWith(RobolectricTestRunner::class)
class MessagesEditorTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun aNewMessageIsSentToTheBackend() {
        host.loginAndOpen(Shortcut.Type.MESSAGES, R.id.UIMessages)
        // Waits for the list to show its four messages before the new-message button is used.
        host.list(R.id.rvMessages, 4)
        host.activity.findViewById<View>(R.id.fbNewMessage).performClick()
        host.waitForDestination(R.id.UIMessageEditor)
        val page = host.waitFor("message page") {
            host.fragments().filterIsInstance<UIMessageUserMessage>().firstOrNull()?.view?.takeIf { it.isShown }
        }
        page.findViewById<TextView>(R.id.tieText).text = "Chego as 10h."
        host.idle()
        page.findViewById<View>(R.id.btSend).performClick()
        // The editor waits a second on the main looper before sending; the looper's clock is moved on.
        val row = host.waitFor("message recorded") {
            // At 100 ms per try, about ten tries pass the one-second delay before the row can
            // appear.
            host.advance(100)
            host.rows("sent_messages", "kind", "message").firstOrNull()
        }
        assertEquals("Chego as 10h.", row.get("text"))
    }

    /**
     * Shared path for the test-mode cases. It logs in as the given user, waits for count messages,
     * opens the editor and waits for its message page to show. It returns the tab bar, whose
     * number of tabs depends on the user's permissions.
     */
    private fun openEditor(user: String, password: String, count: Int): TabLayout {
        host.loginAndOpen(Shortcut.Type.MESSAGES, R.id.UIMessages, user, password)
        host.list(R.id.rvMessages, count)
        host.activity.findViewById<View>(R.id.fbNewMessage).performClick()
        host.waitForDestination(R.id.UIMessageEditor)
        host.messagePage<UIMessageUserMessage>()
        return host.activity.findViewById(R.id.tlPages)
    }

    @Test
    fun testModeIsTurnedOnForACustomer() {
        // admin holds ModifyTestMode.
        openEditor("admin", "1234", 4).getTabAt(1)!!.view.performClick()
        val page = host.messagePage<UIMessageTestMode>()
        page.findViewById<TextView>(R.id.tieCustomerCode).text = "1010"
        host.idle()
        page.findViewById<View>(R.id.btActivate).performClick()
        val row = host.waitFor("test mode recorded") {
            host.advance(100)
            host.rows("sent_messages", "kind", "testModeOn").firstOrNull()
        }
        // The row holds the customer key "1" rather than the code "1010" typed into the field.
        assertEquals("1", row.get("customer"))
    }

    @Test
    fun aCompanyCodeThatIsNoNumberIsRefused() {
        openEditor("admin", "1234", 4).getTabAt(1)!!.view.performClick()
        val page = host.messagePage<UIMessageTestMode>()
        page.findViewById<TextView>(R.id.tieCustomerCode).text = "1010"
        page.findViewById<TextView>(R.id.tieCompanyCode).text = "A"
        host.idle()
        page.findViewById<View>(R.id.btActivate).performClick()
        // The editor waits a second on the main looper before sending; the looper's clock is moved on.
        repeat(30) { host.advance(100) }
        // Thirty 100 ms steps move the clock 3 s, three times the send delay, so an absent row
        // means the send was refused and is not still pending.
        assertTrue(host.rows("sent_messages", "kind", "testModeOn").isEmpty())
    }

    @Test
    fun withoutModifyTestModeTheEditorHasNoTestModePage() {
        // cliente lacks ModifyTestMode, so only the message tab exists; admin's editor has the
        // test-mode tab at index 1.
        assertEquals(1, openEditor("cliente", "abcd", 1).tabCount)
    }
}
