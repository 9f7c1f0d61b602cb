/*
 * Reads EventCustomer records from a MemoryStream. marshalList reads a count and then calls
 * marshal once per record on the same stream, so each record starts where the previous one ended.
 */
package com.dorreto.monimobile.serialization.events

import com.dorreto.monimobile.model.event.EventCustomer
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

/**
 * Event customers marshaller.
 */
class EventCustomerMarshaller : Marshaller.MarshalList<EventCustomer, MemoryStream>,
    Marshaller.Marshal<EventCustomer, MemoryStream> {

    override fun marshalList(data: MemoryStream, version: Int): List<EventCustomer> {
        val list = mutableListOf<EventCustomer>()

        // An empty stream yields an empty list without reading a count. A count of zero or less
        // makes the range 0..(cnt - 1) empty, so no records are read.
        if (data.size > 0) {
            val cnt = data.readInt(2)
            for (i in 0..(cnt - 1)) {
                list.add(marshal(data, version))
            }
        }

        return list
    }

    override fun marshal(data: MemoryStream, version: Int): EventCustomer {
        var ec = EventCustomer()

        // Fields are read in wire order: key, sized code, partition of width 2, company code,
        // sized name, four flags, then the panicTemp seconds.
        ec.primaryKey = data.readInt(4)
        ec.code = data.readSizedString(1)
        ec.partition = data.readFixedString(2)
        ec.companyCode = data.readInt(2).toShort()
        ec.name = data.readSizedString(1)
        ec.panic = data.readBoolean()
        ec.panicTemp = data.readBoolean()
        ec.assistedEntry = data.readBoolean()
        ec.custom = data.readBoolean()
        ec.panicTempSeconds = data.readInt(4)

        return ec
    }

}
