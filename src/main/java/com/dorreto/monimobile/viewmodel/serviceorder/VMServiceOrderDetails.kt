/*
 * Holds the state behind a service order detail screen. load stores the given order and then asks
 * the backend for the full order, which replaces the model when it arrives. The display strings
 * and flags are derived from that model. Events are fetched separately through loadEvents and kept
 * newest first. A busy flag for events stops a second events request from starting while one is
 * running.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.model.serviceorder.ServiceOrderEvent
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.serviceorder.base.VMServiceOrderBase
import kotlinx.coroutines.launch

class VMServiceOrderDetails:VMServiceOrderBase<ServiceOrder>() {

    private val _events= MutableLiveData<List<ServiceOrderEvent>?>(null)
    val events : LiveData<List<ServiceOrderEvent>?> get() = _events
    /**
     * Each read of this getter builds a new mapped LiveData, so observers should keep the instance
     * they first get; a null model or date gives an empty string.
     */
    val dateTime : LiveData<String> get() = model.map{DateTimeUtils.fromDeviceDateTime(it?.dateTime) ?: ""}
    val claimant : LiveData<String> get() = model.map{it?.claimant ?: ""}
    val situationNote : LiveData<String> get() = model.map{it?.situationNote?.trim() ?: ""}
    val sectors : LiveData<String> get() = model.map{it?.zones?.trim() ?: ""}
    val users : LiveData<String> get() = model.map{it?.users?.trim() ?: ""}
    private val _executingEvent=MutableLiveData(false)
    val executingEvent  : LiveData<Boolean> get() = _executingEvent
    private val _expandSituation=MutableLiveData(true)
    val expandSituation:MutableLiveData<Boolean> get()=_expandSituation
    private val _expandSectors=MutableLiveData(true)
    val expandSectors:MutableLiveData<Boolean> get()=_expandSectors
    private val _expandUsers=MutableLiveData(true)
    val expandUsers:MutableLiveData<Boolean> get()=_expandUsers
    /**
     * Built on users, so it is false when the trimmed user text is empty or the model is null.
     */
    val hasUsers : LiveData<Boolean> get() = users.map{it!=""}
    val hasSectors : LiveData<Boolean> get() = sectors.map{it!=""}
    /**
     * Only set here, by loadEvents, and never cleared in this class; it stays true even when that
     * call returns early.
     */
    var executedEventRequestFirstTime=false

    override fun load(model: ServiceOrder): Boolean {
        return try{
           // The passed order becomes the model only when the base load reports success, but the
           // detail request below is made either way.
           val loaded = super.load(model).also {
               if(it) this.model.value=model
           }
            setOperation(VMServiceOrder.Operations.Idle())
            //vamos a obtener el resto de la informacion
            obtainInfo(model)
            // Success is reported once the detail request has been launched, before its result
            // arrives.
            setOperation(VMCadastreViewer.ViewerOperation.Load.Success(model))
            loaded
        }catch (ex:Exception){
            // An exception without a message is reported by its string form.
            setOperation(VMCadastreViewer.ViewerOperation.Load.Fail(
                ex.message ?: ex.toString()
            )
            )
            false
        }
    }

    /**
     * pedimos al servidor la informacion completa de la orden
     * de servicio y la guardamos en el modelo; si el servidor
     * devuelve una orden sin codigo se cierra el visor
     * */
    override fun obtainInfo(model: ServiceOrder) {
        // Orders with a code of zero or less are not requested, so the model keeps what load
        // stored.
        if(model.code>0){
            viewModelScope.launch {
                // Without a login id the coroutine ends before the busy flag is raised, so no
                // reset is needed.
                val id= CurrentSession.instance.idLogin() ?: return@launch
                isExecuting(true)
                handleResultAsync(api.getServiceOrderDetailsAsync(id,model.code).await()) {
                    if (it is BackendCommand.Result.Completed.Success) {
                        this@VMServiceOrderDetails.model.value =EntityMarshaller(ServiceOrder.serializer(),true).marshal(
                            MemoryStream(it.bytes).readSizedString(it.lengthDataSize), it.versionRead)
                        // A missing model or a returned code of 0 closes the viewer.
                        if ((this@VMServiceOrderDetails.model.value?.code ?: 0) == 0) {
                            setOperation(VMCadastreViewer.ViewerOperation.Close())
                        }
                    }
                    // Runs for every result, so the busy flag always drops and the status is
                    // always reported.
                    isExecuting(false)
                    setStatusMessage(it)
                }
            }
        }
    }

    override fun clean(): Boolean {
        // Event state is reset before the base clean, so a reused instance starts with no events
        // and requests allowed.
        _events.value=null
        _executingEvent.value=false
        return super.clean()
    }

    override fun retryLoad() {
        // A new ServiceOrder is used when there is no model yet.
        load(model.value ?: ServiceOrder())
    }

    private fun obtainEvents(){
        // Cleared first so the list stays null if the request fails or is skipped.
        _events.value=null
        val code=model.value?.code ?: 0
        if(code > 0) {
            viewModelScope.launch {
                val id=CurrentSession.instance.idLogin() ?: return@launch
                isExecutingEvent(true)
                handleResultAsync(api.getServiceOrderEventsAsync(id,model.value!!.code).await()) {
                    if (it is BackendCommand.Result.Completed.Success) {
                        val eventList = EntityMarshaller(ServiceOrderEvent.serializer()).marshalList(
                            MemoryStream(it.bytes).readSizedString(it.lengthDataSize), it.versionRead).toMutableList()
                        // Sorted by start time, latest first; for example starts of 10:00 and
                        // 12:00 are listed 12:00 then 10:00.
                        if(eventList.size>1){
                            eventList.sortByDescending {  it.startDateTime }
                        }
                        _events.value=eventList
                        setOperation(VMServiceOrder.Operations.ServiceOrder.Done())
                    }else{
                        setStatusMessage(it)
                    }
                    isExecutingEvent(false)
                }
            }
        }
    }

    private fun isExecutingEvent(isExecuting:Boolean){
        _executingEvent.value=isExecuting
    }

    fun loadEvents(){
        executedEventRequestFirstTime=true
        //si se esta executando no lo ejecutamos
        if(_executingEvent.value!!){
            return
        }else{
            obtainEvents()
        }
    }

    fun setExpandSituation(value:Boolean){
        _expandSituation.value=value
    }

    fun setExpandSectors(value:Boolean){
        _expandSectors.value=value
    }

    fun setExpandUsers(value:Boolean){
        _expandUsers.value=value
    }
}
