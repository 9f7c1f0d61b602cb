/*
 * Sends a disarm request. DisarmParametersMarshaller turns the parameters into a byte buffer for
 * the negotiated protocol version, and prepare places that buffer after the login and key fields.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.model.alarm.DisarmParameters
import com.dorreto.monimobile.serialization.DisarmParametersMarshaller

class BCSendDisarm(
    addressList: BackendCommunication.AddressList? = null,
    @Suppress("UNUSED_PARAMETER") idLogin: Long, private val primaryKey: Int,
    private val customer: Int, private val disarmParameters: DisarmParameters,
    timeoutCommunication: Int = 60000
) : BackendCommand(addressList) {
    /**
     * The default timeout is 60000, and callers may override it. The length field is set to 2.
     */
    init {
        code = SEND_DISARM
        timeout = timeoutCommunication
        lengthDataSize = 2

        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        val handler = DisarmParametersMarshaller<DisarmParameters>()
        // The parameters are serialized with protocolVersion, so the buffer's layout follows the
        // same version that picks the outer field list below.
        val buffer = handler.unmarshal(disarmParameters, protocolVersion)

        // From version 16 the 4-byte customer field sits between the key and the buffer. Version
        // 15 or lower sends only login, key and buffer.
        return if (protocolVersion >= 16)
            writeData(
                arrayOf(
                    idLogin, BCSizedData(primaryKey, 4),
                    BCSizedData(customer, 4), buffer
                ), connection
            )
        else
            writeData(arrayOf(idLogin, BCSizedData(primaryKey, 4), buffer), connection)
    }
}
