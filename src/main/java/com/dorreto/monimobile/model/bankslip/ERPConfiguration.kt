/*
 * Holds mutable ERP connection settings (integration type, API address, user, password) as a
 * Model; every field has a default, so an empty instance is valid.
 */
package com.dorreto.monimobile.model.bankslip

import com.dorreto.monimobile.model.base.Model

class ERPConfiguration(var type: Type = Type.Inside,
					   var apiAddress: String = "",
					   var user: String = "",
					   var password: String = ""): Model()
{
    enum class Type {Inside, InsideEuGestor}

    override fun toString(): String { return "ERPConfiguration(apiAddress='$apiAddress', user='$user', password='$password')" }
}
