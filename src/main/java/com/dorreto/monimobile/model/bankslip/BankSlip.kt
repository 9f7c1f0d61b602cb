/*
 * Holds one slip's payable details, which Gson fills from the JSON keys named in each
 * SerializedName annotation; all three fields start as null.
 */
package com.dorreto.monimobile.model.bankslip

import com.google.gson.annotations.SerializedName
import com.dorreto.monimobile.model.base.Model

class BankSlip : Model() {
    @SerializedName("bolLinhaDigitavel")
    var typedLine: String? = null

    @SerializedName("bolDataVencimento")
    var expiration: String? = null

    @SerializedName("bolValor")
    var value: Float? = null
}
