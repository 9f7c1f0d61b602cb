/*
 * Allows every key and position to be selected or cleared and permits multiple selection; being
 * open, subclasses can narrow these rules.
 */
package com.dorreto.monimobile.selectionTracker.messages

import androidx.recyclerview.selection.SelectionTracker

open class MessagePredicate : SelectionTracker.SelectionPredicate<Long>() {
    override fun canSetStateForKey(key: Long, nextState: Boolean): Boolean {
        return true
    }

    override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean {
        return true
    }

    override fun canSelectMultiple(): Boolean {
        return true
    }
}
