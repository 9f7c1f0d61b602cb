/*
 * Extends a customer with five monitoring permission flags. Copying runs the base customer copy
 * before the flags, and equality and hashing are both built from the primary key plus the same
 * five flags, so equal instances hash alike.
 */
package com.dorreto.monimobile.model.monitoring

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.customer.Customer

class MonitoringCustomer(
    var registerProvidences: Boolean = false,
    var registerUsersSectors: Boolean = false,
    var changeKeyword: Boolean = false,
    var changeDisarmingPeriod: Boolean = false,
    var changeProvisioning: Boolean = false
) : Customer() {

    public override fun assignTo(dest: Model) {
        // The base copy runs for every destination, and the flags are copied only when the
        // destination is also a MonitoringCustomer.
        super.assignTo(dest)

        if (dest is MonitoringCustomer) {
            dest.registerProvidences = this.registerProvidences
            dest.registerUsersSectors = this.registerUsersSectors
            dest.changeKeyword = this.changeKeyword
            dest.changeDisarmingPeriod = this.changeDisarmingPeriod
            dest.changeProvisioning = this.changeProvisioning
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means an instance of a subclass never equals a
        // MonitoringCustomer, which keeps equals symmetric.
        if (other?.javaClass != javaClass) return false

        other as MonitoringCustomer

        // Only the primary key and the five flags decide equality, so no other inherited state is
        // compared.
        if (primaryKey != other.primaryKey) return false
        if (registerProvidences != other.registerProvidences) return false
        if (registerUsersSectors != other.registerUsersSectors) return false
        if (changeKeyword != other.changeKeyword) return false
        if (changeDisarmingPeriod != other.changeDisarmingPeriod) return false
        if (changeProvisioning != other.changeProvisioning) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the key and folds each flag in with multiplier 31, so both values
        // and flag order affect it, and overflow simply wraps.
        var result = primaryKey
        result = 31 * result + registerProvidences.hashCode()
        result = 31 * result + registerUsersSectors.hashCode()
        result = 31 * result + changeKeyword.hashCode()
        result = 31 * result + changeDisarmingPeriod.hashCode()
        result = 31 * result + changeProvisioning.hashCode()
        return result
    }
}
