/*
 * Fills an OrganizerListAdapter of EventOrdered entries by resolving each entry to its full Event
 * from the events list given at construction. Item rows get their text and icon from the event's
 * type, and header rows get one of two fixed titles. Each bind runs a linear search by eventId. An
 * entry with no matching event shows empty text and no icon.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.event.Event
import com.dorreto.monimobile.model.event.EventOrdered
import com.dorreto.monimobile.utils.EventTypeUtils

class EventOrderedAdapter(
    val events: List<Event>
) : OrganizerListAdapter<EventOrdered>() {

    //region classes
    inner class ViewHolder(itemView: View) : OrganizerListAdapter<EventOrdered>.ViewHolder(itemView)
    {
        private fun getEvent(event: EventOrdered?): Event?
        {
            // Returns the first Event whose id equals eventId, or null when none matches or the
            // entry is null.
            return if (event != null) events.find { it.id == event.eventId }
            else null
        }

        private fun getEventType(event: EventOrdered?): Event.Type?
        {
            return getEvent(event)?.type
        }

        override fun onSetTextHeader(item: Item<EventOrdered>)
        {
            if (item.type == Item.Type.Item)
            {
                val type = getEvent(item.source)?.type
                itemView.findViewById<TextView>(R.id.tvItem).text = if (type != null)
                {
                    // CUSTOM events show their own description rather than the text mapped in
                    // EventTypeUtils. The repeat lookup finds the same event as the one above, so
                    // the !! holds here.
                    if (type != Event.Type.CUSTOM) itemView.resources.getString(EventTypeUtils.getMap(type).textResource)
                    else getEvent(item.source)!!.description
                }
                else ""
            }
            else itemView.findViewById<TextView>(R.id.tvHeader).text =
                if  (item.type == Item.Type.HeaderVisible) itemView.resources.getString(R.string.ph_events_send_events)
                else itemView.resources.getString(R.string.ph_events_main)
        }

        override fun getIconResource(item: Item<EventOrdered>): Int?
        {
            return if (item.type == Item.Type.Item)
            {
                val eventType = getEventType(item.source)
                return if (eventType != null) EventTypeUtils.getMap(eventType).iconResource
                else null
            }
            else null
        }
    }
    //endregion

    //region overrides
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.organizer_list_item, parent, false)
        return ViewHolder(view)
    }
    //endregion
}
