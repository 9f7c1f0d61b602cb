/*
 * Room converter that stores Shortcut.Type as its ordinal; reading yields null for an ordinal
 * equal to or above the number of constants.
 */
package com.dorreto.monimobile.database.converter

import androidx.room.TypeConverter

import com.dorreto.monimobile.model.shortcut.Shortcut

class ShortcutTypeConverter {
    @TypeConverter
    fun fromType(value: Shortcut.Type?): Int? =
        value?.ordinal

    @TypeConverter
    fun toType(value: Int?): Shortcut.Type? =
        value?.takeIf { it < Shortcut.Type.values().size }?.let {
            Shortcut.Type.values()[it]
        }
}
