package com.dorreto.monimobile.view.main

import com.dorreto.monimobile.location.LocationUpdatesListener
import kotlin.jvm.internal.Ref

/**
 * Sets [isAdded] when a listener with the technician listener identity is found in [listeners].
 */
private class TechnicianListenerCheck(private val isAdded: Ref.BooleanRef) :
    (List<LocationUpdatesListener>) -> Unit {

    override fun invoke(listeners: List<LocationUpdatesListener>) {
        // Only sets the flag to true and never clears it, so the caller must start with false.
        listeners.firstOrNull { it.identity == "technicianListenerIdentity" }
            ?.let { isAdded.element = true }
    }
}
