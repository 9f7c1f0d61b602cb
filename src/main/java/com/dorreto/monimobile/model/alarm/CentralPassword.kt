/*
 * Groups session, customer and central numbers with a password as one model.
 */
package com.dorreto.monimobile.model.alarm

import com.dorreto.monimobile.model.base.Model

data class CentralPassword (
    var session: Int,
    var customer: Int,
    var central: Int,
    var password: String
) : Model()
