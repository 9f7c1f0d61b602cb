/*
 * Backend command that cancels a resident QR code. It sends the login id, the primary key and the
 * marshalled QrCodeParamPrimary. It sets a timeout of 45000 and a lengthDataSize of 4. How the
 * primary key is written depends on the protocol version.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.model.virtualconcierge.QrCodeParamPrimary
import com.dorreto.monimobile.serialization.virtualconcierge.QrCodeParamPrimaryMarshaller
import com.dorreto.monimobile.utils.EmptyStringException

class BCCancelResidentQrCode(
    idLogin : Long,
    private val primaryKey: Int,
    private val param: QrCodeParamPrimary
) : BackendCommand() {

    init {
        this.code = CANCEL_RESIDENT_QRCODE
        this.lengthDataSize = 4
        this.idLogin = idLogin
        this.timeout = 45000
    }

    @Throws(EmptyStringException::class)
    override fun prepare(connection: MoniMobileConnection): Int {

        val marshaller = QrCodeParamPrimaryMarshaller()
        val buffer = marshaller.unmarshal(this.param, protocolVersion)

        // Protocol versions up to 7 send the primary key as an explicit four-byte sized field.
        // Later versions hand the raw Int to writeData, which then picks its width.
        return if (protocolVersion <= 7) {
            super.writeData(arrayOf(this.idLogin, BCSizedData(this.primaryKey, 4), buffer), connection)
        } else {
            super.writeData(arrayOf(this.idLogin, this.primaryKey, buffer), connection)
        }
    }
}
