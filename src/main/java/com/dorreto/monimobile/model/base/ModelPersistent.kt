/*
 * Separate copy hierarchy for persistent models: assign accepts only a ModelPersistent and calls
 * the source's assignTo, which throws unless overridden.
 */
package com.dorreto.monimobile.model.base

open class ModelPersistent : Model() {

    private fun assignError(model: ModelPersistent):Nothing {
        throw Exception(
            String.format(
                "Cannot assign a %s to a %s",
                model::class.simpleName,
                this::class.simpleName
            )
        )
    }

    protected open fun assignTo(dest: ModelPersistent) {
        assignError(dest)
    }

    open fun assign(model: ModelPersistent) {
        model.assignTo(this)
    }
}
