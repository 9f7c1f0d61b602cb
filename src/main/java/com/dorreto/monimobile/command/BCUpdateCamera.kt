/*
 * Updates a camera as command 222 with a 60-second timeout, sending the login id, client code,
 * primary key and the params string.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCUpdateCamera(idLogin: Long, private val clientCode: Int, private val primaryKey: Int, private val params: String) :
    BackendCommand() {

    init {
        code = 222
        timeout = 60000
        this.idLogin = idLogin
    }

    /**
     * Only clientCode and primaryKey are wrapped in BCSizedData, with 4 and 2 respectively.
     */
    override fun prepare(connection: MoniMobileConnection) =
        writeData(
            arrayOf(
                idLogin,
                BCSizedData(clientCode, 4),
                BCSizedData(primaryKey, 2),
                params
            ),
            connection
        )
}
