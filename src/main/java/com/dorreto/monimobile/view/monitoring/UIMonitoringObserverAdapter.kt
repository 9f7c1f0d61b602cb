/*
 * Wraps a function as a LiveData Observer whose equality and hash come from that function, so two
 * adapters over one function are equal.
 */
package com.dorreto.monimobile.view.monitoring

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class UIMonitoringObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality accepts any Observer that is also a FunctionAdapter, not only this class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
