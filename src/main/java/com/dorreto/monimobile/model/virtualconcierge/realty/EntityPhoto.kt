/*
 * Holds photo data as a nullable Long plus three nullable strings, each read from or written to
 * its own serialized key.
 */
package com.dorreto.monimobile.model.virtualconcierge.realty

import com.dorreto.monimobile.model.base.Entity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding succeeds even when any of these keys are absent.
 */
@Serializable
data class EntityPhoto (
    var photo: Long? = null,

    @SerialName("photobase64")
    var photoBase64: String? = null,

    @SerialName("arquivofoto")
    var photoFile: String? = null,

    @SerialName("foto")
    var photo14: String? = null,

    ) : Entity()
