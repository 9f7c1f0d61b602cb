/*
 * Handles the reply to a customer load. On success the reply bytes are decoded, using the reply's
 * version, into the customer list on VMEvents, and the Customer Done operation is signalled.
 * Otherwise only the status message is set.
 */
package com.dorreto.monimobile.viewmodel.events

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.serialization.events.EventCustomerMarshaller
import com.dorreto.monimobile.utils.MemoryStream

internal class LoadCustomersResultHandler(private val events: VMEvents) {
    suspend operator fun invoke(result: BackendCommand.Result) {
        if (result is BackendCommand.Result.Completed.Success) {
            EventCustomerMarshaller().marshalList(
                MemoryStream(result.bytes),
                result.versionRead
            ).also { events._customers.value = it }
            events.setOperation(VMEvents.Operations.Customer.Done())
        } else {
            events.setStatusMessage(result)
        }
    }
}
