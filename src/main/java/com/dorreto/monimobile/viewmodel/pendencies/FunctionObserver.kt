/*
 * Wraps a plain function as a LiveData Observer, so the function can be observed and later matched
 * by identity.
 */
package com.dorreto.monimobile.viewmodel.pendencies

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)

    /**
     * Equality and hashCode follow the wrapped function, so a new wrapper around the same function
     * matches one that is already registered.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else
            false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
