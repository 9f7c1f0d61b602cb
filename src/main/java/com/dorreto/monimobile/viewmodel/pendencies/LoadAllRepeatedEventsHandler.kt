/*
 * Handles one step of a chained load: the backend result is stored in a shared reference, and only
 * a success starts the fetch of repeated pending events, with refresh on and
 * LoadAllRepeatedEventsCallback as the next step.
 */
package com.dorreto.monimobile.viewmodel.pendencies

import com.dorreto.monimobile.command.base.BackendCommand

import kotlin.jvm.internal.Ref

internal class LoadAllRepeatedEventsHandler(
   private val loadResult: Ref.ObjectRef<BackendCommand.Result>,
   private val viewer: VMPendencyViewer,
   private val idLogin: Long
) : suspend (BackendCommand.Result) -> Unit {
   override suspend fun invoke(result: BackendCommand.Result) {
      loadResult.element = result
      if (viewer.isSuccess(result)) {
         // the third and fifth parameters keep their defaults
         viewer.executeRepeatedPendingEvents(
            idLogin,
            false,
            refresh = true,
            callback = LoadAllRepeatedEventsCallback(viewer, loadResult)
         )
      }
   }
}
