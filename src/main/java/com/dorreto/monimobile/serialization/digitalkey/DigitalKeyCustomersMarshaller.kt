/*
 * Reads digital-key customers from a caller's MemoryStream. marshalList reads a count and calls
 * marshal that many times. Each marshal reads one customer's fields and then that customer's
 * nested key list through DigitalKeyMarshaller on the same stream. The stream position carries
 * over between calls, so every read must consume exactly its own record.
 */
package com.dorreto.monimobile.serialization.digitalkey

import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.model.digitalkey.DigitalKeyCustomer
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class DigitalKeyCustomersMarshaller : Marshaller.MarshalList<DigitalKeyCustomer, MemoryStream>,
    Marshaller.Marshal<DigitalKeyCustomer, MemoryStream> {

    override fun marshalList(data: MemoryStream, version: Int): List<DigitalKeyCustomer> {
        val list = mutableListOf<DigitalKeyCustomer>()

        repeat(data.readInt(2)) {
            list.add(marshal(data, version))
        }

        return list
    }

    override fun marshal(data: MemoryStream, version: Int): DigitalKeyCustomer {
        val customer = DigitalKeyCustomer()

        customer.primaryKey = data.readInt(4)
        customer.code = data.readSizedString(1)
        customer.partition = data.readFixedString(2)
        customer.companyCode = data.readInt(2).toShort()
        customer.name = data.readSizedString(1)
        customer.address = data.readSizedString(1)
        // The readInt(2) value is used as an ordinal into Customer.Type; a value outside the
        // enum's range throws an index exception.
        customer.customerType = Customer.Type.values()[data.readInt(2)]
        customer.hasValidateLocation = data.readBoolean()
        // A new DigitalKeyMarshaller reads its own count and keys here, which leaves the stream at
        // the start of the next customer.
        customer.digitalKeys.addAll(DigitalKeyMarshaller().marshalList(data, version))

        return customer
    }
}
