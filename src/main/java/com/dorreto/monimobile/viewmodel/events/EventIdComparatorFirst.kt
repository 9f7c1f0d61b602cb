/*
 * Orders events by ascending id; a null argument throws NullPointerException through !!.
 */
package com.dorreto.monimobile.viewmodel.events

import com.dorreto.monimobile.model.event.Event

import java.util.Comparator

class EventIdComparatorFirst : Comparator<Event> {
    override fun compare(first: Event?, second: Event?) =
        first!!.id.compareTo(second!!.id)
}
