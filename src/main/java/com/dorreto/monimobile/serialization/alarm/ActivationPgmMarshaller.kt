/*
 * Encodes an ActivationPgm as a single byte holding the low eight bits of pgm, and ignores the
 * version.
 */
package com.dorreto.monimobile.serialization.alarm

import com.dorreto.monimobile.model.alarm.ActivationPgm
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class ActivationPgmMarshaller : Marshaller.Unmarshal<ActivationPgm, ByteArray> {
    override fun unmarshal(model: ActivationPgm, version: Int): ByteArray {
        val stream = MemoryStream()
        stream.writeByte(model.pgm.toByte())
        // The stream is rewound so that readBuffer starts at the written byte and not at the end.
        stream.position = 0
        return stream.readBuffer(stream.size)
    }
}
