/*
 * Wraps a plain function as a LiveData Observer that passes each changed value to it.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
                                                                       FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Two adapters are equal when they wrap the same function, so a fresh wrapper of it matches an
   * earlier one, and hashCode agrees with this.
   */
  override fun equals(other: Any?): Boolean =
    other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun onChanged(t: Any?) {
    function.invoke(t)
  }
}
