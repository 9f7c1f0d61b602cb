/*
 * Holds the request state a viewer screen observes: a status, an error text and an executing flag,
 * all private here and exposed read-only. setStatusMessage turns a backend command result into a
 * status value and, on any failure, also posts an error operation through setOperation. unload
 * clears status, model and message before handing off to the parent unload. Subclasses supply the
 * data loading through obtainInfo.
 */
package com.dorreto.monimobile.viewmodel.realty.base

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.VMRealty

/*******************************************************************************
 *                          Clase VMViewerBase
 *------------------------------------------------------------------------------
 *  Tiene las variables, y las funciones necesarias para trabajar con tanto los customers
 *  y los users
 *******************************************************************************/
abstract class VMViewerBase<T: Model> : VMCadastreViewer<T>()
{
    //<editor-fold desc="Variables propias">
    /*****************************************************************
     *                          Variables propias
     *****************************************************************/
    private val _status: MutableLiveData<VMRealty.Status> = MutableLiveData<VMRealty.Status>()
    /**
     * Starts as an empty string so observers get a non-null value at once; only fillMessage and
     * App failures set other text.
     */
    private val _messageError: MutableLiveData<String>  = MutableLiveData<String>("")
    /**
     * Starts false; isExecuting is the only writer.
     */
    private val _executing: MutableLiveData<Boolean>    = MutableLiveData<Boolean>(false)
    //</editor-fold>

    //<editor-fold desc="Variables propias observadas por la vista">
    /*****************************************************************
     *                    Variables propias observadas por la vista
     *****************************************************************/

    //Estado de la peticion
    val status: LiveData<VMRealty.Status> = _status

    //Posible mensaje de error personalizado que envia el servicio
    val messageError: LiveData<String> = _messageError

    //Ejecutando una operacion
    val executing: LiveData<Boolean> = _executing
    //</editor-fold>

    //<editor-fold desc="Functions">
    /*****************************************************************
     *                       Functions
     *****************************************************************/

    protected abstract fun obtainInfo(model: T)

    /**
     * There is no load or refresh mode here, so every call goes to the single executing flag.
     */
    fun isExecuting(isExecuting: Boolean)
    {
        _executing.value = isExecuting
    }

    fun fillMessage(message: String)
    {
        _messageError.value = message
    }

    //Funcion para guardar el resultado
    fun setStatusMessage(it: BackendCommand.Result)
    {

        // Success sets Done and posts nothing, while each failure branch also posts an error
        // operation.
        when (it) {
            is BackendCommand.Result.Completed.Success -> {
                _status.value = VMRealty.Status.Done
            }
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Command -> {
                _status.value = VMRealty.Status.FailCommand
                // Command and Communication failures post the same Command error with the backend
                // message, so only the status value tells them apart.
                setOperation(
                    VMRealty.VMRealtyOperations.Customer
                        .Error
                        .Command(it.message))
            }
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication -> {
                _status.value = VMRealty.Status.FailCommunication
                setOperation(
                    VMRealty.VMRealtyOperations.Customer
                        .Error
                        .Command(it.message))
            }
            is BackendCommand.Result.Completed.Fail.FailWithMessage.App -> {
                // Only App failures copy the message into messageError, and they do it before the
                // status change, so a status observer can already read the text.
                _messageError.value = it.message
                _status.value = VMRealty.Status.FailApp
                setOperation(
                    VMRealty.VMRealtyOperations.Customer
                        .Error
                        .Command(it.message))
            }

            is BackendCommand.Result.Completed.Fail.Connect  -> {
                _status.value = VMRealty.Status.FailConnect
                // A connection failure has no message, so a Connection error is posted and
                // messageError keeps its earlier value.
                setOperation(
                    VMRealty.VMRealtyOperations.Customer
                        .Error
                        .Connection())
            }
        }
    }

    /**
     * Subclasses that override unload must call this so status, model and message are reset.
     */
    @CallSuper
    override fun unload(): Boolean
    {
        _status.value = VMRealty.Status.None
        //limpiar el modelo
        model.value = null
        //Borrar el mensaje de error
        _messageError.value = ""

        _status.value = VMRealty.Status.None


        // Returns the parent's result after the local state is cleared.
        return super.unload()
    }//</editor-fold>

    //</editor-fold>

}//</editor-fold>
