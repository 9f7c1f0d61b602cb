/*
 * Pairs a session with an event and carries its display order and visibility; equality covers
 * those four values.
 */
package com.dorreto.monimobile.model.event

import com.dorreto.monimobile.model.base.ModelOrderVisible

data class EventOrdered(
    val sessionId: Int,
    val eventId: Int,
    override var order: Int,
    override var visible: Boolean
) : ModelOrderVisible(){

    /**
     * Declared in the body, so it is left out of equals, hashCode and the generated copy and
     * toString.
     */
    var customerId: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventOrdered) return false

        if (sessionId != other.sessionId) return false
        if (eventId != other.eventId) return false
        if (order != other.order) return false
        if (visible != other.visible) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sessionId
        result = 31 * result + eventId
        result = 31 * result + order
        result = 31 * result + (if (visible) 1 else 0)
        return result
    }
}
