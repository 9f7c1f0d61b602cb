/*
 * Pairs an optional service order and situation code with a layout variant, which is Basic unless
 * another is given.
 */
package com.dorreto.monimobile.holder

import com.dorreto.monimobile.model.serviceorder.ServiceOrder

class ServiceOrdersHolder(var type: TypeLayout = TypeLayout.Basic, var serviceOrder: ServiceOrder? = null, var situation: Int? = null) {

    enum class TypeLayout {
        Basic,
        ApprovalHeader,
        ApprovalItem
    }
}
