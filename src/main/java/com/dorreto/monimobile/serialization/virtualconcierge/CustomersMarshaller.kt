/*
 * Gives the base customers marshaller this package's CustomerMarshaller, the one that also reads
 * realties, residents and equipment.
 */
package com.dorreto.monimobile.serialization.virtualconcierge

import com.dorreto.monimobile.model.virtualconcierge.Customer
import com.dorreto.monimobile.serialization.base.CustomersMarshaller as BaseCustomersMarshaller

class CustomersMarshaller : BaseCustomersMarshaller<Customer>(
    CustomerMarshaller()
)
