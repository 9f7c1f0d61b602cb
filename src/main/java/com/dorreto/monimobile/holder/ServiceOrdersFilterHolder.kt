/*
 * Holds the current service-order filter state: which filter layout is active, the chosen
 * customer, city, region and priority, and an optional title text, with every field mutable.
 */
package com.dorreto.monimobile.holder

import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomer
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerCity
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerRegionCity

class ServiceOrdersFilterHolder(
    var type: TypeFilterLayout = TypeFilterLayout.Customer,
    var customer: Pair<ServiceOrderCustomer?, Boolean> = Pair(null, false),
    var city: Pair<ServiceOrderCustomerCity?, Boolean> = Pair(null, false),
    var region: Pair<ServiceOrderCustomerRegionCity?, Boolean> = Pair(null, false),
    var priority: Pair<ServiceOrder.Priority?, Boolean> = Pair(null, false),
    var title: String? = null
) {

    /**
     * Lists the filter layouts that type can select.
     */
    enum class TypeFilterLayout {
        Customer,
        City,
        Region,
        Title,
        Priority
    }
}
