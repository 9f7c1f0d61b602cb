/*
 * Backend command that sends an activation execution for a customer. Its payload is the login id,
 * customer code, a two-byte primary key and the marshalled ActivationExecution bytes. It defaults
 * to command code 501 with a timeout of 45000. prepareActivation is open, so subclasses can append
 * extra bytes to the activation payload while keeping this field order.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.model.alarm.ActivationExecution
import com.dorreto.monimobile.serialization.alarm.ActivationExecutionMarshaller
import com.dorreto.monimobile.utils.EmptyStringException

open class BCActivationExecute(
    addressList: BackendCommunication.AddressList? = null,
    command: Int = 501,
    idLogin: Long,
    private val customerCode : Int,
    private val primaryKey : Int,
    private val activationExecution: ActivationExecution
) : BackendCommand(addressList) {

    /**
     * Convenience constructor for callers without an address list; it passes null through to
     * BackendCommand.
     */
    constructor(command: Int, idLogin: Long, customerCode: Int, primaryKey: Int, activationExecution: ActivationExecution)
            : this(null, command, idLogin, customerCode, primaryKey, activationExecution)

    init {
        // constructor
        this.idLogin = idLogin
        code = command
        timeout = 45000
    }

    @Throws(EmptyStringException::class)
    override fun prepare(connection: MoniMobileConnection): Int {
        // escrever os dados atraves da super mondes
        return super.writeData(
            arrayOf(
                this.idLogin,
                this.customerCode,
                BCSizedData(this.primaryKey, 2),
                this.prepareActivation()
            ),
            connection
        )
    }

    /**
     * Builds the activation bytes. BCDigitalKeyActivationExecute overrides this to append
     * coordinates and a key code after them.
     */
    open fun prepareActivation(): ByteArray {

        val marshaller = ActivationExecutionMarshaller()
        // The encoding depends on protocolVersion as it stands when prepare runs.
        return marshaller.unmarshal(
            this.activationExecution,
            protocolVersion)
    }
}
