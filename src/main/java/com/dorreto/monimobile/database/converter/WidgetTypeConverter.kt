/*
 * Room converter that stores Widget.Type as its ordinal; an ordinal past the last constant reads
 * back as null.
 */
package com.dorreto.monimobile.database.converter

import androidx.room.TypeConverter

import com.dorreto.monimobile.model.widget.Widget

class WidgetTypeConverter {
    @TypeConverter
    fun fromType(value: Widget.Type?): Int? =
        value?.ordinal

    @TypeConverter
    fun toType(value: Int?): Widget.Type? =
        value?.takeIf { it < Widget.Type.values().size }?.let {
            Widget.Type.values()[it]
        }
}
