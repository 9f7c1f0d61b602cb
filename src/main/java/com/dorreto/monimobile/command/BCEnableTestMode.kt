/*
 * Backend command that turns on test mode for a customer. It sends only the customer code,
 * partition and company code, through writeDataCustomer. It mirrors BCDisableTestMode except for
 * the command code.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.EmptyStringException

class BCEnableTestMode(
    idLogin: Long,
    customerCode: String,
    customerPartition: String,
    customerCompanyCode: Short
) : BackendCommand() {

    init {
        // constructor
        this.code = ENABLE_TEST_MODE
        this.idLogin = idLogin
        this.client.code = customerCode
        this.client.partition = customerPartition
        // writeDataCustomer reads these client fields at prepare time, so they must stay set until
        // then.
        this.client.companyCode = customerCompanyCode
    }

    @Throws(EmptyStringException::class)
    override fun prepare(connection: MoniMobileConnection): Int {
        return super.writeDataCustomer(connection)
    }
}
