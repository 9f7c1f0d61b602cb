/*
 * Backs a screen that shows one vehicle. load clears the cached vehicle, calls the base loader and
 * then obtainInfo, which fetches the full vehicle in viewModelScope and decodes it into _vehicle.
 * plate, description and note are derived from that cached vehicle, so they stay empty until the
 * fetch completes. onDelete reads the same cached vehicle to build its request, and both calls
 * report outcomes through setOperation while toggling isExecuting around the backend work.
 */
package com.dorreto.monimobile.viewmodel.realty.vehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.Vehicle
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBase
import com.dorreto.monimobile.command.base.BackendCommand

import kotlinx.coroutines.launch

class VMVehicleViewer: VMViewerBase<Vehicle>() {

    private val _vehicle = MutableLiveData<Vehicle?>(null)
    /**
     * Holds the decoded delete response; it is written only by onDelete on a successful backend
     * result.
     */
    var result            = MutableLiveData<AnswerEntity?>()

    private val api: Api = FactoryApi.getApi()

    val plate: LiveData<String>
        get() = vehicle.map {
            if (it == null) "" else StringUtils.formatString(it.plate)
        }

    val description: LiveData<String>
        get() = vehicle.map {
            if (it == null) "" else StringUtils.formatString(it.description)
        }

    val note: LiveData<String>
        get() = vehicle.map {
            // Unlike plate and description, a null vehicle is not mapped to an empty string here;
            // a null note goes straight to formatString.
            StringUtils.formatString(it?.note)
        }

    val vehicle: LiveData<Vehicle?>
        get() = _vehicle

    override fun load(model: Vehicle): Boolean {
        var result = false
        // Clearing first stops a previously shown vehicle from being displayed, or used by
        // onDelete, while the new fetch is pending.
        _vehicle.value = null
        try {
            result = super.load(model)
            if (result)
            {
                this.model.postValue(model)
            }
            // obtainInfo runs, and Success is reported, even when super.load returned false; the
            // method still returns false in that case. Success is set right after the fetch is
            // launched, before it finishes.
            obtainInfo(model)
            setOperation(
                VMCadastreViewer.ViewerOperation.Load.Success(model)
            )
        }
        catch (e: Exception) {
            setOperation(
                VMCadastreViewer.ViewerOperation.Load.Fail(
                    e.message ?: e.toString()
                )
            )
            // Any exception from the base load, the launch or setOperation is reported as
            // Load.Fail and ends the load with false.
            return false
        }
        return result
    }

    override fun onDelete() {
        viewModelScope.launch {
            // With no login id or no fetched vehicle the delete is dropped silently and
            // isExecuting is never set.
            val idLogin = CurrentSession.instance.idLogin() ?: return@launch
            val current = vehicle.value ?: return@launch
            this@VMVehicleViewer.isExecuting(true)
            // The request needs the cached vehicle's customer and that customer's code; the !!
            // operators throw if either is null.
            val resultAsync = api.deleteVehicleAsync(
                idLogin,
                current.customer!!.code!!,
                current.code
            )
            val result = resultAsync.await()
            handleResultAsync(result) {
                if (it is BackendCommand.Result.Completed.Success) {
                    val marshaller = EntityExclusionResponseMarshaller()
                    this@VMVehicleViewer.result.value = marshaller.marshalDataSize(it.bytes,
                                                                                   it.versionRead,
                                                                                   it.lengthDataSize)
                    this@VMVehicleViewer.result.value?.let { result ->
                        if (result.message.isEmpty()) {
                            setOperation(VMCadastreViewer.ViewerOperation.Delete.Success())
                        } else {
                            fillMessage(result.message)
                            setOperation(VMCadastreViewer.ViewerOperation.Delete.Fail(result.message))
                        }
                    }
                }
                // These run for every result, including failures, so the busy state is always
                // cleared once a result arrives.
                setStatusMessage(it)
                isExecuting(false)
            }
        }
    }

    override fun obtainInfo(model: Vehicle) {
        // The fetch is launched only when the model has a customer; otherwise _vehicle stays null
        // after load.
        model.customer?.let {
            viewModelScope.launch {
                val idLogin = CurrentSession.instance.idLogin() ?: return@launch
                this@VMVehicleViewer.isExecuting(true)
                val resultAsync = api.getVehicleInfoAsync(
                    idLogin,
                    model.customer!!.code!!,
                    model.code)
                val result = resultAsync.await()
                this@VMVehicleViewer.handleResultAsync(result) {
                    if (it is BackendCommand.Result.Completed.Success) {
                        val marshaller = EntityMarshaller<Vehicle>(Vehicle.serializer())
                        val memoryStream = MemoryStream(it.bytes)
                        // The first lengthDataSize bytes are read as a string, which is then
                        // decoded as a Vehicle according to versionRead.
                        _vehicle.value = marshaller.marshal(memoryStream.readSizedString(it.lengthDataSize), it.versionRead)
                        this@VMVehicleViewer.vehicle.value?.let { _vehicle ->
                            if (_vehicle.code == 0) {
                                // Close the viewer when the loaded vehicle has no code
                                this@VMVehicleViewer.setOperation(VMCadastreViewer.ViewerOperation.Close())
                            }
                        }
                    }
                    else {
                        // Any result other than Success closes the viewer.
                        this@VMVehicleViewer.setOperation(VMCadastreViewer.ViewerOperation.Close())
                    }
                    this@VMVehicleViewer.isExecuting(false)
                }
            }
        }
    }
}
