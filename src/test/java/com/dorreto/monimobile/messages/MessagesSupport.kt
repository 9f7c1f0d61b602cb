package com.dorreto.monimobile.messages

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.MessagesAdapter
import com.dorreto.monimobile.panel.advance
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
