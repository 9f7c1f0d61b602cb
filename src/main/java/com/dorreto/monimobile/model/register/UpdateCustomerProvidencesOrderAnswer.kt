/*
 * Result of a customer providences-order update: success flag and message, false and empty by
 * default.
 */
package com.dorreto.monimobile.model.register

import com.dorreto.monimobile.model.base.Model

data class UpdateCustomerProvidencesOrderAnswer(
        var success: Boolean = false,

        var message: String = ""
) : Model()
