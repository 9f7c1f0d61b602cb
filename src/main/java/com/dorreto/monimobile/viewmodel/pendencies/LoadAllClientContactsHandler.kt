/*
 * Starts the chained load: the result goes into the shared reference, and only on success are
 * client contacts fetched, with LoadAllRepeatedEventsHandler continuing the chain on the same
 * reference.
 */
package com.dorreto.monimobile.viewmodel.pendencies

import com.dorreto.monimobile.command.base.BackendCommand

import kotlin.jvm.internal.Ref

internal class LoadAllClientContactsHandler(
   private val loadResult: Ref.ObjectRef<BackendCommand.Result>,
   private val viewer: VMPendencyViewer,
   private val idLogin: Long
) : suspend (BackendCommand.Result) -> Unit {
   override suspend fun invoke(result: BackendCommand.Result) {
      loadResult.element = result
      if (viewer.isSuccess(result)) {
         viewer.executeClientContacts(idLogin, LoadAllRepeatedEventsHandler(loadResult, viewer, idLogin))
      }
   }
}
