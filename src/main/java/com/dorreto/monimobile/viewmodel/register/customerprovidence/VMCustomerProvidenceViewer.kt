/*
 * Shows one customer providence record and lets the user delete it. load clears the held record,
 * runs the base load, publishes the model and stores the record in _customerProvidence. Each
 * getter maps that record to one formatted string for the view. onDelete takes the customer code
 * and record code from the stored record and the login id from the session, then sends the delete
 * request in viewModelScope. It turns the backend result into a status message and sets the
 * executing flag for the length of the call.
 */
package com.dorreto.monimobile.viewmodel.register.customerprovidence

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.register.CustomerProvidence
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegisterViewer

import kotlinx.coroutines.launch

class VMCustomerProvidenceViewer : VMRegisterViewer<CustomerProvidence>()
{
    private val api: Api = FactoryApi.api
    /**
     * Starts as null, so before any load every getter maps a null record.
     */
    private val _customerProvidence = MutableLiveData<CustomerProvidence>(null)

    fun getName(): LiveData<String> = _customerProvidence.map {
        StringUtils.formatString(it?.name)
    }

    val email: LiveData<String> get() = _customerProvidence.map {
        StringUtils.formatString(it?.email)
    }

    val areaCodePhone: LiveData<String> get() = _customerProvidence.map {
        // With no record, the safe call gives null and toString turns it into the text "null",
        // which is what formatString receives. The other number getters behave the same way.
        StringUtils.formatString(it?.areaCodePhone.toString())
    }

    val phone: LiveData<String> get() = _customerProvidence.map {
        StringUtils.formatString(it?.phone.toString())
    }

    val areaCodeCellPhone: LiveData<String> get() = _customerProvidence.map {
        StringUtils.formatString(it?.areaCodeCellPhone.toString())
    }

    val cellPhone: LiveData<String> get() = _customerProvidence.map {
        StringUtils.formatString(it?.cellPhone.toString())
    }

    val note: LiveData<String> get() = _customerProvidence.map {
        StringUtils.formatString(it?.note)
    }

    override fun load(model: CustomerProvidence): Boolean
    {
        // This is cleared first, so if the base load throws, the getters show the empty state and
        // not the previous record.
        _customerProvidence.value = null
        return try
        {
            val ret = super.load(model)
            if (ret)
            {
                // postValue is only used when the base load returns true. obtainInfo and the
                // Success operation still run when it returns false.
                this.model.postValue(model)
            }
            obtainInfo(model)
            setOperation(VMCadastreViewer.ViewerOperation.Load.Success(model))
            ret
        }
        catch (e: Exception)
        {
            // A null exception message becomes an empty string.
            setOperation(VMCadastreViewer.ViewerOperation.Load.Fail(e.message.orEmpty()))
            false
        }
    }

    override fun obtainInfo(model: CustomerProvidence)
    {
        _customerProvidence.value = model
    }

    override fun onDelete()
    {
        // If any of these values is missing, the method returns without sending a request or
        // setting a status.
        val customerId = _customerProvidence.value?.customer?.code ?: return
        val id = _customerProvidence.value?.code ?: return
        val idUser = CurrentSession.instance.idLogin() ?: return

        // Iniciar operación de borrado
        viewModelScope.launch {
            isExecuting(true)

            val commandResult = api.deleteCustomerProvidenceAsync(idUser, customerId, id).await()

            handleResultAsync(commandResult, {
                if (it is BackendCommand.Result.Completed.Success && it.hasContent)
                {
                    val answer = EntityExclusionResponseMarshaller().marshalDataSize(it.bytes, it.versionRead, it.lengthDataSize)
                    // An empty message in the parsed response means the server accepted the
                    // deletion.
                    if (answer.message.isEmpty())
                    {
                        // Borrado correcto
                        setStatusMessage(VMCadastreViewer.ViewerOperation.Delete.Success(), VMRegisterViewer.Status.Done)
                    }
                    else
                    {
                        // El servidor rechazó el borrado con un mensaje
                        setStatusMessage(VMCadastreViewer.ViewerOperation.Delete.Fail(answer.message), VMRegisterViewer.Status.Done)
                    }
                }
                else if(it is BackendCommand.Result.Completed.Fail.FailWithMessage.Command)
                {
                    setStatusMessage(VMCadastreViewer.ViewerOperation.Delete.Fail(it.message), VMRegisterViewer.Status.Done)
                }
                else
                {
                    // Any other result goes to the general overload, which builds the message
                    // itself.
                    setStatusMessage(it)
                }
            })

            // This runs only after handleResultAsync returns, so the flag stays on while the
            // result is handled.
            isExecuting(false)
        }
    }
}
