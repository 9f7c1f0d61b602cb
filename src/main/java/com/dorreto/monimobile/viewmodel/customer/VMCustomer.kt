/*
 * Holds a customer list merged from several customer types, the types still waiting for results,
 * the current selection and a screen state, all as LiveData for a screen to observe. Callers queue
 * types with addRequire, start with load or refresh, then pass each type's results to
 * submitCustomers. submitCustomers merges records by primary key and removes the type from the
 * pending list; once none remain, the state settles on Idle or IdleEmpty. selectCustomer accepts
 * only an entry from the current list and copies the choice into CurrentSession.
 */
package com.dorreto.monimobile.viewmodel.customer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.base.VMBase
import com.dorreto.monimobile.model.customer.Customer as CustomerParcelable

class VMCustomer: VMBase() {

    enum class State {
        Idle, Loading, RequireToUser, WithError, IdleEmpty, Refreshing
    }

    private val _customers: MutableLiveData<List<Customer>> = MutableLiveData(emptyList())
    private val _state: MutableLiveData<State> = MutableLiveData(State.Idle)
    private val _required: MutableLiveData<List<Customer.Type>> = MutableLiveData(emptyList())
    private val _selected: MutableLiveData<Customer?> = MutableLiveData(null)

    /**
     * Only the first pending type is exposed, or null when none are pending, so the screen deals
     * with one type at a time.
     */
    val required: LiveData<Customer.Type?> = _required.map { if (it.isEmpty()) null else it.first() }
    val loading: LiveData<Boolean> = _state.map { it == State.Loading }

    val refreshing: LiveData<Boolean> = _state.map { it == State.Refreshing }

    private fun hasMoreThanOneCustomer(): Boolean = (_customers.value?.size ?: 0) > 1
    val customers: LiveData<List<Customer>> get() = _customers

    val selected: LiveData<Customer?> get() = _selected

    val state: LiveData<State> get() = _state

    val hasSelected: LiveData<Boolean> get() = selected.map { it != null }

    /**
     * With no selection, every part is an empty string, so the name is formatted from empty values
     * rather than null.
     */
    val customerName: LiveData<String> get() = _selected.map {
        StringUtils.formatCustomer(it?.code ?: "", it?.partition ?: "", it?.name ?: "")
    }

    private fun clearCustomers () { _customers.value = emptyList() }

    fun hasRequire () = _required.value?.isNotEmpty() ?: false

    /**
     * A new copy is assigned so observers receive a fresh list, and a type that is already pending
     * is not added twice.
     */
    fun addRequire (type: Customer.Type) { _required.value = _required.value.let { listMutableOf -> listMutableOf?.toMutableList() ?: mutableListOf() }.also { newRequire ->
            if (!newRequire.contains(type)) {
                newRequire.add(type)
            }
        }
    }

    fun load () { clearCustomers(); _state.value = State.Loading }

    fun cancel () { _state.value = State.Idle; clearCustomers() }

    fun refresh() {clearCustomers(); _state.value = State.Refreshing }

    fun selectCustomer (customer: Customer) {
        // Membership is checked by equals against the loaded list, so a customer that is not
        // loaded is ignored and the session is left unchanged.
        if (_customers.value?.contains(customer) == true) {
            _selected.value = customer
            CurrentSession.getInstance().updateSelectedCustomer(customer.primaryKey, customer.currentTypes.first())
        }
    }

    fun requireToUser () { _state.value = State.RequireToUser }

    fun withError () { _state.value = State.WithError }

    // Merges the customers received for a required type into the combined list and the current selection
    fun submitCustomers (type: Customer.Type, customers: List<CustomerParcelable>) { _required.value?.takeIf { it.contains(type) }?.let { newRequire ->
        val allCustomers = _customers.value.let { listMutableOf -> mutableListOf<Customer>().also { listMutableOf?.let(it::addAll) } }
        // Results for a type that is not pending are dropped, and the merge works on a copy of the
        // list that is published afterwards.
        val currentSelected = _selected.value
        var updateSelected = false
        customers.forEach {
            val newCustomer = allCustomers.firstOrNull { customer ->
                customer.primaryKey == it.primaryKey
            }

            if (newCustomer == null) {
                val customer = Customer().apply { addSource(type, it) }
                allCustomers += customer
            } else {
                newCustomer.addSource(type, it)
            }

            // When a record matches the selection, the selection's source for this type is
            // replaced rather than added a second time, and the selection is published again
            // below.
            if (currentSelected != null && it.primaryKey == currentSelected.primaryKey) {
                currentSelected.getSource(type)?.let {
                    currentSelected.removeSource(type)
                }
                updateSelected = true
                currentSelected.addSource(type, it)
            }
        }

        val newRequires = newRequire.filter { it != type}

        // For example, with pending [A, B], submitting A leaves [B] and the state is untouched.
        // Submitting B then leaves none, so the state becomes Idle, or IdleEmpty if the list is
        // empty. A WithError state is kept as it is.
        if (newRequires.isEmpty() && _state.value != State.WithError) {
            if (allCustomers.isEmpty()) {
                _state.value = State.IdleEmpty
            } else {
                _state.value = State.Idle
            }
        }

        // Customers missing from this type's results lose their source for the type but stay in
        // the list.
        allCustomers.map {
            var newCustomer = customers.firstOrNull { customer ->
                customer.primaryKey == it.primaryKey
            }

            if (newCustomer == null) {
                it.removeSource(type)
            }

            it
        }.let { listCustomers ->
            _customers.value = listCustomers
        }

        currentSelected?.let {
            val newSelected = customers.firstOrNull { customer ->
                customer.primaryKey == it.primaryKey
            }

            if (newSelected == null) {
                it.removeSource(type)
                updateSelected = true
            }
            // The same object is assigned again so observers of selected are told that its sources
            // changed.
            if (updateSelected) {
                _selected.value = it
            }
        }

        // Once the type is removed here, a second submission for the same type is ignored.
        _required.value = newRequires
    } }

    fun clearRequired () { _required.value = emptyList() }

    /**
     * Unlike cancel, this also clears the selection and the pending types.
     */
    fun clearValues () {
        clearCustomers()
        _state.value = State.Idle
        _required.value = emptyList()
        _selected.value = null
        clearRequired()
    }

}
