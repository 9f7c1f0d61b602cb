/*
 * Immutable pair of a link and a token, both nullable, compared by value.
 */
package com.dorreto.monimobile.model.bankslip

data class DownloadData(
    val link: String?,
    val token: String?
)
