/*
 * Room converter that stores Event.Type as its ordinal; an ordinal at or beyond the number of
 * constants reads back as null.
 */
package com.dorreto.monimobile.database.converter

import androidx.room.TypeConverter

import com.dorreto.monimobile.model.event.Event

class EventTypeConverter {
    @TypeConverter
    fun fromType(value: Event.Type?): Int? =
        value?.ordinal

    @TypeConverter
    fun toType(value: Int?): Event.Type? =
        value?.takeIf { it < Event.Type.values().size }?.let {
            Event.Type.values()[it]
        }
}
