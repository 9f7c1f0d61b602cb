/*
 * Backend command that creates a resident QR code. It sends the login id, a four-byte primary key
 * and the marshalled QrCodeCreateParam. It sets a timeout of 45000 and a lengthDataSize of 4.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.model.virtualconcierge.QrCodeCreateParam
import com.dorreto.monimobile.serialization.virtualconcierge.QrCodeCreateParamMarshaller
import com.dorreto.monimobile.utils.EmptyStringException

class BCCreateResidentQrCode(
    idLogin: Long,
    private val primaryKey: Int,
    private val qrCodeCreateParam: QrCodeCreateParam
) :
    BackendCommand() {

    init {
        // constructor
        code = CREATE_RESIDENT_QRCODE
        this.timeout = 45000
        this.lengthDataSize = 4
        this.idLogin = idLogin
    }

    @Throws(EmptyStringException::class)
    override fun prepare(connection: MoniMobileConnection): Int {

        val marshaller = QrCodeCreateParamMarshaller()
        // The parameter bytes are encoded for the protocolVersion in effect when prepare runs.
        val buffer = marshaller.unmarshal(
            this.qrCodeCreateParam,
            protocolVersion)

        // Unlike the cancel command, the primary key is always a four-byte sized field, whatever
        // the protocol version.
        return super.writeData(
            arrayOf(idLogin, BCSizedData(primaryKey, 4), buffer), connection)
    }

}
