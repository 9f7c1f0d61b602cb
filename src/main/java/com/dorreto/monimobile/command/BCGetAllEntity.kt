/*
 * Sends a command whose code the caller chooses, with a 4-byte length field. The open class can be
 * reused for any entity listing, and it can carry optional JSON parameters.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import org.json.JSONObject

open class BCGetAllEntity(commandCode:Int,idLogin:Long,private val _params:JSONObject? = null):BackendCommand(){
    init {
        this.code = commandCode
        this.idLogin = idLogin
        lengthDataSize = 4
    }
    override fun prepare(connection: MoniMobileConnection): Int {
        var data: Array<Any>? = null

        // With no params only idLogin is sent. Otherwise the JSON object is serialised with
        // toString and appended as a second value.
        if (_params == null) {
            data = arrayOf(idLogin)
        } else {
            data = arrayOf(idLogin, _params.toString() )
        }
        return writeData(data, connection)
    }
}
