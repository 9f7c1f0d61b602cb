/*
 * Reads QR-code records, either singly or as a list prefixed by a 2-byte count. A record holds the
 * primary key and client code (4 bytes each), then the realty and resident codes (2 bytes each).
 * Next come the id and description with 2-byte length prefixes, the hash with a 4-byte prefix, the
 * start date, a 2-byte validity and the cancel date.
 */
package com.dorreto.monimobile.serialization.virtualconcierge

import com.dorreto.monimobile.model.virtualconcierge.QrCode
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class QrCodeMarshaller : Marshaller.Marshal<QrCode, MemoryStream>, Marshaller.MarshalList<QrCode, MemoryStream> {

    override fun marshal(data: MemoryStream, version: Int): QrCode {
        val qrCode = QrCode()
        qrCode.primaryKey = data.readInt(4)
        qrCode.clientCode = data.readInt(4)
        qrCode.realtyCode = data.readInt(2)
        qrCode.residentCode = data.readInt(2)
        qrCode.id = data.readSizedString(2)
        qrCode.description = data.readSizedString(2)
        qrCode.hash = data.readSizedString(4)
        qrCode.startValidity = data.readDateTime()
        qrCode.validity = data.readInt(2)
        qrCode.cancelDateTime = data.readDateTime()
        return qrCode
    }

    override fun marshalList(data: MemoryStream, version: Int): List<QrCode> {
        val result = mutableListOf<QrCode>()
        // An empty stream gives an empty list instead of reading a count.
        if (data.size > 0) {
            val count = data.readInt(2)
            for (i in 0 until count) {
                result.add(marshal(data, version))
            }
        }
        return result
    }
}
