/*
 * QR-code parameter marshaller that uses only the shared 10-byte header, with no extra fields.
 */
package com.dorreto.monimobile.serialization.virtualconcierge

import com.dorreto.monimobile.model.virtualconcierge.QrCodeParam

class QrCodeParamMarshaller : QRCodeParamBaseMarshaller<QrCodeParam>() {

    override fun instantiate(): QrCodeParam {
        return QrCodeParam()
    }
}
