/*
 * Looks up the display string and icon resource for an event type in a fixed table held by the
 * companion object; callers pass an Event.Type to getMap and read the resource ids off the
 * returned holder.
 */
package com.dorreto.monimobile.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.event.Event

class EventTypeUtils {
    class EventTypeMap(val type: Event.Type,
                       @StringRes val textResource: Int,
                       @DrawableRes val iconResource: Int)

    companion object {
        /**
         * Five types are mapped; each holder repeats its key, so the returned value alone
         * identifies the type.
         */
        private val mapping = mapOf(
            Event.Type.PANIC to EventTypeMap(
                Event.Type.PANIC,
                R.string.wd_events_panic,
                R.drawable.ic_panic
            ),
            Event.Type.TIMED_PANIC to EventTypeMap(
                Event.Type.TIMED_PANIC,
                R.string.wd_events_timed_panic_init,
                R.drawable.ic_panic_timer
            ),
            Event.Type.ASSISTED_ENTRY to EventTypeMap(
                Event.Type.ASSISTED_ENTRY,
                R.string.wd_events_assisted_entry,
                R.drawable.ic_eye_white
            ),
            Event.Type.CUSTOM to EventTypeMap(
                Event.Type.CUSTOM,
                R.string.wd_events_custom,
                R.drawable.ic_custom
            ),
            Event.Type.SCHEDULED_ARRIVAL to EventTypeMap(
                Event.Type.SCHEDULED_ARRIVAL,
                R.string.wd_events_scheduled_arrival,
                R.drawable.ic_calendar_clock
            )
        )

        /**
         * Throws IllegalStateException for any type missing from the table instead of returning
         * null.
         */
        fun getMap(type: Event.Type): EventTypeMap =
            mapping[type] ?: throw IllegalStateException("TypeEventMap not specified")
    }
}
