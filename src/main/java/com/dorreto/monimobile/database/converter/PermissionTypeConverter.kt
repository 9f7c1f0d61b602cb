/*
 * Room converter that stores Permission.Type as its ordinal, so stored values depend on the order
 * in which the enum declares its constants.
 */
package com.dorreto.monimobile.database.converter

import androidx.room.TypeConverter

import com.dorreto.monimobile.model.permission.Permission

class PermissionTypeConverter {
    @TypeConverter
    fun fromType(value: Permission.Type?): Int? =
        value?.ordinal

    @TypeConverter
    fun toType(value: Int?): Permission.Type? =
        value?.let { Permission.Type.values()[it] }
}
