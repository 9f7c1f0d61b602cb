/*
 * Holds one person's identity, contact and birth data as a serializable entity, mapping three
 * phone fields to lowercase JSON keys and encoding the birth date through a shared date
 * serializer.
 */
package com.dorreto.monimobile.model.virtualconcierge

import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Serializers
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a null default, so input that lacks any of these keys still decodes.
 */
@Serializable
data class People(
        var id: Int? = null,
        var name: String? = null,
        var rg: String? = null,
        var cpf: Long? = null,
        var phone: Int? = null,
        @SerialName("areacodephone")
        var areaCodePhone: Int? = null,
        @SerialName("cellphone")
        var cellPhone: Int? = null,
        @SerialName("areacodecellphone")
        var areaCodeCellPhone: Int? = null,
        @Serializable(with = Serializers.DateSerializer::class)
        var birth: Date? = null,
        var email: String? = null,
        var photo: Long? = null
) : Entity()
