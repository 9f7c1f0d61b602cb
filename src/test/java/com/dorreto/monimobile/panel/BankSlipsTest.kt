/*
 * Drives the bank slips screen for one customer: listing, copying a slip's typed line and a slip
 * with a blank expiration. It also covers downloads through Robolectric's DownloadManager shadow:
 * a download cancelled and asked for again, and one that completes and goes to the share sheet.
 * The shared helpers open the screen, tap the first row's download icon and find the queued
 * request id; each test runs on its own AppHost, which is closed afterwards.
 */
package com.dorreto.monimobile.panel

import android.content.ClipboardManager
import android.widget.TextView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.view.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The customer's bank slips from the BANKSSLIPS shortcut, through the HTTP stand-in. */
@RunWith(RobolectricTestRunner::class)
class BankSlipsTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    private fun openTheSlipsOfLojaCentro() {
        host.loginAndOpen(Shortcut.Type.BANKSSLIPS, R.id.UIBankSlips)
        host.activity.findViewById<android.view.View>(R.id.tvSelectAccount).performClick()
        host.pickCustomer("Loja Centro")
    }

    private fun tapTheFirstSlipsDownload() {
        host.list(R.id.rvBankSlips, 2).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<android.view.View>(R.id.ivDownload).performClick()
    }

    /** Taps the first slip's download and returns the id the download manager queued it under. */
    private fun downloadTheFirstSlip(): Long {
        tapTheFirstSlipsDownload()
        val downloads = org.robolectric.Shadows.shadowOf(host.activity.getSystemService(android.app.DownloadManager::class.java))
        // Ids 0 to 5 are probed in the shadow manager, and the first one holding a request is
        // returned; waitFor repeats until the tap has queued something.
        return host.waitFor("download queued") { (0L..5L).firstOrNull { downloads.getRequest(it) != null } }
    }

    @Test
    fun listsTheSlipsAndCopiesTheTypedLine() {
        openTheSlipsOfLojaCentro()
        val list = host.list(R.id.rvBankSlips, 2)
        val item = list.findViewHolderForAdapterPosition(0)!!.itemView
        val line = item.findViewById<TextView>(R.id.tvTypedLine).text.toString()
        // On failure the assertion message shows the line actually displayed.
        assert(line.startsWith("34191.79001")) { line }
        item.findViewById<android.view.View>(R.id.ivCopyBarCode).performClick()
        val clipboard = host.activity.getSystemService(ClipboardManager::class.java)
        // The copy must put exactly the displayed line into the clipboard's first item.
        assertEquals(line, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aSlipWithoutExpirationIsListedWithoutDate() {
        // The expiration is blanked on the server before the screen loads, while holding the
        // store's monitor.
        synchronized(host.server.store) { host.server.store.find("bank_slips", "ourNumber", "000123").set("expiration", "") }
        openTheSlipsOfLojaCentro()
        val list = host.list(R.id.rvBankSlips, 2)
        // Row order is not assumed: the slip is picked by the ending of its typed line.
        val item = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.tvTypedLine).text.endsWith("92150000012345") }
        assertEquals("", item.findViewById<TextView>(R.id.tvDate).text.toString())
        // With no date, the expired marker stays invisible instead of gone, so it still takes its
        // place in the row.
        assertEquals(android.view.View.INVISIBLE, item.findViewById<android.view.View>(R.id.ivExpired).visibility)
    }

    /** The user cancels the download from its notification: the system drops it and announces its end. */
    @Test
    fun aDownloadCancelledFromTheNotificationCanBeAskedAgain() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openTheSlipsOfLojaCentro()
        val id = downloadTheFirstSlip()
        val manager = host.activity.getSystemService(android.app.DownloadManager::class.java)
        val downloads = org.robolectric.Shadows.shadowOf(manager)
        // Removing the request and then sending the completion broadcast for the same id
        // reproduces a cancellation; idle lets the app's receiver handle it.
        manager.remove(id)
        host.activity.sendBroadcast(android.content.Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            .putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, id))
        host.idle()
        tapTheFirstSlipsDownload()
        // Only ids above the cancelled one are probed, so a match proves the second tap queued a
        // new request.
        host.waitFor("download queued again") { (id + 1..id + 5).firstOrNull { downloads.getRequest(it) != null } }
    }

    @Test
    fun downloadsThePdfWithTheTokenAndSharesIt() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openTheSlipsOfLojaCentro()
        val id = downloadTheFirstSlip()
        val downloads = org.robolectric.Shadows.shadowOf(host.activity.getSystemService(android.app.DownloadManager::class.java))
        val request = org.robolectric.Shadows.shadowOf(downloads.getRequest(id))
        // The PDF the download asks for, with the header the app adds, is the slip's.
        val pdf = java.net.URL(request.uri.toString()).openConnection().apply {
            request.requestHeaders.forEach { setRequestProperty(it.first, it.second) }
        }.getInputStream().use { String(it.readBytes(), Charsets.ISO_8859_1) }
        assert(pdf.startsWith("%PDF") && pdf.contains("000123")) { pdf.take(200) }
        // The download manager finishes: the file goes to the share sheet.
        request.status = android.app.DownloadManager.STATUS_SUCCESSFUL
        host.activity.sendBroadcast(android.content.Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            .putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, id))
        val chooser = host.waitFor("share sheet") { org.robolectric.Shadows.shadowOf(host.activity).nextStartedActivity }
        // The chooser wraps the real share intent in EXTRA_INTENT; that inner intent carries the
        // action and the PDF type.
        val share = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
        assertEquals(android.content.Intent.ACTION_SEND, share.action)
        assertEquals("application/pdf", share.type)
    }
}
