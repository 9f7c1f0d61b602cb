/*
 * Models a monitored customer with address, company code, type and alarm state, keyed by the
 * primary key passed to ModelPrimaryKey. assignTo copies one Customer into another, with the base
 * fields copied first through super. Any property added here must also be added to assignTo, or
 * copies will keep the destination's old value.
 */
package com.dorreto.monimobile.model.customer

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.base.ModelPrimaryKey

open class Customer(
    primaryKey: Int = 0,
    var code: String = "",
    var partition: String = "",
    var companyCode: Short = 0,
    var name: String = "",
    var address: String = "",
    var number: String = "",
    var neighborhood: String = "",
    var customerType: Type = Type.Undefined
) : ModelPrimaryKey(primaryKey) {
    /**
     * The state of the customer's alarm panel, sent from protocol 34 on (monitoring).
     */
    var alarmStatus: AlarmStatus = AlarmStatus.Unknown

    override fun assignTo(dest: Model) {
        // Any other model type is handed to assignError and nothing is copied.
        if (dest !is Customer)
            assignError(dest)
        else {
            // The base class copies its own state before the customer fields are copied.
            super.assignTo(dest)
            with(dest) {
                code = this@Customer.code
                partition = this@Customer.partition
                companyCode = this@Customer.companyCode
                name = this@Customer.name
                address = this@Customer.address
                number = this@Customer.number
                neighborhood = this@Customer.neighborhood
                customerType = this@Customer.customerType
                alarmStatus = this@Customer.alarmStatus
            }
        }
    }

    override fun toString(): String {
        return "Customer(code='$code', partition='$partition', companyCode=$companyCode, name='$name', address='$address', number='$number', neighborhood='$neighborhood', customerType=$customerType)"
    }

    enum class Type {
        /**
         * This is the default for customers whose type is not set.
         */
        Undefined,
        Residential,
        Commercial,
        Industrial,
        GovernmentProperty,
        SummerProperty,
        Condominium,
        Cooperative,
        Church
    }

    /**
     * Sent as the index, in the order of PartitionState.
     */
    enum class AlarmStatus {
        /**
         * Because the value is sent as an index, position matters: index 0 is Unknown and 3 is
         * Armed, so reordering or inserting values changes what a received index means.
         */
        Unknown,
        Unscheduled,
        Unarmed,
        Armed
    }
}
