/*
 * Loads a service order's approval data from a successful reply into the viewer model and derives
 * the current situation from it. A model without a code closes the viewer. Every result clears the
 * loading flag and updates the status.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer

internal class VMServiceOrderViewerObtainApprovalInfoHandler(
    private val viewer: VMServiceOrderViewer
) {
    suspend operator fun invoke(cr: BackendCommand.Result) {
        if (cr is BackendCommand.Result.Completed.Success) {
            viewer.model.value = EntityMarshaller(
                serializer = ServiceOrder.serializer(),
                ignoreUnknownKeys = true
            ).marshal(
                MemoryStream(cr.bytes).readSizedString(cr.lengthDataSize),
                cr.versionRead
            )

            viewer.model.value?.let {
                // situationExecution is an index into VMServiceOrder.Situation.values(), so 0
                // selects the first declared situation.
                it.situationExecution?.let { situation ->
                    viewer._currentSituation.value = VMServiceOrder.Situation.values()[situation]
                }
            }

            // A null model or a code of 0 both count as no service order, and the viewer is asked
            // to close.
            if ((viewer.model.value?.code ?: 0) == 0)
                viewer.setOperation(VMCadastreViewer.ViewerOperation.Close())
        }
        viewer.isExecuting(false)
        viewer.setStatusMessage(cr)
    }
}
