/*
 * Result of a customer update: a success flag and a message.
 */
package com.dorreto.monimobile.model.register

import com.dorreto.monimobile.model.base.Model

class UpdateCustomerAnswer(
        var success: Boolean = false,

        var message: String = ""
): Model()
