/*
 * Appends a further page of repeated pending events to the ones the viewer already holds, then
 * updates the status message; the result type is not checked before appending.
 */
package com.dorreto.monimobile.viewmodel.pendencies

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.pendencies.PendencyRepeatedPendingEvents

internal class LoadMoreRepeatedEventsHandler(
   private val viewer: VMPendencyViewer
) : suspend (BackendCommand.Result, PendencyRepeatedPendingEvents?) -> Unit {
   override suspend fun invoke(result: BackendCommand.Result, events: PendencyRepeatedPendingEvents?) {
      val data = events
      val moreData = data?.repeatedPendingEventsData
      if (moreData != null) {
         val moreEvents = viewer._events.value
         if (moreEvents != null && moreEvents.repeatedPendingEventsData != null) {
            // Extends the held list in place without assigning a new value; when no events are
            // held yet, the page is dropped.
            moreEvents.repeatedPendingEventsData.addAll(moreData)
         }
      }
      viewer.setStatusMessage(result)
   }
}
