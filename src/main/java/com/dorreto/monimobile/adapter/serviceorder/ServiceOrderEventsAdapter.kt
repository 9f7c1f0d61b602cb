/*
 * Displays a service order's test events as a vertical timeline of expandable cards.
 * onBindViewHolder passes each event together with its neighbours. The row with no previous event
 * shows the section title and circle icon, and the row with no next event shows the start block.
 * The neighbours also choose the position value given to the circuit drawing. The user-access and
 * out-of-time flags switch icons, accessibility descriptions and labels between blocked and green
 * variants, and tapping a card toggles its MotionLayout.
 */
package com.dorreto.monimobile.adapter.serviceorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.serviceorder.ServiceOrderEvent
import com.dorreto.monimobile.ui.canvas.ListCircuitDraw
import com.dorreto.monimobile.utils.DateTimeUtils

class ServiceOrderEventsAdapter : RecyclerView.Adapter<ServiceOrderEventsAdapter.ViewHolder>() {
    private var _list: MutableList<ServiceOrderEvent> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.service_order_tests_event_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With no events nothing is bound. For a non-empty list RecyclerView only asks for
        // positions below getItemCount.
        if (_list.isEmpty()) return
        // The first row gets a null previous and the last row a null next. With three events,
        // position 0 gets (null, e1), 1 gets (e0, e2) and 2 gets (e1, null). A single event gets
        // both as null, so it shows the section text, circle icon and start block together.
        holder.bind(_list[position], if (position <= 0) null else _list[position - 1], if (position < _list.size - 1) _list[position + 1] else null)
    }

    override fun getItemCount(): Int = _list.size

    fun submitList(list: List<ServiceOrderEvent>) {
        _list.clear()
        _list.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var _data: ServiceOrderEvent

        fun bind(item: ServiceOrderEvent, previous: ServiceOrderEvent?, next: ServiceOrderEvent?) {
            _data = item

            with(itemView) {
                // The start block is visible only on the last row, the one with no next event.
                findViewById<ConstraintLayout>(R.id.clStartEvent).visibility = when (next) {
                    null -> View.VISIBLE
                    else -> View.GONE
                }
                findViewById<TextView>(R.id.tvSectionText).visibility = when (previous) {
                    null -> View.VISIBLE
                    else -> View.GONE
                }
                findViewById<ImageView>(R.id.ivCircleIcon).visibility = when (previous) {
                    null -> View.VISIBLE
                    else -> View.GONE
                }
                // The first row passes 2 and every other row passes 1.
                findViewById<ListCircuitDraw>(R.id.vwCircuit).position = (when (previous) {
                    null -> 2
                    else -> 1
                })

                findViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.ic_so_test_event)
                findViewById<TextView>(R.id.tvEvent).text = item.eventType.description
                findViewById<TextView>(R.id.tvSectorUserComplement).text = item.sectorUserComplement
                // The date uses a fixed pattern such as 05/03/2024 14:07:09.
                findViewById<TextView>(R.id.tvDateTime).text = DateTimeUtils.fromDate(item.startDateTime, "dd/MM/yyyy HH:mm:ss")

                // The flag is a nullable Boolean, so null is treated the same as false and shows
                // the with-access state. Both branches set the icon, description and text, so a
                // recycled holder never keeps another event's state.
                if (item.userWithOutAccess == true) {
                    findViewById<ImageView>(R.id.ivUserIcon).setImageResource(R.drawable.ic_person_blocked)
                    findViewById<ImageView>(R.id.ivUserIcon).contentDescription = itemView.resources.getString(R.string.ph_so_event_without_access)
                    findViewById<TextView>(R.id.tvConditionUser).text = itemView.resources.getString(R.string.ph_so_event_without_access)
                } else {
                    findViewById<ImageView>(R.id.ivUserIcon).setImageResource(R.drawable.ic_person_green)
                    findViewById<ImageView>(R.id.ivUserIcon).contentDescription = itemView.resources.getString(R.string.ph_so_event_with_access)
                    findViewById<TextView>(R.id.tvConditionUser).text = itemView.resources.getString(R.string.ph_so_event_with_access)
                }

                // As above, a null outOfTime shows the on-time state.
                if (item.outOfTime == true) {
                    findViewById<ImageView>(R.id.ivTimeIcon).setImageResource(R.drawable.ic_clock_blocked)
                    findViewById<ImageView>(R.id.ivTimeIcon).contentDescription = itemView.resources.getString(R.string.ph_so_event_out_of_hours)
                    findViewById<TextView>(R.id.tvConditionTime).text = itemView.resources.getString(R.string.ph_so_event_out_of_hours)
                } else {
                    findViewById<ImageView>(R.id.ivTimeIcon).setImageResource(R.drawable.ic_clock_green)
                    findViewById<ImageView>(R.id.ivTimeIcon).contentDescription = itemView.resources.getString(R.string.ph_so_event_on_time)
                    findViewById<TextView>(R.id.tvConditionTime).text = itemView.resources.getString(R.string.ph_so_event_on_time)
                }

                // The listener is set again on every bind, so it always controls this row's
                // MotionLayout.
                findViewById<MaterialCardView>(R.id.cvContent).setOnClickListener {
                    // Only a progress of exactly 0F expands. Any other value, including a
                    // transition still in flight, moves the card back to the start.
                    when (findViewById<MotionLayout>(R.id.mlContent).progress) {
                        0F -> findViewById<MotionLayout>(R.id.mlContent).transitionToEnd()
                        else -> findViewById<MotionLayout>(R.id.mlContent).transitionToStart()
                    }
                }
            }
        }
    }
}
