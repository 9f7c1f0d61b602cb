/*
 * Models one slip entry of the InsideEuGestor reply, which Gson fills through the SerializedName
 * keys; ResponseInsideEuGestor holds a list of these under its data key.
 */
package com.dorreto.monimobile.model.bankslip

import com.google.gson.annotations.SerializedName
import com.dorreto.monimobile.model.base.Model

class BankSlipInsideEuGestor : Model() {
    @SerializedName("valor")
    var value: Float? = null

    @SerializedName("dataVencimento")
    var expiration: String? = null

    @SerializedName("linkBoleto")
    var link: String? = null

    @SerializedName("linhaDigitavel")
    var typedLine: String? = null

    @SerializedName("nossoNumero")
    var ourNumber: String? = null

    /**
     * Here the bank number is a String, while BankSlipData keeps its bank code as an Int.
     */
    @SerializedName("bancoNumero")
    var bankNumber: String? = null

    @SerializedName("dataRegistro")
    var dateRegister: String? = null

    @SerializedName("nomeCliente")
    var customerName: String? = null
}
