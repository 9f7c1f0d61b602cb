/*
 * Carries a failure kind, a userFriendly flag and a fail text. assignTo copies all three into
 * another FailReason; for any other target it defers to the base assignTo.
 */
package com.dorreto.monimobile.model.gprs

import com.dorreto.monimobile.model.base.ModelPersistent

data class FailReason(var type: Type = Type.None, var userFriendly: Boolean = false, var fail: String = "") : ModelPersistent() {
    override fun assignTo(dest: ModelPersistent) {
        if (dest !is FailReason) {
            super.assignTo(dest)
        } else {
            with(dest) {
                type = this@FailReason.type
                userFriendly = this@FailReason.userFriendly
                fail = this@FailReason.fail
            }
        }
    }

    enum class Type {
        None, Code, SpecifiedByDevice
    }
}
