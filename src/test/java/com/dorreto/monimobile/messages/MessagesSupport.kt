package com.dorreto.monimobile.messages

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.MessagesAdapter
import com.dorreto.monimobile.panel.loginAndOpen
import com.dorreto.monimobile.view.AppHost

/** The card of the listed message whose text holds [text], scrolled into view as a user would. */
internal fun AppHost.messageCard(text: String): View = waitFor("message $text") {
    val list = activity.findViewById<RecyclerView>(R.id.rvMessages)
    val adapter = list.adapter as MessagesAdapter
    val position = (0 until adapter.itemCount).firstOrNull { adapter.peek(it)?.text?.contains(text) == true }
        ?: return@waitFor null
    list.scrollToPosition(position)
    advance(50)
    list.findViewHolderForAdapterPosition(position)?.itemView
        ?.takeIf { it.findViewById<TextView>(R.id.tvMessage).text.toString().contains(text) }
}.findViewById(R.id.cvContent)

/**
 * Queues a message for [login] in the stand-in's store (as the backend would), handed out when the
 * app fetches the pending messages. [customer]: customers.primaryKey; [params]: JSON text or empty.
 */
internal fun AppHost.queueMessage(login: String, id: Int, type: Int, customer: String, text: String, params: String = "") {
    synchronized(server.store) {
        server.store.add("messages", stubs.backend.Store.Row().set("login", login).set("messageId", id).set("type", type)
            .set("dateTime", "2024-05-06 10:00:00").set("customer", customer).set("text", text).set("canInteract", 1)
            .set("params", params))
    }
}

/** Logs in, opens the messages from the shortcut and the message whose text holds [text]. */
internal fun AppHost.readMessage(text: String, count: Int, user: String = "admin", password: String = "1234") {
    loginAndOpen(com.dorreto.monimobile.model.shortcut.Shortcut.Type.MESSAGES, R.id.UIMessages, user, password)
    list(R.id.rvMessages, count)
    messageCard(text).performClick()
    waitForDestination(R.id.UIMessageBase)
}

/** The shown view of the message page (or editor page) of type [T]. */
internal inline fun <reified T : androidx.fragment.app.Fragment> AppHost.messagePage(): View =
    waitFor("page ${T::class.simpleName}") { fragments().filterIsInstance<T>().firstOrNull()?.view?.takeIf { it.isShown } }
