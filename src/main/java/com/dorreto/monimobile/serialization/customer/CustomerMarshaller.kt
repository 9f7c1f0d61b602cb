/*
 * Fixes the base CustomerMarshaller to the Customer model; instantiate hands the base a new, empty
 * Customer on each call.
 */
package com.dorreto.monimobile.serialization.customer

import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.serialization.base.CustomerMarshaller as BaseCustomerMarshaller

class CustomerMarshaller : BaseCustomerMarshaller<Customer>() {
    override fun instantiate(): Customer {
        return Customer()
    }
}
