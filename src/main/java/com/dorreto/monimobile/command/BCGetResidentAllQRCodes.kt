/*
 * Fetches every QR code of a resident. QrCodeParamMarshaller turns the QrCodeParam into a string
 * for the current protocolVersion, and that string follows the login id in the payload.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.model.virtualconcierge.QrCodeParam
import com.dorreto.monimobile.serialization.virtualconcierge.QrCodeParamMarshaller

class BCGetResidentAllQRCodes(idLogin:Long, private val qrCodeParam: QrCodeParam) : BackendCommand(){

    init {
        this.code = GET_RESIDENT_ALL_QRCODES
        this.lengthDataSize = 4
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        // Serialized inside prepare, so it uses whatever protocolVersion the command holds when
        // prepare runs, not at construction.
        val qrCodeParamString = QrCodeParamMarshaller().unmarshal(qrCodeParam, protocolVersion)
        return writeData(arrayOf(idLogin,qrCodeParamString), connection)
    }

}
