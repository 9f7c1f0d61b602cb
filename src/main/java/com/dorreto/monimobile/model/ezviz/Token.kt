/*
 * Immutable token string paired with the Date at which it expires.
 */
package com.dorreto.monimobile.model.ezviz

import java.util.Date

data class Token (
    val token: String,
    val expires: Date
)
