/*
 * Reads and writes the 8-byte key of a QR code: client code first, then primary key, 4 bytes each.
 */
package com.dorreto.monimobile.serialization.virtualconcierge

import com.dorreto.monimobile.model.virtualconcierge.QrCodeParamPrimary
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class QrCodeParamPrimaryMarshaller :
    Marshaller.Marshal<QrCodeParamPrimary, MemoryStream>, Marshaller.Unmarshal<QrCodeParamPrimary, ByteArray> {

    override fun marshal(data: MemoryStream, version: Int): QrCodeParamPrimary {
        val param = QrCodeParamPrimary()
        param.clientCode = data.readInt(4)
        param.primaryKey = data.readInt(4)
        return param
    }

    /**
     * The write order must mirror marshal, which reads the client code before the primary key.
     */
    override fun unmarshal(model: QrCodeParamPrimary, version: Int): ByteArray {
        val buffer = MemoryStream()
        buffer.writeInt(model.clientCode, 4)
        buffer.writeInt(model.primaryKey, 4)
        // Rewind so that readBuffer returns both written integers, 8 bytes in all.
        buffer.position = 0
        return buffer.readBuffer(buffer.size)
    }
}
