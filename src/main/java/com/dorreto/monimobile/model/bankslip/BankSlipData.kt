/*
 * Describes a slip record whose nested boleto object deserializes into BankSlip; every field is
 * nullable, so absent JSON keys leave it null.
 */
package com.dorreto.monimobile.model.bankslip

import com.google.gson.annotations.SerializedName
import com.dorreto.monimobile.model.base.Model

class BankSlipData : Model() {
    var id: Int? = null

    @SerializedName("nossoNumero")
    var ourNumber: String? = null

    @SerializedName("codBanco")
    var bankCode: Int? = null

    @SerializedName("linkBoleto")
    var link: String? = null

    @SerializedName("boleto")
    var bankSlip: BankSlip? = null
}
