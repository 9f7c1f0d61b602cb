package com.dorreto.monimobile.viewmodel.events

/**
 * Object marker to do nothing
 */
internal object SendEventPanicNoOp : Function1<Boolean, Unit>  {
    /**
     * Accepts the response flag and ignores it.
     */
    override fun invoke(p1: Boolean) {}
}
