/*
 * Holds one arming/disarming time setting and copies its three fields onto another instance,
 * passing any other destination type to the base Model copy.
 */
package com.dorreto.monimobile.model.monitoring

import com.dorreto.monimobile.model.base.Model
import java.util.Date

data class ArmingDisarmingTime(
    var canChange: Boolean = false,
    var onOff: Boolean = false,
    var closingDate: Date? = null
) : Model() {

    override fun assignTo(dest: Model) {
        if (dest !is ArmingDisarmingTime) {
            super.assignTo(dest)
        } else {
            dest.canChange = this.canChange
            dest.onOff = this.onOff
            // The Date reference is shared, not cloned.
            dest.closingDate = this.closingDate
        }
    }
}
