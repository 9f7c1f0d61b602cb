/*
 * Holds one service-order history entry (title, description, technician and date) under Portuguese
 * JSON keys. Every field is nullable and defaults to null, so keys absent from the JSON decode to
 * null, and the date goes through Serializers.DateSerializer.
 */
package com.dorreto.monimobile.model.serviceorder

import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Serializers
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceOrderHistory(

        @SerialName("titulo")
        var title: String? = null,

        @SerialName("descricao")
        var description: String? = null,

        @SerialName("tecnico")
        var technician: String? = null,

        @Serializable(Serializers.DateSerializer::class)
        @SerialName("data")
        var date: Date? = null
) : Entity()
