package com.dorreto.monimobile.model.gprs

import com.dorreto.monimobile.model.base.ModelPersistent

data class GprsReturn(var success: Boolean = false, var failReason: FailReason? = null) : ModelPersistent() {

    override fun assignTo(dest: ModelPersistent) {
        if (dest !is GprsReturn) {
            super.assignTo(dest)
        } else {
            // dest takes success and its own copy of failReason, so later changes to either
            // FailReason stay with that object.
            with(dest) {
                success = this@GprsReturn.success
                failReason = this@GprsReturn.failReason?.let { FailReason().apply { assign(it) } }
            }
        }
    }
}
