/*
 * Backend command that changes a customer's arming and disarming time. The customer is identified
 * through the inherited client fields. writeDataCustomer sends that customer together with the
 * hour, minute and second, one byte each.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.EmptyStringException

class BCChangeArmingDisarmingTime(
    idLogin: Long,
    customerCode: String,
    customerPartition: String,
    customerCompanyCode: Short,
    private val hour: Int,
    private val minute: Int,
    private val second: Int
) : BackendCommand() {

    init {
        // constructor
        this.code = CHANGE_ARMING_DISARMING_TIME
        this.idLogin = idLogin
        // writeDataCustomer takes the customer code, partition and company code from these client
        // fields.
        this.client.code = customerCode
        this.client.partition = customerPartition
        this.client.companyCode = customerCompanyCode
    }

    @Throws(EmptyStringException::class)
    override fun prepare(connection: MoniMobileConnection): Int {

        return super.writeDataCustomer(
            arrayOf(
                this.hour.toByte(),
                this.minute.toByte(),
                this.second.toByte()
            ),
            connection
        )
    }
}
