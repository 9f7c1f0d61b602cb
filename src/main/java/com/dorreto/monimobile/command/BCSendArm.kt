/*
 * Sends arm parameters for a primary key to the backend, optionally through a given address list.
 * init sets a two-byte lengthDataSize and a timeout that defaults to 60 * 1000.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.model.alarm.ArmParameters
import com.dorreto.monimobile.serialization.ArmParametersMarshaller

class BCSendArm(
    addressList: BackendCommunication.AddressList? = null,
    idLogin: Long,
    private val primaryKey: Int,
    private val customer: Int,
    private val armParameters: ArmParameters,
    timeoutCommunication: Int = 60 * 1000
) : BackendCommand(addressList) {

    init {
        code = SEND_ARM
        timeout = timeoutCommunication
        lengthDataSize = 2
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        // The marshaller turns armParameters into the string form for the current protocolVersion,
        // so its output depends on the version.
        val modulesString = ArmParametersMarshaller().unmarshal(armParameters, protocolVersion)
        // On version 16 and up, customer is inserted after primaryKey, each passed with size 4.
        // Older versions send only idLogin, primaryKey and the modules string.
        return if (protocolVersion >= 16)
            writeData(arrayOf(idLogin, BCSizedData(primaryKey,4), BCSizedData(customer,4), modulesString), connection)
        else
            writeData(arrayOf(idLogin, BCSizedData(primaryKey,4), modulesString), connection)
    }

}
