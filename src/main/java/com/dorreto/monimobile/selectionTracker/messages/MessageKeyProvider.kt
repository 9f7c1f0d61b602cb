/*
 * Maps message ids to positions in the adapter's current snapshot and back, taking a fresh
 * snapshot on every call.
 */
package com.dorreto.monimobile.selectionTracker.messages

import androidx.recyclerview.selection.ItemKeyProvider
import com.dorreto.monimobile.adapter.MessagesAdapter
import com.dorreto.monimobile.model.message.Message

class MessageKeyProvider(val adapter : MessagesAdapter) : ItemKeyProvider<Long>(SCOPE_MAPPED) {

    private fun getMessages() : List<Message?> = adapter.snapshot().toList()

    override fun getKey(position: Int): Long {
        return getMessages()[position]!!.id!!.toLong()
    }

    override fun getPosition(key: Long): Int {
        // Only a single message carrying the key is considered a match
        val selectedMessage =  getMessages().singleOrNull {
            // Null items or ids throw here; two messages with the same id give null, so the result
            // is -1.
            it!!.id!!.toLong() == key
        }

        return if(selectedMessage == null)
            -1
        else{
            getMessages().indexOf(selectedMessage)
        }
    }
}
