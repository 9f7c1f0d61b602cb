/*
 * Room converter that stores Date values as strings through DateTimeUtils; any exception in either
 * direction becomes null.
 */
package com.dorreto.monimobile.database.converter

import androidx.room.TypeConverter

import com.dorreto.monimobile.utils.DateTimeUtils

import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromDate(value: Date?): String? =
        try {
            DateTimeUtils.fromDate(value)
        } catch (e: Exception) {
            null
        }

    @TypeConverter
    fun toDate(value: String?): Date? =
        try {
            DateTimeUtils.toDate(value)
        } catch (e: Exception) {
            null
        }
}
