/*
 * Decodes a list of customers that is prefixed by a count, handing each entry to the given
 * CustomerMarshaller.
 */
package com.dorreto.monimobile.serialization.base

import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

abstract class CustomersMarshaller<C : Customer>(
    private val customerMarshaller: CustomerMarshaller<C>
) : Marshaller.MarshalList<C, MemoryStream> {

    override fun marshalList(data: MemoryStream, version: Int): List<C> {
        val list = mutableListOf<C>()
        var size = data.readInt(2)
        // The loop runs exactly the count of width 2, so zero gives an empty list, and each entry
        // advances the shared stream.
        while(size-- > 0) {
            list += customerMarshaller.marshal(data, version)
        }
        return list
    }
}
