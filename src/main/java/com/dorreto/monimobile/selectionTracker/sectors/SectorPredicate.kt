/*
 * Selection rule for sectors, switched by canSelect: while canSelect is false, items can only be
 * deselected and multi-select is off.
 */
package com.dorreto.monimobile.selectionTracker.sectors

import androidx.recyclerview.selection.SelectionTracker

class SectorPredicate : SelectionTracker.SelectionPredicate<Long>() {
    var canSelect = true

    /**
     * Example: with canSelect false, nextState true gives false and nextState false gives true.
     */
    override fun canSetStateForKey(key: Long, nextState: Boolean): Boolean =
        (canSelect || !nextState)

    override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean =
        (canSelect || !nextState)

    override fun canSelectMultiple(): Boolean = canSelect
}
