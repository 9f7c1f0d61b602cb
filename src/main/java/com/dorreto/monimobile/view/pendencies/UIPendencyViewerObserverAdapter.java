package com.dorreto.monimobile.view.pendencies;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a one-argument Kotlin function to the androidx lifecycle Observer interface. onChanged
 * passes each value to the function and drops its result. Equality and hashCode follow the wrapped
 * function, so two adapters around one function count as the same observer.
 */
final class UIPendencyViewerObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    UIPendencyViewerObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object obj) {
        // Both instanceof checks are needed before the cast, because only FunctionAdapter has
        // getFunctionDelegate.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }
}
