/*
 * Decodes a byte array into DigitalKeyActivation objects. It reads a count through readInt(2),
 * then reads that many records one after another from the same MemoryStream.
 */
package com.dorreto.monimobile.serialization.digitalkey

import com.dorreto.monimobile.model.alarm.Activation
import com.dorreto.monimobile.model.digitalkey.DigitalKeyActivation
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class DigitalKeyActivationsMarshaller : Marshaller.MarshalList<DigitalKeyActivation, ByteArray> {

    override fun marshalList(data: ByteArray, version: Int): List<DigitalKeyActivation> {
        val ms = MemoryStream(data)
        val list = mutableListOf<DigitalKeyActivation>()
        val cnt = ms.readInt(2)
        repeat(cnt) {
            val activation = DigitalKeyActivation()

            // Each read starts where the last one ended, so the fields must stay in this order:
            // code, sized description, action byte, then pgm. The action byte is mapped through
            // APgmAction.of.
            activation.code = ms.readInt(2).toShort()
            activation.description = ms.readSizedString(1)
            activation.action = Activation.APgmAction.of(ms.readByte())
            activation.pgm = ms.readInt(2).toShort()

            list.add(activation)
        }
        return list
    }

}
