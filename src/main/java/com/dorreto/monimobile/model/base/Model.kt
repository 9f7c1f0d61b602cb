/*
 * Base for data-binding models with double-dispatch copying: a.assign(b) calls b.assignTo(a), so
 * the source decides what it can copy.
 */
package com.dorreto.monimobile.model.base

import androidx.databinding.BaseObservable

//Model base encapsulando o BaseOBservable do databinding

open class Model : BaseObservable() {

    protected fun assignError(model: Model): Nothing {
        throw Exception(
            String.format(
                "Cannot assign a %s to a %s",
                model::class.simpleName,
                this::class.simpleName
            )
        )
    }

    /**
     * Unhandled destinations end here and throw.
     */
    open fun assignTo(dest: Model) {
        assignError(dest)
    }

    open fun assign(model: Model) {
        model.assignTo(this)
    }
}
