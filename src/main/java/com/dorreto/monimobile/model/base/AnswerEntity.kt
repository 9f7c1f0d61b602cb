/*
 * Result of an operation: success flag, message and short id.
 */
package com.dorreto.monimobile.model.base

data class AnswerEntity(
    var success: Boolean=false,
    var message: String="",
    var id:Short=0
) : Model()
