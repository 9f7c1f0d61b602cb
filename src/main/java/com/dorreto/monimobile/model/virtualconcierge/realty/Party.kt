/*
 * Holds a party record that is both JSON-serializable and Parcelable. Each property is mapped to
 * its own serial name, and both dates go through Serializers.DateSerializer. The nested customer,
 * realty and common area are parcelled through CustomParcelers ObjectParcel.
 */
package com.dorreto.monimobile.model.virtualconcierge.realty

import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Serializers
import com.dorreto.monimobile.utils.CustomParcelers
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional: a payload
 * missing one gives an empty title, a code of 0 or null. Since all properties are var, the
 * data-class equality and hashCode follow later changes.
 */
@Parcelize
@Serializable
data class Party(
    @SerialName("titulo")
    var title: String = "",
    @SerialName("codigo")
    var code: Int = 0,
    @SerialName("cliente")
    var customer: @WriteWith<CustomParcelers.Companion.ObjectParcel> Customer? = null,
    @SerialName("imovel")
    var realty: @WriteWith<CustomParcelers.Companion.ObjectParcel> Realty? = null,
    @SerialName("mensagem")
    var message: String? = null,
    @Serializable(with = Serializers.DateSerializer::class)
    @SerialName("inicio")
    var start: Date? = null,
    @Serializable(with = Serializers.DateSerializer::class)
    @SerialName("fim")
    var end: Date? = null,
    @SerialName("areacomum")
    var commonArea: @WriteWith<CustomParcelers.Companion.ObjectParcel> CommonArea? = null
) : Entity(), Parcelable
