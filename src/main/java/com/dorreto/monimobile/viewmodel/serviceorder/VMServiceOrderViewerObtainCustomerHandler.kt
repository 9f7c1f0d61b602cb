/*
 * Decodes the customer details of a service order from a successful reply into the viewer, and
 * closes the viewer when the details carry code 0. The customer-loading flag and status message
 * are reset for any result.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerDetails
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer

internal class VMServiceOrderViewerObtainCustomerHandler(
    private val viewer: VMServiceOrderViewer
) {
    suspend operator fun invoke(cr: BackendCommand.Result) {
        if (cr is BackendCommand.Result.Completed.Success) {
            viewer._customerDetails.value = EntityMarshaller(
                serializer = ServiceOrderCustomerDetails.serializer()
            ).marshal(
                MemoryStream(cr.bytes).readSizedString(cr.lengthDataSize),
                cr.versionRead
            )
            // Code 0 is read as no customer found.
            if ((viewer._customerDetails.value as ServiceOrderCustomerDetails).code == 0)
                viewer.setOperation(VMCadastreViewer.ViewerOperation.Close())
        }
        viewer.isExecutingCustomer(false)
        viewer.setStatusMessage(cr)
    }
}
