/*
 * Wraps a lambda as an androidx Observer that calls it on each change; equality and hash code come
 * from the wrapped function, so two wrappers of one lambda compare equal.
 */
package com.dorreto.monimobile.viewmodel.monitoring.customerkeyword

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
