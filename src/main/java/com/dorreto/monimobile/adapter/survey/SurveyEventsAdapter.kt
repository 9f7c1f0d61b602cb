/*
 * Lists survey events as timeline rows that show the time, the description and the user or sector.
 * submitEvents replaces the whole list. Each row's bind looks back into that shared list to tell
 * whether its event is the first one, and the first event gets a different indent from the rest.
 */
package com.dorreto.monimobile.adapter.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.survey.SurveyEvent
import com.dorreto.monimobile.utils.DateTimeUtils

class SurveyEventsAdapter : RecyclerView.Adapter<SurveyEventsAdapter.ViewHolder>() {
    private val events = mutableListOf<SurveyEvent>()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(event: SurveyEvent) {
            // The check uses ==, so any event equal to the first one is styled as first too. The
            // list is never empty here because bind only receives its elements. The first row
            // drops its indent space and shows the horizontal marker. Other rows keep the indent
            // and make the marker INVISIBLE, so it still takes up its room.
            if (event == events.first()) {
                itemView.findViewById<Space>(R.id.spSurveyEventIndent).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.ivSurveyEventHorzIndent).visibility = View.VISIBLE
            }
            else {
                itemView.findViewById<Space>(R.id.spSurveyEventIndent).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.ivSurveyEventHorzIndent).visibility = View.INVISIBLE
            }

            itemView.findViewById<TextView>(R.id.tvSurveyEventDatetime).text = DateTimeUtils.fromDeviceDateTime(event.dateTime)
            itemView.findViewById<TextView>(R.id.tvSurveyEventName).text = event.description
            // A user or sector of "0" is shown as empty. The next statement then hides the view
            // whenever its text is blank, so "0", "" and "  " all collapse the line.
            itemView.findViewById<TextView>(R.id.tvSurveyEventUserSector).text = if (event.userOrSector == "0") "" else event.userOrSector
            itemView.findViewById<TextView>(R.id.tvSurveyEventUserSector).visibility =
                if (itemView.findViewById<TextView>(R.id.tvSurveyEventUserSector).text.isNotBlank()) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.survey_event_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions outside 0 until size leave the holder unbound.
        if (position in 0..<events.size) {
            holder.bind(events[position])
        }
    }

    override fun getItemCount(): Int {
        return events.size
    }

    fun submitEvents(events: List<SurveyEvent>) {
        this.events.clear()
        this.events.addAll(events)

        notifyDataSetChanged()
    }
}
