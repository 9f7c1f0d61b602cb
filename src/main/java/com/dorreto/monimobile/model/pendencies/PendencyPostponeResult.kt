/*
 * Serializable entity carrying one nullable flag, read from and written to the key "success".
 */
package com.dorreto.monimobile.model.pendencies

import com.dorreto.monimobile.model.base.Entity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The flag stays null when the key is absent, which differs from an explicit false.
 */
@Serializable
data class PendencyPostponeResult(@SerialName("success") var success: Boolean? = null) : Entity()
