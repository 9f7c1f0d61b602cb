/*
 * Logs in, clears the logs folder, turns LogInFile on and writes one entry, then shows UIShareLogs
 * and presses its share button. The started chooser wraps an intent whose EXTRA_STREAM URI is
 * opened through the content resolver and read as a zip. That zip must list exactly one entry,
 * moniMobileApp.gpr. tearDown turns the logger off and drops its instance, so later tests start
 * without file logging.
 */
package com.dorreto.monimobile.account

import android.content.Intent
import android.net.Uri
import com.dorreto.monimobile.R
import com.dorreto.monimobile.log.LogInFile
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.view.sharelogs.UIShareLogs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipInputStream

/**
 * UIShareLogs, a dialog nothing in the tree opens, shown as its class is meant to
 * be (show on the activity's fragment manager): the log files LogInFile wrote go out zipped
 * through the FileProvider.
 */
@RunWith(RobolectricTestRunner::class)
class ShareLogsTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() {
        LogInFile.isActive = false
        LogInFile.instance = null
        host.close()
    }

    @Test
    fun theLogFilesAreSharedZipped() {
        host.launch()
        host.login("admin", "1234")
        host.waitForDestination(R.id.UIHome)
        val context = RuntimeEnvironment.getApplication()
        File(context.filesDir, "logs").deleteRecursively()
        LogInFile.isActive = true
        LogInFile.initialize(context)
        LogInFile.execute("Login feito")

        UIShareLogs().show(host.activity.supportFragmentManager, "share_logs")
        host.waitFor("share button") { host.inDialog("share_logs", R.id.btShare) }.performClick()
        // Robolectric records activity starts instead of running them, and nextStartedActivity
        // stays null until the click has started the chooser.
        val chooser = host.waitFor("share sheet") { shadowOf(context).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val names = ZipInputStream(context.contentResolver.openInputStream(uri)!!).use { zip ->
            generateSequence { zip.nextEntry }.map { it.name }.toList()
        }
        assertEquals(listOf("moniMobileApp.gpr"), names)
    }
}
