/*
 * Backend command with code 221 that sends the login id, the customer code, a Short DVR code and
 * the params object serialized by JSONObject.toString. The params therefore travel as a compact
 * JSON string in the fourth position.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import org.json.JSONObject

class BCGetReplayURL (idLogin: Long, private val customerCode: Int, private val dvrCode: Short,
                      private val params: JSONObject
) : BackendCommand(){
    init {
        code = 221
        lengthDataSize = 4
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin, customerCode, dvrCode, params.toString()), connection)
    }
}
