/*
 * Decodes the event conclusion tables from a successful backend response and publishes them to the
 * viewer. Empty or failed responses leave the current tables as they are, and the status message
 * is updated either way.
 */
package com.dorreto.monimobile.viewmodel.pendencies

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.pendencies.PendencyQueryEventConclusionTables
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.utils.MemoryStream

internal class LoadEventConclusionTablesHandler(
   private val viewer: VMPendencyViewer
) : suspend (BackendCommand.Result) -> Unit {
   override suspend fun invoke(result: BackendCommand.Result) {
      if (result is BackendCommand.Result.Completed.Success && result.hasContent) {
         val marshaller =
            EntityMarshaller(
               PendencyQueryEventConclusionTables.serializer(),
               true
            )
         val stream = MemoryStream(result.bytes)
         // The payload is read as a sized string using the response's lengthDataSize, then turned
         // into tables for the version the response reports.
         val string = stream.readSizedString(result.lengthDataSize)
         val tables = marshaller.marshal(string, result.versionRead)
         viewer._conclusionTables.value = tables
      }
      viewer.setStatusMessage(result)
   }
}
