/*
 * Wraps the slips found under the JSON data key; the list stays empty when that key is absent.
 */
package com.dorreto.monimobile.model.bankslip

import com.google.gson.annotations.SerializedName
import com.dorreto.monimobile.model.base.Model

class ResponseInsideEuGestor : Model() {
    @SerializedName("data")
    var bankSlips: List<BankSlipInsideEuGestor> = ArrayList()
}
