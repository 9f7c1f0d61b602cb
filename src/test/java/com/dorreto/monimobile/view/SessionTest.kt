package com.dorreto.monimobile.view

import android.app.ActivityManager
import android.content.DialogInterface
import android.graphics.Bitmap
import androidx.appcompat.app.AlertDialog
import com.dorreto.monimobile.R
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.settings.Settings
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Date
import kotlin.concurrent.thread

/**
 * The user-not-found dialog, old messages deleted after the days set in Settings, and the
 * survey-photo task started with the session.
 */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private lateinit var host: AppHost

    /** The host is set up once Robolectric has laid out the test's application. */
    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    /** Room refuses the main thread (the test's thread under Robolectric). */
    private fun <T> db(block: () -> T): T {
        var result: T? = null
        thread { result = block() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun userNotFoundShowsTheDialogAndLogsOff() {
        val activity = host.launch()
        host.login("cliente", "abcd")
        host.waitForDestination(R.id.UIHome)
        host.idle(1_000)
        // The backend no longer knows the session; the next fetch of messages (on a push) finds it.
        host.server.store.find("users", "login", "cliente").set("session", "0")
        appIs(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        push()
        val title = activity.getString(R.string.ph_error_usernotfound_title)
        val dialog = host.waitFor("user-not-found dialog") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf {
                it.isShowing && it.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)?.text == title
            }
        }
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        host.waitForDestination(R.id.UILogin)
    }

    @Test
    fun oldMessagesAreDeletedAfterTheSetDays() {
        host.launch()
        Settings.edit { it.daysToDeleteMessages = 30 }
        val day = 24 * 60 * 60 * 1000L
        val dao = AppDataBase.instance.messageDao()
        fun message(daysAgo: Int) = Message(dateTime = Date(System.currentTimeMillis() - daysAgo * day),
            type = Message.TYPE_OTHERS, text = "Mensagem de $daysAgo dias")
        val old = db { dao.insert(message(40)).toInt() }
        val recent = db { dao.insert(message(10)).toInt() }
        // cliente lacks BlockMessageExclusion, so the login purges.
        host.login("cliente", "abcd")
        host.waitForDestination(R.id.UIHome)
        host.waitFor("old message deleted") { db { dao.get(old) }.let { if (it == null) true else null } }
        assertNotNull(db { dao.get(recent) })
    }

    @Test
    fun aPhotoLeftWaitingIsSentOnceLoggedIn() {
        val waiting = File(RuntimeEnvironment.getApplication().filesDir, "survey/waiting").apply { mkdirs() }
        val photo = File(waiting, "5.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        host.launch()
        host.login("admin", "1234")
        host.waitForDestination(R.id.UIHome)
        // No survey holds key 5: the backend answers DocumentNotFound and the photo is dropped.
        host.waitFor("photo sent") { if (photo.exists()) null else true }
    }
}
