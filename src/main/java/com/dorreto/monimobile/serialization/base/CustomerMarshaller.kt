/*
 * Decodes a Customer subtype: the subclass creates the object through instantiate, and marshal
 * fills it from the stream in a fixed field order.
 */
package com.dorreto.monimobile.serialization.base

import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

abstract class CustomerMarshaller<T : Customer> : Marshaller.Marshal<T, MemoryStream> {
    override fun marshal(data: MemoryStream, version: Int): T =
        instantiate().apply {
            primaryKey = data.readInt(4)
            code = data.readSizedString(1)
            partition = data.readFixedString(2)
            companyCode = data.readInt(2).toShort()
            name = data.readSizedString(1)
            address = data.readSizedString(1)
            number = data.readSizedString(1)
            neighborhood = data.readSizedString(1)
            // The customer type is an index of width 2 into Customer.Type values.
            customerType = data.readArrayIndex(Customer.Type.values(), 2)
        }

    abstract fun instantiate(): T
}
