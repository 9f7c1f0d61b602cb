package com.dorreto.monimobile.viewmodel.realty.base

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.virtualconcierge.Realty
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.realty.VMRealty

/*******************************************************************************
 *                          Clase VMListBase
 *------------------------------------------------------------------------------
 *  Tiene las variables, y las funciones necesarias para trabajar con tanto los customers
 *  y los users
 *******************************************************************************/
abstract class VMListBase<T: Model> : VMCadastre<T>()
{
    //<editor-fold desc="Enum class Execution">
    /*****************************************************************
     *                        Enum class Execution
     *----------------------------------------------------------------
     *  Contiene las operaciones posibles del Viewmodel
     *****************************************************************/
    enum class Execution {
        Load,
        Refresh
    }//</editor-fold>

    //<editor-fold desc="Variables propias">
    /*****************************************************************
     *                          Variables propias
     *****************************************************************/

    private var _execution: Execution = Execution.Load

    private val _executingRefresh: MutableLiveData<Boolean>   = MutableLiveData<Boolean>(false)
    private val _executing: MutableLiveData<Boolean>    = MutableLiveData<Boolean>(false)
    private val _status: MutableLiveData<VMRealty.Status> = MutableLiveData<VMRealty.Status>()
    private val _messageError: MutableLiveData<String>  = MutableLiveData<String>("")
    private var _customerCode: MutableLiveData<Int?>    = MutableLiveData()
    private var _realty: MutableLiveData<Realty?>          = MutableLiveData()
    private val _deletedCode = MutableLiveData<Int>()

    //Observador para guardar la version del protocolo
    val versionProtocolRead: MutableLiveData<Int> = MutableLiveData<Int>(0)
    //</editor-fold>

    //<editor-fold desc="Variables propias observadas por la vista">
    /*****************************************************************
     *                    Variables propias observadas por la vista
     *****************************************************************/
    //Estado de la peticion
    val status: LiveData<VMRealty.Status> = _status

    //Posible mensaje de error personalizado que envia el servicio
    val messageError: LiveData<String> = _messageError

    /**
     * The title shown by the view comes from this value through description, which is null when no
     * realty is selected.
     */
    val realty: LiveData<Realty?>          = _realty

    //Codigo del cliente selecionado
    val customerCode: LiveData<Int?> = _customerCode

    //Ejecutando una operacion
    val executing: LiveData<Boolean> = _executing

    //Codigo del customer eliminado
    val deletedCode: LiveData<Int> = _deletedCode

    //Observador para guardar la version del protocolo
    val versionRead: LiveData<Int> = versionProtocolRead

    //Realizando el proceso de refrescar
    val executingRefresh: LiveData<Boolean> = _executingRefresh

    //Observador del titulo
    val description: LiveData<String?> =  realty.map { realty ->
        realty?.description
    }
    //</editor-fold>

    //<editor-fold desc="Functions">
    /*****************************************************************
     *                       Functions
     *****************************************************************/
    //funcion para cargar lista
    abstract fun loadAll()

    //Funcion para refrescar la lista
    @CallSuper
    fun refresh()
    {
        // Every refresh goes through loadAll, and progress is reported through executingRefresh
        // until that refresh finishes.
        _execution = Execution.Refresh
        loadAll()
    }

    //Fucion para notificar que se esta recogiendo la informacion
    fun isExecuting(isExecuting: Boolean)
    {
        // When a refresh finishes the mode goes back to Load, so later loads report through
        // executing.
        when(_execution)
        {
            Execution.Load -> _executing.value = isExecuting
            Execution.Refresh -> {
                _executingRefresh.value = isExecuting
                if (!isExecuting) _execution = Execution.Load
            }
        }
    }

    //Recoger el codigo del cliente que ha sido eliminado
    fun fillCodeDeleted(value: Int?)
    {
        // A null code clears the deleted-code value, so observers can tell a reset apart from a
        // new deletion.
        _deletedCode.value = value
    }

    //Recoger el codigo del cliente al que se quiere hacer el click
    fun fillRealtyAndCustomer(customerSelected: Int, realtySelected: Realty)
    {
        _customerCode.value = customerSelected
        _realty.value = realtySelected
    }

    //Borrar el mesanje de error
    fun clearMessage()
    {
        _messageError.value = ""
    }

    //agregar el mesanje de error
    fun fillMessage(message: String)
    {
        _messageError.value = message
    }

    //Funcion para guardar el resultado
    fun setStatusMessage(it: BackendCommand.Result)
    {

        // Only App failures copy the service text into messageError; the other failures pass it on
        // only through setOperation.
        when (it) {
            is BackendCommand.Result.Completed.Success -> {
                _status.value = VMRealty.Status.Done
            }
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Command -> {
                _status.value = VMRealty.Status.FailCommand
                setOperation(
                    VMRealty.VMRealtyOperations.Customer
                        .Error
                        .Command(it.message))
            }
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication -> {
                // A communication failure uses the same Command error operation as a command
                // failure; only the status differs.
                _status.value = VMRealty.Status.FailCommunication
                setOperation(VMRealty.VMRealtyOperations.Customer
                    .Error
                    .Command(it.message))
            }
            is BackendCommand.Result.Completed.Fail.FailWithMessage.App -> {
                // The message is written first so it is already present when FailApp reaches
                // observers.
                _messageError.value = it.message
                _status.value = VMRealty.Status.FailApp
                setOperation(VMRealty.VMRealtyOperations.Customer
                    .Error
                    .Command(it.message))
            }

            is BackendCommand.Result.Completed.Fail.Connect -> {
                // A connection failure has no message, so any earlier text stays in messageError
                // until clearMessage or unload.
                _status.value = VMRealty.Status.FailConnect
                setOperation(
                    VMRealty.VMRealtyOperations.Customer
                        .Error
                        .Connection())
            }
        }
    }

    //Limpiar el estado y el mensaje de error
    @CallSuper
    fun unload()
    {
        // Only status and message are reset; the selected customer, realty and deleted code stay
        // as they were.
        _status.value = VMRealty.Status.None
        _messageError.value = ""
    }//</editor-fold>

    //</editor-fold>

}//</editor-fold>
