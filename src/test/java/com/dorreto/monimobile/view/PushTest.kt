package com.dorreto.monimobile.view

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.dorreto.monimobile.R
import com.dorreto.monimobile.firebase.MoniFirebaseService
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Store

/**
 * A push delivered as the framework would, to MoniFirebaseService.onMessageReceived; in
 * front it makes MainActivity fetch the pending messages and show the snackbar, behind it shows a
 * notification.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private lateinit var host: AppHost

    /** The host is set up once Robolectric has laid out the test's application. */
    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun pushInFrontFetchesTheMessagesAndShowsTheSnackbar() {
        val activity = host.launch()
        host.login("admin", "1234")
        host.waitForDestination(R.id.UIHome)
        // Home's own fetch takes admin's queued messages (stubs/backend/data.txt) once it is shown.
        host.waitFor("queue emptied") { host.server.store.where("messages", "login", "admin").takeIf { it.isEmpty() } }
        host.idle(1_000)
        appIs(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        host.server.store.add("messages", Store.Row().set("login", "admin").set("messageId", 601).set("type", 100)
            .set("dateTime", "2024-05-04 10:00:00").set("text", "Nova mensagem de teste.").set("canInteract", 0))
        push()
        val one = activity.getString(R.string.ph_new_message_received)
        host.waitFor("new-message snackbar") { host.text(one) }
    }

    @Test
    fun pushBehindShowsANotification() {
        host.launch()
        appIs(ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND)
        push()
        host.idle(200)
        val nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(nm).allNotifications
        assertEquals(1, posted.size)
        assertTrue(shadowOf(posted[0]).contentTitle == "Nova mensagem")
    }

    /** A notification payload with a title and no body is still shown, not dropped by a crash. */
    @Test
    fun pushBehindWithoutABodyShowsANotification() {
        host.launch()
        appIs(ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND)
        push(body = null)
        host.idle(200)
        val nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(nm).allNotifications
        assertEquals(1, posted.size)
        assertEquals("Nova mensagem", shadowOf(posted[0]).contentTitle)
    }
}

/** A push delivered as the framework would, to MoniFirebaseService.onMessageReceived. */
internal fun push(body: String? = "Disparo de alarme no setor 3.") {
    val service = Robolectric.setupService(MoniFirebaseService::class.java)
    service.onMessageReceived(RemoteMessage(Bundle().apply {
        putString("from", "100000000000")
        putString("gcm.n.e", "1")
        putString("gcm.notification.title", "Nova mensagem")
        body?.let { putString("gcm.notification.body", it) }
    }))
}

/** The app's process as the framework reports it: in front or behind. */
internal fun appIs(importance: Int) {
    val context = RuntimeEnvironment.getApplication()
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    shadowOf(am).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
        processName = context.packageName
        this.importance = importance
    }))
}
