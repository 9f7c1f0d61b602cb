/*
 * Checks that a backend-address deep link is stored as an address. link() encrypts a query-style
 * parameter string with the connection's AES key, Base64-encodes it and wraps it in a view intent.
 * Each test hands its intent to the navigation controller once the login screen shows, waits for
 * the backend-address screen and confirms the latest dialog with its positive button. It then
 * reads the stored addresses through stored(). A readable link must open the configuration_done
 * fragment and leave an auto-configured localhost row. An unreadable one must leave exactly one
 * row.
 */
package com.dorreto.monimobile.account

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.dorreto.monimobile.R
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.utils.AESCryptography
import com.dorreto.monimobile.view.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread

/** A monimobile://backendaddress/<configuration> link fills the addresses. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    private fun link(parameters: String): Intent {
        val cryptography = AESCryptography()
        // The key comes from MoniMobileConnection, so the payload is encrypted with the same key
        // the connection code hands out.
        cryptography.key = MoniMobileConnection().getKey()
        cryptography.plainText = parameters.toByteArray()
        // URL_SAFE uses - and _ in place of + and /, and NO_WRAP drops line breaks, so the
        // ciphertext fits in one URI path segment.
        val configuration = Base64.encodeToString(cryptography.crypt(), Base64.URL_SAFE or Base64.NO_WRAP)
        return Intent(Intent.ACTION_VIEW, Uri.parse("monimobile://backendaddress/$configuration"))
    }

    private fun stored(): List<BackendAddress> {
        var all = emptyList<BackendAddress>()
        // The DAO is read on its own thread; join() waits for it and makes the assigned list
        // visible here before it is returned.
        thread { all = AppDataBase.instance.backendAddressDao().all() }.join()
        return all
    }

    @Test
    fun linkAddsTheAddressAndShowsItWasConfigured() {
        host.launch()
        host.waitFor("login") { host.shown(R.id.ibSettings) }
        host.navController.handleDeepLink(link("address=localhost&port=${host.server.port}"))
        host.waitForDestination(R.id.UIBackendAddress)
        host.idle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.waitFor("configured dialog") {
            // The tagged fragment may sit under a top-level fragment, so each fragment's children
            // are searched together with the fragment itself.
            host.activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
                .firstOrNull { it.tag == "configuration_done" }
        }
        assertTrue(stored().any { it.address == "localhost" && it.autoConfigured })
    }

    @Test
    fun unreadableLinkAddsNothing() {
        host.launch()
        host.waitFor("login") { host.shown(R.id.ibSettings) }
        host.navController.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse("monimobile://backendaddress/naoconfere")))
        host.waitForDestination(R.id.UIBackendAddress)
        host.idle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle()
        assertEquals(1, stored().size)
    }
}
