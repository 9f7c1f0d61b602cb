/*
 * Keeps a LiveData list of vehicles for one customer's realty and deletes single vehicles through
 * the backend API. loadAll reads the login from the current session and calls the vehicles
 * endpoint with the customer code and realty key from the base class. It decodes a successful
 * reply into the list. onDelete calls the delete endpoint, stores the decoded answer in result,
 * reports success or the returned message, then reloads the list. Both methods set isExecuting
 * around the call and set a status message from the command result.
 */
package com.dorreto.monimobile.viewmodel.realty.vehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.Vehicle
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.VMRealty
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase
import kotlinx.coroutines.launch

class VMVehicles : VMListBase<Vehicle>() {
    private val api = FactoryApi.api

    private val _vehicles = MutableLiveData<List<Vehicle>>()

    public val vehicles: LiveData<List<Vehicle>>
        get() = _vehicles

    override fun loadAll() {
        viewModelScope.launch {
            // With no login id the coroutine ends before isExecuting(true), so the busy state is
            // never switched on.
            val idLogin = CurrentSession.instance.idLogin() ?: return@launch

            isExecuting(true)

            // customerCode and realty must already hold values, because the !! throws otherwise;
            // the realty key is narrowed to a Short for the call.
            val commandResult = api.getAllVehiclesAsync(
                idLogin,
                customerCode.value!!.toInt(),
                realty.value!!.primaryKey.toShort(),
            ).await()

            handleResultAsync(commandResult) { commandResult ->

                if (commandResult is BackendCommand.Result.Completed.Success) {

                    val marshaller =
                        EntityMarshaller<Vehicle>(Vehicle.serializer())

                    // The sized string read from the reply bytes, using lengthDataSize, is
                    // marshalled as a list for the version the reply reports.
                    val marshalledEntity = marshaller.marshalList(
                        MemoryStream(commandResult.bytes).readSizedString(commandResult.lengthDataSize),
                        commandResult.versionRead
                    )


                    _vehicles.value = marshalledEntity

                    setOperation(VMRealty.VMRealtyOperations.Customer.Done())
                }

                // This runs for every result, not only success, so failures also reach the status
                // message and clear the busy flag.
                setStatusMessage(commandResult)

                isExecuting(false)
            }
        }
    }

    override suspend fun onDelete(model: Vehicle) {
        // Nothing happens when the vehicle has no customer.
        model.customer?.let {
            // onDelete is suspend but launches a separate coroutine, so it returns before the
            // delete finishes.
            viewModelScope.launch {
                val idLogin = CurrentSession.instance.idLogin() ?: return@launch

                isExecuting(true)

                val commandResult = api.deleteVehicleAsync(
                    idLogin,
                    model.customer!!.code!!,
                    model.code
                ).await()

                handleResultAsync(commandResult) { commandResult ->
                    if (commandResult is BackendCommand.Result.Completed.Success) {
                        val entityMarshaller =
                            EntityExclusionResponseMarshaller()

                        result.value = entityMarshaller.marshalDataSize(
                            commandResult.bytes,
                            commandResult.versionRead,
                            commandResult.lengthDataSize
                        )

                        result.value?.let {
                            // An empty message counts as success, while any text is shown and
                            // reported as a failed delete.
                            if (it.message.isEmpty()) {
                                setOperation(VMCadastreViewer.ViewerOperation.Delete.Success())
                            } else {
                                fillMessage(it.message)
                                setOperation(VMCadastreViewer.ViewerOperation.Delete.Fail(it.message))
                            }
                        }

                        // The list is reloaded after every successful reply, whether the answer
                        // reported success or a failure message.
                        loadAll()
                    }

                    setStatusMessage(commandResult)

                    isExecuting(false)
                }
            }
        }
    }

    /**
     * Holds the last delete answer, and only onDelete writes it.
     */
    private var result = MutableLiveData<AnswerEntity>()
}
