/*
 * Holds a customer id string, a selected id and a selector kind, which default to empty, zero and
 * Undefined.
 */
package com.dorreto.monimobile.model.selector

import com.dorreto.monimobile.model.base.Model

data class SecondarySelector(
    var customerId: String = "",
    var selectedId: Int = 0,
    var type: Type = Type.Undefined) : Model() {
    enum class Type {
        Undefined,
        Dvr
    }
}
