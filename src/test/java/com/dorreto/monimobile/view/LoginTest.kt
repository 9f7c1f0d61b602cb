/*
 * Drives the login screen through AppHost against its BackendServer. It covers a good login
 * reaching home, a wrong password showing an error banner, and empty fields failing validation. It
 * also covers a stored session logging in again after relaunch, and an answer that opens the
 * change-password dialog.
 */
package com.dorreto.monimobile.view

import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.viewmodel.login.VMLogin
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login against the stand-in, and its branches. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var host: AppHost

    /** The host is set up once Robolectric has laid out the test's application. */
    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun logInOpensHome() {
        host.launch()
        host.login("admin", "1234")
        host.waitForDestination(R.id.UIHome)
        // Besides the navigation, the shared CurrentSession must report the login as
        // authenticated.
        assertEquals(true, CurrentSession.instance.authenticated.value)
    }

    @Test
    fun wrongPasswordShowsTheBackendError() {
        val activity = host.launch()
        host.login("admin", "errada")
        val expected = activity.getString(R.string.ph_error_usernotfound_body)
        host.waitFor("error banner") { host.text(expected) }
        // The error leaves navigation on the login destination.
        assertEquals(R.id.UILogin, host.navController.currentDestination?.id)
    }

    @Test
    fun emptyLoginIsRefused() {
        val activity = host.launch()
        host.login("", "")
        // With no destination to wait for, the test runs the looper for a fixed time before
        // reading the view model.
        host.idle(500)
        // Takes VMLogin from the activity's ViewModel store and reads the state held there.
        val vmLogin = ViewModelProvider(activity)[VMLogin::class.java]
        assertTrue(vmLogin.operation.value is VMLogin.LoginOperations.ValidationFail)
        // The !! fails the test with an exception if no validation result was set.
        assertTrue(vmLogin.valid.value!!.contains(VMLogin.Validation.USER_REQUIRED))
        assertEquals(R.id.UILogin, host.navController.currentDestination?.id)
    }

    @Test
    fun storedSessionWithAutomaticLoginLogsInByItself() {
        host.launch()
        host.login("cliente", "abcd")
        host.waitForDestination(R.id.UIHome)
        // relaunch destroys the activity but keeps the stored data, so reaching home again needs
        // no second login call.
        host.relaunch()
        host.waitForDestination(R.id.UIHome)
        assertEquals(true, CurrentSession.instance.authenticated.value)
    }

    @Test
    fun changePasswordAnswerOpensTheDialog() {
        val activity = host.launch()
        host.login("novo", "trocar")
        host.waitFor("change-password dialog") {
            // Looks at the top-level fragments and their direct children, since the dialog may sit
            // under a fragment's child manager.
            activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
                .firstOrNull { it.tag == "changePassword" }
        }
        // The change-password answer still leaves a session stored in CurrentSession.
        assertNotNull(CurrentSession.instance.session())
    }
}
