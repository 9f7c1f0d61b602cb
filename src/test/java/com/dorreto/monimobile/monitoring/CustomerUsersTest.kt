/*
 * Covers the customer users screens: adding, renaming and deleting a user, refusing a user without
 * a name, and showing the backend's refusal to delete. setUp opens the monitoring screen and the
 * users card, then waits until the list holds user 1, so every test starts on UICustomerUsers.
 * openUser taps a row by its text and waits for the viewer. Changes are checked on stored entities
 * through host.entity, whose json field holds the user's data.
 */
package com.dorreto.monimobile.monitoring

import com.dorreto.monimobile.R
import com.dorreto.monimobile.view.AppHost
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The customer users: list, view, add, edit and delete. */
@RunWith(RobolectricTestRunner::class)
class CustomerUsersTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
        host.openMonitoring()
        host.openCard(R.string.wd_so_users, R.id.UICustomerUsers)
        // Waiting for one known row ensures the list has loaded.
        host.waitFor("the users") { host.listTexts(R.id.rvCustomerUsers).takeIf { "1 - Carlos Pereira" in it } }
    }

    @After
    fun tearDown() = host.close()

    private fun openUser(name: String) {
        // text(name)!! expects the row to be shown already, so callers wait for it first.
        host.tapRow(host.text(name)!!)
        host.waitForDestination(R.id.UICustomerUserViewer)
    }

    @Test
    fun usersAreAddedEditedAndDeleted() {
        host.activity.findViewById<android.view.View>(R.id.fbAdd).performClick()
        host.waitForDestination(R.id.UICustomerUserEditor)
        host.type(R.id.tieNumber, "3")
        host.type(R.id.tieName, "Bruno Costa")
        host.menu(R.id.mnSave)
        host.waitFor("user 3 stored") { host.entity("user", 3) }
        host.waitForDestination(R.id.UICustomerUsers)
        host.waitFor("user 3 listed") { host.text("3 - Bruno Costa") }

        openUser("3 - Bruno Costa")
        host.menu(R.id.mnEdit)
        host.waitForDestination(R.id.UICustomerUserEditor)
        host.type(R.id.tieName, "Bruno Costa Lima")
        host.menu(R.id.mnSave)
        // The rename counts once the nome field of the stored JSON holds the new name.
        host.waitFor("user 3 renamed") { host.entity("user", 3)?.takeIf { JSONObject(it.get("json")).optString("nome") == "Bruno Costa Lima" } }

        // Pops back to the list without removing it, dropping the viewer and editor above it.
        host.navController.popBackStack(R.id.UICustomerUsers, false)
        host.waitFor("user 1 listed") { host.text("1 - Carlos Pereira") }
        openUser("1 - Carlos Pereira")
        host.menu(R.id.mnErase)
        host.confirm()
        host.waitFor("user 1 deleted") { (host.entity("user", 1) == null).takeIf { it } }
    }

    @Test
    fun aUserWithoutNameIsRefused() {
        host.activity.findViewById<android.view.View>(R.id.fbAdd).performClick()
        host.waitForDestination(R.id.UICustomerUserEditor)
        host.type(R.id.tieNumber, "3")
        host.menu(R.id.mnSave)
        val til = host.waitFor("the name's error") {
            host.activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.tilName).takeIf { it.error != null }
        }
        // The error is the required-field text from the app's resources.
        assertEquals(host.activity.getString(R.string.ph_valid_field_required), til.error.toString())
        // After half a second of idle, user 3 must still not be stored.
        host.idle(500)
        assertNull(host.entity("user", 3))
    }

    @Test
    fun theBackendRefusesToDeleteAUserOfAPeriod() {
        openUser("2 - Ana Ribeiro")
        host.menu(R.id.mnErase)
        host.confirm()
        // The viewer's banner names the failure; its details button shows the backend's reason.
        host.waitFor("the refusal") { host.text(host.activity.getString(R.string.ph_error_deleting_customer_user)) }
        host.activity.findViewById<android.view.View>(R.id.bannerViewer).findViewById<android.view.View>(R.id.btSecond).performClick()
        host.waitFor("the reason") { host.dialogText("Usuario vinculado a um periodo de desarme") }
        // The refusal leaves user 2 stored and the app on the viewer.
        assertNotNull(host.entity("user", 2))
        assertTrue(host.navController.currentDestination?.id == R.id.UICustomerUserViewer)
    }
}
