/*
 * Backend command that asks for the state of an activation PGM. It sends the login id, customer
 * code, a two-byte primary key and the ActivationPgm marshalled for the current protocolVersion.
 * The command code is fixed to ACTIVATION_STATUS, and the timeout is left at the BackendCommand
 * default.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.model.alarm.ActivationPgm
import com.dorreto.monimobile.serialization.alarm.ActivationPgmMarshaller
import com.dorreto.monimobile.utils.EmptyStringException

class BCActivationStatus(
    addressList: BackendCommunication.AddressList? = null,
    idLogin: Long,
    private val customerCode: Int,
    private val primaryKey: Int,
    private val activationPgm: ActivationPgm
) : BackendCommand(addressList) {

    /**
     * Convenience constructor with no address list; null is passed to BackendCommand.
     */
    constructor(idLogin: Long, customerCode: Int, primaryKey: Int, activationPgm: ActivationPgm)
            : this(null, idLogin, customerCode, primaryKey, activationPgm)

    init {
        // constructor
        this.idLogin = idLogin
        code = ACTIVATION_STATUS
    }

    /**
     * Field order here is the wire order, so reordering the array changes what the backend reads.
     */
    @Throws(EmptyStringException::class)
    override fun prepare(connection: MoniMobileConnection): Int {

        // escrever os dados atraves da super mondes
        return super.writeData(
            arrayOf(
                this.idLogin,
                this.customerCode,
                BCSizedData(this.primaryKey, 2),
                ActivationPgmMarshaller().unmarshal(this.activationPgm, protocolVersion)
            ),
            connection)
    }
}
