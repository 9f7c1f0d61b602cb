/*
 * Holds the settings for one integration, namely its Type, customers, API address and credentials,
 * each with a default so an instance can be built without arguments.
 */
package com.dorreto.monimobile.model.bankslip

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.customer.Customer

class Integration(
    var type: Type = Type.Inside,
    var customers: List<Customer> = ArrayList(),
    var apiAddress: String = "",
    var user: String = "",
    var password: String = ""
) : Model() {
    enum class Type {
        Inside, InsideEuGestor
    }

    override fun toString(): String {
        return "Integration(customers=$customers, apiAddress='$apiAddress', user='$user', password='$password')"
    }
}
