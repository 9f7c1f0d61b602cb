/*
 * Backs a settings screen that picks which alarm activations of a customer go on a widget and
 * saves that choice per login. populateAdapter builds the candidate list from the selected
 * customer, while loadFromDb restores a saved list from the database; both publish into the same
 * private list that drives withoutActivations. saveConfiguration replaces the stored rows for the
 * current login and then raises listSaved. customerIsSelected feeds the selection flag from which
 * withoutCustomer and, indirectly, withoutActivations are derived.
 */
package com.dorreto.monimobile.viewmodel.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.alarm.Activation
import com.dorreto.monimobile.model.alarm.ActivationWidgetModel
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.model.session.Session
import com.dorreto.monimobile.viewmodel.base.VMBase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VMSettingsActivationWidget : VMBase() {
    /**
     * Starts false and becomes true only after saveConfiguration has finished writing.
     */
    private val _listSaved = MutableLiveData(false)
    val listSaved: LiveData<Boolean>
        get() {
            return _listSaved
        }
    private val _activationsWidget = MutableLiveData<List<ActivationWidgetModel>>(listOf())

    private var _selectedCustomer = MutableLiveData(false)
    val selectedCustomer: LiveData<Boolean>
        get() {
            return _selectedCustomer
        }
    /**
     * Inverse of the selection flag: false selected gives true here.
     */
    val withoutCustomer: LiveData<Boolean> = _selectedCustomer.map { selectedCustomer ->
        selectedCustomer == false //if no customer selected, then withoutCustomer = true
    }

    /**
     * Recomputed only when the activations list changes, reading withoutCustomer's value at that
     * moment; with a customer selected and an empty list it is true.
     */
    val withoutActivations : LiveData<Boolean> = _activationsWidget.map { activationsWidget ->
        (withoutCustomer.value == false) && (activationsWidget.isNullOrEmpty())
    }

    /**
     * Builds one model per activation of the customer's Alarms source, stamped with the session
     * login and last access, status Unknown and executing None. A customer with three activations
     * yields three models. Setting value requires the main thread.
     */
    fun populateAdapter(customer: Customer) : List<ActivationWidgetModel> {
        val model = mutableListOf<ActivationWidgetModel>()
        val currentSession = com.dorreto.monimobile.session.CurrentSession.getInstance()
        val alarmsCustomer = customer.getSource(Customer.Type.Alarms) as com.dorreto.monimobile.model.alarm.Customer
        for(item: Activation in alarmsCustomer.activations) {
            model.add(
                ActivationWidgetModel(
                    currentSession.idLogin(), currentSession.session()?.login ?: "", currentSession.session()?.lastAccess, alarmsCustomer.primaryKey,
                    alarmsCustomer.name, item.primaryKey, item.pgm, item.action, item.description, item.hasStatus, ActivationWidgetModel.OnOffStatus.Unknown, true, false, ActivationWidgetModel.ExecutingStatus.None))
        }
        _activationsWidget.value = model
        return model
    }

    suspend fun loadFromDb() : List<ActivationWidgetModel> {
        val currentSession : Session?
        currentSession = withContext(Dispatchers.Main) {
            com.dorreto.monimobile.session.CurrentSession.getInstance().session()
        }

        // Without a session or login the list stays as it was, so the return is the current value,
        // empty at start.
        if (currentSession != null && currentSession!!.login != null) {
            val activations = AppDataBase.getInstance().activationWidgetDao().getAllByLogin(currentSession.login!!)
            withContext(Dispatchers.Main) { _activationsWidget.value = activations }
        }

        return _activationsWidget.value ?: listOf()
    }

    /**
     * An empty list is ignored and nothing is deleted. The session is captured on the calling
     * thread before the IO coroutine starts.
     */
    fun saveConfiguration(list: List<ActivationWidgetModel>) {
        if (!list.isEmpty()) {
            val currentSession = com.dorreto.monimobile.session.CurrentSession.getInstance().session()
            viewModelScope.launch(Dispatchers.IO) {
                if (currentSession != null && currentSession!!.login != null) { //Saves activationWidgets in configuration table
                    val activationWidgetDao = AppDataBase.getInstance().activationWidgetDao()
                    // Deleting first makes the insert loop a full replacement of this login's rows
                    // rather than an append.
                    activationWidgetDao.deleteByLogin(currentSession.login!!)
                    for(item: ActivationWidgetModel in list) {
                        activationWidgetDao.insert(item)
                    }
                    withContext(Dispatchers.Main) { _listSaved.value = true }
                }
            }
        }
    }

    fun setListSaved(saved: Boolean) {
        _listSaved.value = saved
    }

    fun customerIsSelected(selected: Boolean) {
        _selectedCustomer.value = selected
    }
}
