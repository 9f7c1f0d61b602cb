/*
 * Fetches a resident's valid QR code, sending the login id followed by the QrCodeParam serialized
 * by QrCodeParamMarshaller for the command's protocolVersion.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.model.virtualconcierge.QrCodeParam
import com.dorreto.monimobile.serialization.virtualconcierge.QrCodeParamMarshaller

class BCGetResidentValidQRCode(idLogin:Long, private val qrCodeParam: QrCodeParam):BackendCommand(){

    init {
        this.code = GET_RESIDENT_VALID_QRCODE
        this.lengthDataSize = 4
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        // Serializing here instead of in init makes the output follow the protocolVersion set
        // before the package is prepared.
        val qrCodeParamString = QrCodeParamMarshaller().unmarshal(qrCodeParam, protocolVersion)
        return writeData(arrayOf(idLogin,qrCodeParamString), connection)
    }
}
