/*
 * Holds one customer sector for a viewer screen, exposes its fields as derived LiveData, and
 * deletes it through the backend. load clears the current value, runs the base load, publishes the
 * model, then stores it through obtainInfo and reports success or failure as a viewer operation.
 * onDelete reads the sector id and customer code from the stored value, calls the API inside
 * viewModelScope, decodes the reply into result, and maps the reply message to a delete success or
 * failure.
 */
package com.dorreto.monimobile.viewmodel.register.customersector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.base.CodeDescription
import com.dorreto.monimobile.model.register.CustomerSector
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegisterViewer

import kotlinx.coroutines.launch

/**
 * ViewModel para visualizar y eliminar un [CustomerSector].
*/
class VMCustomerSectorViewer: VMRegisterViewer<CustomerSector>()
{
    /**
     * Single source for the sector, description and equipment streams; while it is null they emit
     * empty text or null.
     */
    private val _customerSector = MutableLiveData<CustomerSector?>(null)
    val result = MutableLiveData<AnswerEntity>()

    val customerSector: LiveData<CustomerSector?>
        get() =  _customerSector

    /**
     * Each read of these getters builds a new mapped LiveData, so an observer must keep the
     * instance it received.
     */
    val sector: LiveData<String>
        get() = customerSector.map { customerSector ->  customerSector?.sector?.toString() ?: "" }

    val description: LiveData<String>
        get() = customerSector.map { customerSector -> if (customerSector == null) "" else StringUtils.formatString(customerSector.description)}

    val equipment: LiveData<CodeDescription?>
        get() = customerSector.map { customerSector -> customerSector?.equipment }

    override fun load(model: CustomerSector): Boolean
    {
        // Cleared first so that an exception during load leaves no earlier sector on screen.
        _customerSector.value = null
        return try
        {
            val result = super.load(model)
            if (result)
            {
                // postValue delivers the model later on the main thread, while obtainInfo sets the
                // sector at once.
                this.model.postValue(model)
            }

            obtainInfo(model)

            /*
             * Si llego hasta aqui no hubo excepciones.
            */
            setOperation(VMCadastreViewer.ViewerOperation.Load.Success(model))
            // Returns the base load's result, although Load.Success has already been reported
            // whatever that result was.
            result
        }
        catch (exc: Exception)
        {
            setOperation(VMCadastreViewer.ViewerOperation.Load.Fail(exc.message ?: exc.toString()))
            false
        }
    }

    override fun obtainInfo(model: CustomerSector) {
        _customerSector.value = model
    }

    private val api: Api = FactoryApi.api

    override fun onDelete()
    {
        // Nothing happens when no sector is loaded or when its sector id is null.
        customerSector.value?.sector?.let { idSector ->
            viewModelScope.launch {
                // Without a login id the coroutine returns before isExecuting(true), so the
                // executing flag is never raised.
                val idLogin = CurrentSession.instance.idLogin() ?: return@launch

                isExecuting(true)

                // Ejecutar la lógica de eliminación
                val deferred = api.deleteCustomerSectorAsync(idLogin, customerSector.value?.customer?.code ?: 0, idSector)
                // The customer code falls back to 0 when the stored sector has no customer.
                val commandResult = deferred.await()

                // Manejar el resultado de la operación
                handleResultAsync(commandResult) { r ->
                    when (r) {
                        is BackendCommand.Result.Completed.Success -> {
                            // Procesar éxito
                            result.value =
                                EntityExclusionResponseMarshaller().marshalDataSize(
                                    r.bytes,
                                    r.versionRead,
                                    r.lengthDataSize
                                )

                            // Verificar el mensaje de la respuesta
                            val message = result.value?.message
                            // A null message leaves the operation unchanged. An empty message
                            // means the record was deleted and becomes Delete.Success, while any
                            // text is shown through fillMessage and reported as Delete.Fail.
                            if (message != null) {
                                if (message.isEmpty()) {
                                    setOperation(VMCadastreViewer.ViewerOperation.Delete.Success())
                                } else {
                                    fillMessage(message)
                                    setOperation(VMCadastreViewer.ViewerOperation.Delete.Fail(message))
                                }
                            }
                        }
                    }

                    // Runs for every result kind, not only Success, so the status and the
                    // executing flag are reset after failures too.
                    setStatusMessage(r)
                    isExecuting(false)
                }
            }
        }
    }
}
