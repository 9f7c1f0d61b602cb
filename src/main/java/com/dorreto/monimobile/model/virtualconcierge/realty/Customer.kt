/*
 * Holds a customer as a serializable Model, with its code and two realty ids read from Portuguese
 * JSON keys.
 */
package com.dorreto.monimobile.model.virtualconcierge.realty

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Code is mutable but both realty ids are read-only, and each field defaults to null if its key is
 * missing.
 */
@Serializable
data class Customer(
    @SerialName("codigo")
    var code: Int? = null,

    @SerialName("idimovel1")
    val idRealty1: String? = null,

    @SerialName("idimovel2")
    val idRealty2: String? = null,
): Model()
