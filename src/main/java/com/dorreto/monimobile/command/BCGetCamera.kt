/*
 * Builds the GET_CAMERA request with a 60-second timeout and a 4-byte length field.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetCamera(
    idLogin: Long,
    private val clientCode:Int,
    private val primaryKey:Int
): BackendCommand() {
    init {
        code = GET_CAMERA
        timeout = 60000
        lengthDataSize = 4

        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int {

        return writeData(
            arrayOf(
                idLogin,
                BCSizedData(clientCode, 4),
                BCSizedData(primaryKey,2)

            ), connection)
    }

}
