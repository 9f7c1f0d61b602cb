/*
 * Backend command with code 301 that identifies its target through the inherited client object.
 * Init fills in the client's code, partition and company code, and prepare passes only the
 * customer code, through writeDataCustomer instead of writeData.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetCustomerERPConfiguration(idLogin: Long, clientCode: String, clientPartition: String,
                                    clientCompanyCode: Short, private val customerCode: Int): BackendCommand() {
    init {
        code = 301
        lengthDataSize = 4
        this.idLogin = idLogin
        client.code = clientCode
        client.partition = clientPartition
        client.companyCode = clientCompanyCode
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        return writeDataCustomer(arrayOf<Any>(customerCode), connection)
    }
}
