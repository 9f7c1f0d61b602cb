/*
 * Shows paged messages in the home widget, with rows diffed by messageDiffer. Each row prints a
 * date or time prefix and the message text. Messages that were not sent and are still unread get
 * the spotlight text style. onClickListener is read when a holder is created, so reassigning it
 * reaches later holders only.
 */
package com.dorreto.monimobile.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.differ.messageDiffer
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.utils.DateTimeUtils

class WidgetLastMessagesAdapter(var onClickListener: ((Message) -> Unit)? = null) : PagingDataAdapter<Message, WidgetLastMessagesAdapter.ViewHolder>(messageDiffer) {
    /**
     * getItem can return null, for example for a placeholder, and the row is then left unbound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) { getItem(position)?.apply { holder.bind(this) } }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.widget_home_last_messages_item, parent, false), onClickListener)

    class ViewHolder(view: View, private val onClickListener: ((Message) -> Unit)? = null) : RecyclerView.ViewHolder(view) {
        fun bind(message: Message) {
            itemView.apply {
                // Today's messages show the time only; older ones show both date and time.
                val dateTime = if (DateTimeUtils.isToday(message.dateTime)) DateTimeUtils.fromDeviceTime(message.dateTime) else DateTimeUtils.fromDeviceDateTime(message.dateTime)
                // "\r\n" is replaced before "\r", because doing "\r" first would turn "a\r\nb"
                // into "a\n\nb".
                findViewById<TextView>(R.id.tvMessage).text = "$dateTime - ${message.text.replace("\r\n", "\n").replace("\r", "\n")}"
                // The style is set in both branches so a recycled row does not keep the spotlight
                // style.
                if(!message.isSent() && message.status == Message.Status.NotReaded) {
                    TextViewCompat.setTextAppearance(findViewById<TextView>(R.id.tvMessage), R.style.MessageText_Spotlight)
                } else {
                    TextViewCompat.setTextAppearance(findViewById<TextView>(R.id.tvMessage), R.style.MessageText)
                }
                // The click listener is on the row's container, so a tap anywhere in the row
                // reports the message.
                findViewById<ConstraintLayout>(R.id.clWidgetMessage).setOnClickListener { onClickListener?.invoke(message) }
            }

        }
    }
}
