/*
 * Decodes an ActivationStatus from a byte payload and ignores the version.
 */
package com.dorreto.monimobile.serialization.alarm

import com.dorreto.monimobile.model.alarm.ActivationStatus
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class ActivationStatusMarshaller : Marshaller.Marshal<ActivationStatus, ByteArray> {
    override fun marshal(data: ByteArray, version: Int): ActivationStatus = ActivationStatus().apply {
        MemoryStream(data).apply {
            // The first byte is skipped, pgm is read at offset 1, and the activated flag follows
            // it.
            position = 1
            pgm = readByte().toInt()
            activated = readBoolean()
        }
    }
}
