/*
 * Room converter that stores BackendAddress.Status as its ordinal and maps the integer back by
 * index, so the enum's order fixes the meaning.
 */
package com.dorreto.monimobile.database.converter

import androidx.room.TypeConverter

import com.dorreto.monimobile.model.backendaddress.BackendAddress

class StatusBackendConverter {
    @TypeConverter
    fun fromStatus(value: BackendAddress.Status?): Int? =
        value?.ordinal

    @TypeConverter
    fun toStatus(value: Int?): BackendAddress.Status? =
        value?.let { BackendAddress.Status.values()[it] }
}
