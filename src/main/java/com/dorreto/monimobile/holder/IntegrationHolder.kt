/*
 * Bundles a Customer with an API address, user and pass, all reassignable.
 */
package com.dorreto.monimobile.holder

import com.dorreto.monimobile.model.customer.Customer

class IntegrationHolder(
    var customer: Customer,
    var apiAddress: String,
    var user: String,
    var pass: String
) {
}
