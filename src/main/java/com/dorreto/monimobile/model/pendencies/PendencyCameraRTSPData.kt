/*
 * Maps a JSON object with keys CODIGO and URL onto a nullable code and url, each left null when
 * absent.
 */
package com.dorreto.monimobile.model.pendencies

import com.dorreto.monimobile.model.base.Model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PendencyCameraRTSPData(
    @SerialName(value = "CODIGO") var code: Int? = null,
    @SerialName(value = "URL") var url: String? = null
) : Model()
