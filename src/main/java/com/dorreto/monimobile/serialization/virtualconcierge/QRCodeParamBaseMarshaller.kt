/*
 * Shared base for QR-code parameter marshallers. It reads and writes a 10-byte header: client code
 * in 4 bytes, then realty, equipment and resident codes in 2 bytes each. Subclasses supply the
 * object through instantiate and may append fields after this header.
 */
package com.dorreto.monimobile.serialization.virtualconcierge

import com.dorreto.monimobile.model.virtualconcierge.QrCodeParam
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

abstract class QRCodeParamBaseMarshaller<T : QrCodeParam> :
    Marshaller.Marshal<T, MemoryStream>, Marshaller.Unmarshal<T, ByteArray> {

    abstract fun instantiate(): T

    override fun marshal(data: MemoryStream, version: Int): T {
        val param = instantiate()
        param.clientCode = data.readInt(4)
        param.realtyCode = data.readInt(2)
        param.equipmentCode = data.readInt(2)
        param.residentCode = data.readInt(2)
        return param
    }

    override fun unmarshal(model: T, version: Int): ByteArray {
        val buffer = MemoryStream()
        buffer.writeInt(model.clientCode, 4)
        buffer.writeInt(model.realtyCode, 2)
        buffer.writeInt(model.equipmentCode, 2)
        buffer.writeInt(model.residentCode, 2)
        // Rewinding makes readBuffer return every written byte. Without it, the read would begin
        // past the written data.
        buffer.position = 0
        return buffer.readBuffer(buffer.size)
    }
}
