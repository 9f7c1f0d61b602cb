/*
 * Serializable Entity holding one nullable inAttendance flag, which stays null when the input
 * omits it.
 */
package com.dorreto.monimobile.model.pendencies

import com.dorreto.monimobile.model.base.Entity
import kotlinx.serialization.Serializable

@Serializable
data class PendencyKeepAliveResult (
    var inAttendance: Boolean? = null
) : Entity()
