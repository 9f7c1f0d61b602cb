/*
 * Encodes an ActivationExecution as two bytes, pgm followed by choosedAction, and ignores the
 * version.
 */
package com.dorreto.monimobile.serialization.alarm

import com.dorreto.monimobile.model.alarm.ActivationExecution
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class ActivationExecutionMarshaller : Marshaller.Unmarshal<ActivationExecution, ByteArray> {
    override fun unmarshal(model: ActivationExecution, version: Int): ByteArray {
        val stream = MemoryStream()
        // toByte keeps only the low eight bits, so a pgm of 300 is sent as 44.
        stream.writeByte(model.pgm.toByte())
        stream.writeByte(model.choosedAction.toByte())
        // The stream is rewound so that readBuffer returns both written bytes from the start.
        stream.position = 0
        return stream.readBuffer(stream.size)
    }
}
