/*
 * Merges a background refresh of repeated pending events into the viewer's event state. A
 * successful page replaces the current value, carrying the old entries along, and clears the
 * update request; any result updates the status message.
 */
package com.dorreto.monimobile.viewmodel.pendencies

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.pendencies.PendencyRepeatedPendingEvents

internal class LoadBackgroundRepeatedEventsHandler(
   private val viewer: VMPendencyViewer
) : suspend (BackendCommand.Result, PendencyRepeatedPendingEvents?) -> Unit {
   override suspend fun invoke(result: BackendCommand.Result, events: PendencyRepeatedPendingEvents?) {
      val data = events
      if (result is BackendCommand.Result.Completed.Success) {
         if (data != null) {
            val backgroundData = data.repeatedPendingEventsData
            if (backgroundData != null) {
               val backgroundEvents = viewer._events.value
               if (backgroundEvents != null && backgroundEvents.repeatedPendingEventsData != null) {
                  // New entries come first and the old ones follow, so current [A, B] plus fetched
                  // [C] becomes [C, A, B].
                  backgroundData.addAll(backgroundEvents.repeatedPendingEventsData)
               }
               viewer._events.value = data
            }
         }
         viewer._requestUpdateEvents.value = false
      }
      viewer.setStatusMessage(result)
   }
}
