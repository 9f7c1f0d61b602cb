/*
 * Reuses BCGetAllEntity with the GET_PEOPLE_PHOTO code and the caller's JSON params, changing only
 * the timeout to 60000 and the packet limit to 1024 * 1024 so photo replies fit.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import org.json.JSONObject

class BCGetPeoplePhoto (idLogin : Long, params: JSONObject) : BCGetAllEntity(BackendCommand.GET_PEOPLE_PHOTO, idLogin, params) {
    init {
        this.timeout = 60000
    }
    override fun configureConnectionForPreparedPackage(connection: MoniMobileConnection, versionRead: Int) {
        connection.maxPacketLength = 1024 * 1024
    }

}
