/*
 * Specializes the base list marshaller for Customer, giving it a new CustomerMarshaller for the
 * elements.
 */
package com.dorreto.monimobile.serialization.customer

import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.serialization.base.CustomersMarshaller as BaseCustomersMarshaller

class CustomersMarshaller : BaseCustomersMarshaller<Customer>(CustomerMarshaller())
