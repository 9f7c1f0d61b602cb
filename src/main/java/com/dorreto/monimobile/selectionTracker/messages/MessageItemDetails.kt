/*
 * Gives the selection library one message row's key, its message id, and its stored adapter
 * position.
 */
package com.dorreto.monimobile.selectionTracker.messages

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import com.dorreto.monimobile.model.message.Message

class MessageItemDetails(
    var message: Message? = null,
    var adapterPosition : Int = -1
) : ItemDetailsLookup.ItemDetails<Long>(){

    override fun getSelectionKey(): Long = message!!.id!!.toLong()

    /**
     * A tap never selects; selection starts with a long press.
     */
    override fun inSelectionHotspot(e: MotionEvent): Boolean {
        return false
    }

    override fun getPosition(): Int {
        return adapterPosition
    }
}
