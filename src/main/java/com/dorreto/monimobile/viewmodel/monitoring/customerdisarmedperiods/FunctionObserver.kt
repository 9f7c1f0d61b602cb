/*
 * Adapts a plain Kotlin lambda to an androidx Observer, forwarding each onChanged value to it, and
 * exposes the lambda as its function delegate so equality and hashing follow the wrapped function.
 */
package com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T> internal constructor(val function: (t: T) -> Unit) : Observer<T>, FunctionAdapter {
	override fun getFunctionDelegate(): Function<*>
		= function

	// Equal to any other function-backed observer wrapping the same function
	override fun equals(other: Any?): Boolean {
		return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
	}

	override fun hashCode(): Int = getFunctionDelegate().hashCode()

	override fun onChanged(t: T) = function(t)

}
