/*
 * Serializable result of concluding a pendency; success stays null when the field is absent.
 */
package com.dorreto.monimobile.model.pendencies

import com.dorreto.monimobile.model.base.Entity
import kotlinx.serialization.Serializable

@Serializable
data class PendencyConcludeResult(
    var success: Boolean? = null
) : Entity()
