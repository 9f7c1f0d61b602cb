/*
 * Holds one realty record that is read from and written to JSON by kotlinx.serialization and
 * passed between Android components as a Parcelable, with the nested customer carried along in
 * both forms.
 */
package com.dorreto.monimobile.model.virtualconcierge.realty

import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.utils.CustomParcelers
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The customer is written to and read from the parcel through the shared object parceler
@Parcelize
@TypeParceler<Customer?, CustomParcelers.Companion.ObjectParcel>()
/**
 * Every property has a default, so keys missing from the JSON leave code at 0 and the rest null
 * instead of failing decoding; payload keys must match the SerialName values, not the property
 * names.
 */
@Serializable
data class Realty(
    @SerialName("codigo") var code :Int = 0,
    @SerialName("cliente") var customer: Customer? = null,
    @SerialName("id1") var id1: String? = null,
    @SerialName("id2") var id2 : String? = null,
    @SerialName("prefixo") var prefix: String? = null,
    @SerialName("ddd") var ddd:Int? = null,
    @SerialName("telefone") var phone:Int? = null,
    @SerialName("ramal") var branchLine:String? = null,
    @SerialName("prefixoramal") var prefixBranchLine:String? = null,
    @SerialName("observacao") var note:String? = null,
    @SerialName("naoinformartelefones") var notInformPhones:Boolean? = null,
    @SerialName("operadora") var phoneOperator:Short? = null
) : Entity(), Parcelable
