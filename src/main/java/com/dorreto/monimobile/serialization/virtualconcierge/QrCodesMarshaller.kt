/*
 * Reads a QR-code list from a stream or from raw bytes: a 2-byte count, then that many records,
 * each decoded by QrCodeMarshaller.
 */
package com.dorreto.monimobile.serialization.virtualconcierge

import com.dorreto.monimobile.model.virtualconcierge.QrCode
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class QrCodesMarshaller : Marshaller.MarshalList<QrCode, MemoryStream> {

    override fun marshalList(data: MemoryStream, version: Int): List<QrCode> {
        val result = mutableListOf<QrCode>()
        // The count is read with no empty-stream check, unlike QrCodeMarshaller.marshalList.
        val count = data.readInt(2)
        for (i in 0 until count) {
            result.add(QrCodeMarshaller().marshal(data, version))
        }
        return result
    }

    /**
     * Wraps the bytes in a stream and delegates to the stream overload.
     */
    fun marshalList(data: ByteArray, version: Int): List<QrCode> {
        return marshalList(MemoryStream(data), version)
    }
}
