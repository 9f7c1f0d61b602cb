/*
 * Defines a visitor rule record that can be sent as JSON through kotlinx.serialization and passed
 * between Android components as a Parcelable. The JSON keys come from the SerialName annotations,
 * so renaming a Kotlin property keeps the wire format, while changing a SerialName changes it.
 * Date and hour fields all use Serializers.DateSerializer, and the nested customer, realty and
 * visitor objects go into parcels through ObjectParcel.
 */
package com.dorreto.monimobile.model.virtualconcierge.realty

import android.os.Parcelable
import com.dorreto.monimobile.model.base.Serializers
import com.dorreto.monimobile.utils.CustomParcelers
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON that lacks a key still decodes to that default. anyHour
 * alone defaults to true; the other flags default to false. All properties except visitor override
 * members of Rules.
 */
@Serializable
@Parcelize
data class VisitorRule(
    @SerialName("cliente")
    override var customer: @WriteWith<CustomParcelers.Companion.ObjectParcel> Customer? = null,
    @SerialName("codigo")
    override var code: Int? = null,
    @SerialName("imovel")
    override var realty: @WriteWith<CustomParcelers.Companion.ObjectParcel> Realty? = null,
    @SerialName("vislib")
    var visitor: @WriteWith<CustomParcelers.Companion.ObjectParcel> Visitor? = null,

    // PERÍODO
    @SerialName("datainicio")
    @Serializable(with = Serializers.DateSerializer::class)
    override var startDate: Date? = null,
    @SerialName("datafim")
    @Serializable(with = Serializers.DateSerializer::class)
    override var endDate: Date? = null,
    @SerialName("qualquerdata")
    override var anyDate: Boolean = false,

    // HORÁRIO
    @SerialName("horainicio")
    @Serializable(with = Serializers.DateSerializer::class)
    override var startHour: Date? = null,
    @SerialName("horafim")
    @Serializable(with = Serializers.DateSerializer::class)
    override var endHour: Date? = null,
    @SerialName("qualquerhora")
    override var anyHour: Boolean = true,

    // DIAS DA SEMANA
    @SerialName("segunda")
    override var monday: Boolean = false,
    @SerialName("terca")
    override var tuesday: Boolean = false,
    @SerialName("quarta")
    override var wednesday: Boolean = false,
    @SerialName("quinta")
    override var thursday: Boolean = false,
    @SerialName("sexta")
    override var friday: Boolean = false,
    @SerialName("sabado")
    override var saturday: Boolean = false,
    @SerialName("domingo")
    override var sunday: Boolean = false,
    @SerialName("feriado")
    override var holiday: Boolean = false,
    @SerialName("qualquerdia")
    override var anyDay: Boolean = false,

    // BLOQUEIO
    @SerialName("bloquear")
    override var block: Boolean = false
) : Rules(), Parcelable
