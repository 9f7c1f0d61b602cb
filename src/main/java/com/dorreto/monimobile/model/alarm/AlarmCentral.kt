/*
 * Holds an alarm central's option flags, password length limit, command timeout and nested status.
 * It copies, compares and hashes them field by field. assignTo fills another AlarmCentral by
 * updating its existing state object instead of sharing this one. Any other destination falls back
 * to the base copy. equals and hashCode are written by hand over the same nine fields. A new
 * constructor field must be added to assignTo, equals and hashCode, or copies and comparisons will
 * silently ignore it.
 */
package com.dorreto.monimobile.model.alarm

import com.dorreto.monimobile.model.base.Model

data class AlarmCentral (
        var internalArming: Boolean = false,
        var multipleArmDisarm: Boolean = false,
        var password: Boolean = false,
        var maxPasswordLength: Byte = 0,
        var multipleZoneIsolation: Boolean = true,
        var isolateZonesWhenArm: Boolean = false,
        var state: AlarmCentralStatus = AlarmCentralStatus(),
        var mobileCommandTimeout: Int = 45000,
        var applyIsolationOnArm: Boolean = false
        ) : Model() {
        override fun assignTo(dest: Model) {
                if (dest !is AlarmCentral) {
                        // The base copy runs only for destinations that are not AlarmCentral. For
                        // an AlarmCentral, super.assignTo is not called.
                        super.assignTo(dest)
                } else {
                        dest.internalArming = this.internalArming
                        dest.multipleArmDisarm = this.multipleArmDisarm
                        dest.password = this.password
                        dest.maxPasswordLength = this.maxPasswordLength
                        dest.multipleZoneIsolation = this.multipleZoneIsolation
                        dest.isolateZonesWhenArm = this.isolateZonesWhenArm
                        // Updates the destination's existing state through assign instead of
                        // replacing the reference, so the destination keeps its own instance.
                        dest.state.assign(this.state)
                        dest.mobileCommandTimeout = this.mobileCommandTimeout
                        dest.applyIsolationOnArm = this.applyIsolationOnArm
                }
        }

        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AlarmCentral) return false

                if (internalArming != other.internalArming) return false
                if (multipleArmDisarm != other.multipleArmDisarm) return false
                if (password != other.password) return false
                if (maxPasswordLength != other.maxPasswordLength) return false
                if (multipleZoneIsolation != other.multipleZoneIsolation) return false
                if (isolateZonesWhenArm != other.isolateZonesWhenArm) return false
                // The nested status is compared with its own equals.
                if (state != other.state) return false
                if (mobileCommandTimeout != other.mobileCommandTimeout) return false
                if (applyIsolationOnArm != other.applyIsolationOnArm) return false

                return true
        }

        override fun hashCode(): Int {
                // Booleans count as 1 or 0, and each field is folded in as result = 31 * result +
                // value. With only password true, the first three steps give 0, 0 and then 1.
                var result = if (internalArming) 1 else 0
                result = 31 * result + (if (multipleArmDisarm) 1 else 0)
                result = 31 * result + (if (password) 1 else 0)
                // The Byte is widened to Int and added by its numeric value.
                result = 31 * result + maxPasswordLength
                result = 31 * result + (if (multipleZoneIsolation) 1 else 0)
                result = 31 * result + (if (isolateZonesWhenArm) 1 else 0)
                result = 31 * result + state.hashCode()
                // The timeout is added as its raw Int value. With the default of 45000, that value
                // enters the sum directly.
                result = 31 * result + mobileCommandTimeout
                result = 31 * result + (if (applyIsolationOnArm) 1 else 0)
                return result
        }

}
