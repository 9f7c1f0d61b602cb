/*
 * Room converter that stores Message.Status as its ordinal; reading looks up the constant at that
 * index.
 */
package com.dorreto.monimobile.database.converter

import androidx.room.TypeConverter

import com.dorreto.monimobile.model.message.Message

class StatusMessageConverter {
    @TypeConverter
    fun fromStatus(value: Message.Status?): Int? =
        value?.ordinal

    @TypeConverter
    fun toStatus(value: Int?): Message.Status? =
        value?.let { Message.Status.values()[it] }
}
