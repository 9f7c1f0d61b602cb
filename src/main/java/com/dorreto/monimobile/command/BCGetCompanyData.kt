/*
 * Builds the GET_COMPANY_DATA request with a 60-second timeout and a 4-byte length field. It sends
 * idLogin followed by md5HashLogo.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetCompanyData(idLogin: Long, private val md5HashLogo: String) : BackendCommand() {
    init {
        code = GET_COMPANY_DATA
        timeout = 60000
        lengthDataSize = 4

        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int =
        writeData(arrayOf(idLogin, md5HashLogo), connection)
}
