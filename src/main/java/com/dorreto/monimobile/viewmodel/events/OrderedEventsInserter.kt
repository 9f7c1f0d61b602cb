/*
 * Inserts one EventOrdered row per event in liberatedEvents for the given session, with order set
 * to list position plus 1. The shared Ref is read again for each event, so its list and every
 * entry checked must be non-null, or !! throws.
 */
package com.dorreto.monimobile.viewmodel.events

import com.dorreto.monimobile.database.dao.event.EventOrderedDao
import com.dorreto.monimobile.model.event.Event
import com.dorreto.monimobile.model.event.EventOrdered

import kotlin.jvm.internal.Ref

internal class OrderedEventsInserter(
    private val liberatedEvents: List<Event>,
    private val orderedList: Ref.ObjectRef<List<EventOrdered?>?>,
    private val dao: EventOrderedDao,
    private val sessionId: Int
) {
    suspend operator fun invoke() {
        // Example: the third event has index 2 and gets order 3. Each event does a linear search
        // of the stored list.
        liberatedEvents.forEachIndexed { index, event ->
            val ordered = orderedList.element!!.firstOrNull { it!!.eventId == event.id }
            // A stored entry keeps its visibility; otherwise only custom events start visible.
            dao.insert(
                EventOrdered(
                    sessionId = sessionId,
                    eventId = event.id,
                    order = index + 1,
                    visible = ordered?.visible ?: (event.type == Event.Type.CUSTOM)
                )
            )
        }
    }
}
