package com.dorreto.monimobile.model.gprs

import com.dorreto.monimobile.model.base.ModelPersistent

data class GprsReturn(var success: Boolean = false, var failReason: FailReason? = null) : ModelPersistent() {

    override fun assignTo(dest: ModelPersistent) {
        if (dest !is GprsReturn) {
            super.assignTo(dest)
        } else {
            // dest takes success and the same failReason instance, so later changes to that
            // FailReason show through both objects.
            with(dest) {
                success = this@GprsReturn.success
                this@GprsReturn.failReason?.let { FailReason().assign(it) }
                failReason = this@GprsReturn.failReason
            }
        }
    }
}
