package com.dorreto.monimobile.viewmodel.realty.base

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.realty.VMRealty

import kotlinx.coroutines.launch

import org.json.JSONObject

/**********************************************************************
 *                          Clase VMEditorBase
 *--------------------------------------------------------------------
 *  clase abstracta con operaciones basicas de los edtores
 *
 *********************************************************************/
abstract class VMEditorBase<T: Model> : VMCadastreEditor<T>()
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

    //<editor-fold desc="Enum class DateEdition">
    /*****************************************************************
     *                        Enum class DateEdition
     *----------------------------------------------------------------
     * Contiene los tipos de edicion que pueden ser ejecutados en las fechas del EdtierVM
     *****************************************************************/
    enum class DateEdition
    {
        Start,
        End,
        StartTime,
        EndTime
    }//</editor-fold>

    //<editor-fold desc="Variables propias">
    /*****************************************************************
     *                          Variables propias
     *****************************************************************/
    private var _execution: Execution = Execution.Load

    private val _refreshing: MutableLiveData<Boolean>   = MutableLiveData<Boolean>(false)
    private val _executing: MutableLiveData<Boolean>    = MutableLiveData<Boolean>(false)
    private val _status: MutableLiveData<VMRealty.Status> = MutableLiveData<VMRealty.Status>()
    private val _messageError: MutableLiveData<String>  = MutableLiveData<String>("")
    /**
     * Starts as an insert; callers must call isInsert(false) before saving an edit of an existing
     * record.
     */
    private val _isInsert: MutableLiveData<Boolean>     = MutableLiveData<Boolean>(true)

    /**
     * Starts at 0 until the client reports the protocol version it has read.
     */
    private val _protocolVersionRead: MutableLiveData<Int> = MutableLiveData<Int>(0)

    //Objet Json para recopilar los datos modificados
    protected var json: JSONObject = JSONObject()

    //Seleccion que fecha hay que editar para mostrar los datos en la vista
    protected var dateEdition: MutableLiveData<DateEdition?> = MutableLiveData(null)

    //Codigo de la finca selecionada
    protected var codeRealty: MutableLiveData<Int?> = MutableLiveData()

    //Codigo del cliente selecionado
    protected var codeCustomer: MutableLiveData<Int?> = MutableLiveData()
    //</editor-fold>

    //<editor-fold desc="Variables propias observadas por la vista">
    //Estado de la peticion
    val status: LiveData<VMRealty.Status> = _status

    //Posible mensaje de error personalizado que envia el servicio
    val messageError: LiveData<String> = _messageError

    //Ejecutando una operacion
    val executing: LiveData<Boolean> = _executing

    //Realizando el proceso de refrescar
    val refreshing: LiveData<Boolean> = _refreshing

    //Observador de si se trata de una inserccion o una edicion
    val isInsert: LiveData<Boolean> = _isInsert

    //Observador para guardar la version del protocolo
    val protocolVersionRead: LiveData<Int> = _protocolVersionRead
    //</editor-fold>

    //<editor-fold desc="Metodos publicos">

    //<editor-fold desc="LOAD functions">
    /*****************************************************************
     *                     Funciones de carga
     *****************************************************************/
    //Funcion llamada cuando se requiere obtener el registro a editar
    override fun load(model: T): Boolean
    {
        // Resetting to Load here means a load after a refresh reports progress through executing
        // again, not through refreshing.
        _execution = Execution.Load
        return super.load(model)
    }//</editor-fold>

    //<editor-fold desc="Battery functions">
    /*****************************************************************
     *                     Funciones relacionadas con la bateria de comandos
     *****************************************************************/

    //Fucion para notificar que se esta recogiendo la informacion
    fun isExecuting(isExecuting: Boolean)
    {
        // Nothing resets the mode after a refresh ends; it stays Refresh until the next load()
        // call.
        when(_execution)
        {
            // Load progress and refresh progress go to separate flags, so the view can show a
            // full-screen indicator or a pull-to-refresh spinner on its own.
            Execution.Load -> _executing.value = isExecuting
            Execution.Refresh -> _refreshing.value = isExecuting
            else -> {}
        }
    }

    /**
     * Validar los campos del editor
     * Normalmente se validan dentro de una co-rutine
     */
    fun validateFields()  {
        // Validation runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
        // it finishes.
        viewModelScope.launch {
            onValidate()
        }
    }

    //Funcion para guardar el resultado
    fun setStatusMessage(it: BackendCommand.Result)
    {

        // Only App failures store the service text in messageError; Command and Communication
        // failures pass the message only through setOperation.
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
                // A communication failure is reported with the same Command error operation as a
                // command failure; only the status tells them apart.
                _status.value = VMRealty.Status.FailCommunication
                setOperation(
                    VMRealty.VMRealtyOperations.Customer
                        .Error
                        .Command(it.message))
            }
            is BackendCommand.Result.Completed.Fail.FailWithMessage.App -> {
                // The message is set before the status, so an observer that reacts to FailApp
                // already finds the text in messageError.
                _messageError.value = it.message
                _status.value = VMRealty.Status.FailApp
                setOperation(
                    VMRealty.VMRealtyOperations.Customer
                        .Error
                        .Command(it.message))
            }

            is BackendCommand.Result.Completed.Fail.Connect  -> {
                // A connection failure carries no message, so messageError keeps whatever it held
                // before.
                _status.value = VMRealty.Status.FailConnect
                setOperation(
                    VMRealty.VMRealtyOperations.Customer
                        .Error
                        .Connection())
            }
        }
    }//</editor-fold>

    //<editor-fold desc="Insertion of data">
    /*****************************************************************
     *                 Funciones relacionadas con la insercion de datos
     *****************************************************************/

    //Funcion para recopilar los datos del codigo finca
    fun fillRealtyAndCustomer(customerSelected: Int, realtySelected: Int)
    {
        codeCustomer.value = customerSelected
        codeRealty.value = realtySelected
    }

    /*
    * Rellenar la fecha escogida desde el screenEdition;
    */
    fun fillDateEdition(date: DateEdition)
    {
        dateEdition.value = date
    }

    //Recopilar la version que va leyendo el cliente
    fun defineProtocolVersionRead(value: Int)
    {
        _protocolVersionRead.value = value
    }



    /*****************************************************************
     *              Funciones relacionadas con el evento guardar
     *****************************************************************/
    //Funcion para escoger si se esta insertando o se esta actualizando un registro
    fun isInsert(value: Boolean)
    {
        _isInsert.value = value
    }

    /**
     * The default does nothing; only subclasses that edit dates handle the chosen date string.
     */
    open fun fillDate(date: String?){}

    //Funcion ejecutada cuando se pulsa en guardar
    @CallSuper
    override suspend fun onSave()
    {
        // A null isInsert counts as an update; only an explicit true inserts.
        if(isInsert.value == true)
            insertRegister()
        else
            updateRegister()
    }

    //Funcion para comprobar los cambios
    protected fun checkChanges(): Boolean
    {
        // json holds only the fields changed since the last unload, so an empty object means there
        // is nothing to send.
        return when(json.length())
        {
            0 ->
            {
                // With no changes the save is reported as successful with the current model and no
                // request is made; this throws if model is null.
                setOperation(EditorOperation.Save.Success(model.value!!))
                false
            }
            else -> true
        }
    }

    //Funcion abstracta para insertar el registro
    abstract fun insertRegister()

    //Funcion abstracta para actualizar el registro
    abstract fun updateRegister()
    //</editor-fold>

    //<editor-fold desc="Refresh function">
    /*****************************************************************
     *                     Funciones de refresco
     *****************************************************************/
    //Funcion llamada cuando se requiere refrescar la peticion
    open fun refresh()
    {
        // Only the mode is switched here; subclasses that override this must start the reload
        // themselves.
        _execution = Execution.Refresh
    }//</editor-fold>

    //<editor-fold desc="Unload function">
    /*****************************************************************
     *                     Funciones de descarga
     *****************************************************************/
    //Funcion llamada para limpiar todos los datos del ViewModel
    override fun unload(): Boolean
    {
        //limpiar el modelo
        model.value = null

        //limpiar el objeto json
        json = JSONObject()

        //Borrar el mensaje de error
        _messageError.value = ""

        // The status is reset to None so a stale Done or failure is not shown again when the
        // editor is reused.
        _status.value = VMRealty.Status.None

        // The fields of this class are cleared before the parent unload runs.
        return super.unload()
    }//</editor-fold>

    //</editor-fold>
}//</editor-fold>
