package com.dorreto.monimobile.differ

import androidx.recyclerview.widget.DiffUtil

import com.dorreto.monimobile.model.message.Message

/**
 * Messages are the same row when their database ids are the same; the contents use Message's
 * equals.
 */
val messageDiffer = object : DiffUtil.ItemCallback<Message>() {
    override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean =
        oldItem == newItem
}
