/*
 * Checks the connection with a minimal packet that holds one byte.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCTestConnection(addressList: BackendCommunication.AddressList? = null) : BackendCommand(addressList) {

    init {
        code = TEST_CONNECTION
        // The command tolerates errors when reading the version, which lets the test run before a
        // version has been settled.
        ignoreVersionReadError = true
    }

    /**
     * The payload is a single byte of value 1.
     */
    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(
            arrayOf(1.toByte()), connection)
    }
}
