/*
 * Reads DigitalKey records from a caller's MemoryStream. marshalList reads a count through
 * readInt(2), then calls marshal once per key, and each call reads eight fields in sequence.
 */
package com.dorreto.monimobile.serialization.digitalkey

import com.dorreto.monimobile.model.digitalkey.DigitalKey
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class DigitalKeyMarshaller : Marshaller.MarshalList<DigitalKey, MemoryStream>,
    Marshaller.Marshal<DigitalKey, MemoryStream> {

    override fun marshalList(data: MemoryStream, version: Int): List<DigitalKey> {
        val list = mutableListOf<DigitalKey>()

        repeat(data.readInt(2)) {
            list.add(marshal(data, version))
        }

        return list
    }

    override fun marshal(data: MemoryStream, version: Int): DigitalKey {
        // Kotlin evaluates constructor arguments left to right, so the argument order is the wire
        // order. Swapping two arguments would change which bytes feed which field.
        return DigitalKey(
            data.readInt(2).toShort(), data.readInt(4),
            data.readSizedString(1), data.readBoolean(), data.readDouble(),
            data.readDouble(), data.readInt(2).toShort(),
            data.readInt(2).toShort()
        )
    }
}
