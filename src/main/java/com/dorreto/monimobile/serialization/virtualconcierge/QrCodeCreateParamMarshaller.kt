/*
 * Adds description, start of validity and validity length after the shared 10-byte QR-code
 * parameter header, both when reading and when writing.
 */
package com.dorreto.monimobile.serialization.virtualconcierge

import com.dorreto.monimobile.model.virtualconcierge.QrCodeCreateParam
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.MemoryStream

class QrCodeCreateParamMarshaller : QRCodeParamBaseMarshaller<QrCodeCreateParam>() {

    override fun instantiate(): QrCodeCreateParam {
        return QrCodeCreateParam()
    }

    override fun marshal(data: MemoryStream, version: Int): QrCodeCreateParam {
        // The header is read first, and the extra fields follow in the same order that unmarshal
        // writes them.
        val param = super.marshal(data, version)
        param.description = data.readSizedString(2)
        param.startValidity = data.readDateTime()
        param.validity = data.readInt(2)
        return param
    }

    override fun unmarshal(
        model: QrCodeCreateParam,
        version: Int
    ): ByteArray {
        // The header bytes seed a new stream. Moving the position to the end makes the following
        // writes append after the header instead of overwriting it.
        val buffer = MemoryStream(super.unmarshal(model, version))
        buffer.position = buffer.size
        buffer.writeSizedString(model.description, 2)
        // Without a start date, the zero date 1899-12-30 is written
        buffer.writeDateTime(model.startValidity ?: DateTimeUtils.fromValues(DateTimeUtils.DateTimeValues(
            1899, 12, 30
        )))
        buffer.writeInt(model.validity, 2)
        // Rewind so that readBuffer copies the whole buffer, header included.
        buffer.position = 0
        return buffer.readBuffer(buffer.size)
    }
}
