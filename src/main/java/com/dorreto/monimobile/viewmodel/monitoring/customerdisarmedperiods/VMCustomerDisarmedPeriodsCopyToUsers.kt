/*
 * Loads the users of one customer, lets the screen toggle which of them are selected, and sends
 * the selected user numbers to the backend for a disarmed period. load() stores the customer and
 * period codes and fetches the users, while refresh() fetches them again under the Refresh type so
 * the screen can show its own indicator. Every backend call goes through execute(), which ignores
 * a new call while either busy flag is set. Results are decoded into holders, and failures become
 * Error operations passed to setOperation.
 */
package com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.holder.CustomerUserHolder
import com.dorreto.monimobile.model.register.CustomerUser
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation

import kotlinx.coroutines.launch

class VMCustomerDisarmedPeriodsCopyToUsers : VMBackendOperation() {
    private var _customerCode: Int? = null

    private var _periodCode: Short? = null

    private val api: Api = FactoryApi.api

    enum class ExecutionType {
        Normal, Refresh
    }

    /**
     * Decides which busy flag execute() toggles. It is assigned just before each call, so a call
     * that execute() then ignores still leaves the type changed.
     */
    private var _executionType: ExecutionType = ExecutionType.Normal

    private val _executingRefresh: MutableLiveData<Boolean> = MutableLiveData(false)

    private val _executing: MutableLiveData<Boolean> = MutableLiveData(false)

    private val _noUserSelected: MutableLiveData<Boolean> = MutableLiveData(false)

    val executing: LiveData<Boolean>
        get() = _executing

    val executingRefresh: LiveData<Boolean>
        get() = _executingRefresh

    val noUserSelected: LiveData<Boolean>
        get() = _noUserSelected

    /**
     * Reads _executionType when it is called, not when the coroutine was launched, so the true and
     * the false go to whichever flag matches the type at that moment.
     */
    private fun isExecuting(isExecuting: Boolean) {
        when (_executionType) {
            ExecutionType.Normal -> _executing.value = isExecuting
            ExecutionType.Refresh -> _executingRefresh.value = isExecuting
        }
    }

    /**
     * Either flag blocks new work, so a refresh and a normal load or save never run at the same
     * time.
     */
    private fun isExecuting(): Boolean {
        return _executing.value == true || _executingRefresh.value == true
    }

    // Runs the callback while flagging the current execution type as busy; ignored if already running.
    private fun execute(callback: suspend () -> Unit) {
        if (!isExecuting()) {
            val type = _executionType
            viewModelScope.launch {
                isExecuting(true)

                callback()

                _executionType = type
                isExecuting(false)
            }
        }
    }

    private val _users: MutableLiveData<List<CustomerUserHolder>> = MutableLiveData()

    val users: LiveData<List<CustomerUserHolder>>
        get() = _users

    fun refresh() {
        _executionType = ExecutionType.Refresh
        loadUsers()
    }

    fun load(customerCode: Int?, periodCode: Short?) {
        // Calling load(5, 2) twice fetches only once. Because both codes start as null, a first
        // call of load(null, null) also returns here.
        if (_customerCode == customerCode && _periodCode == periodCode)
            return

        this._customerCode = customerCode
        this._periodCode = periodCode

        _executionType = ExecutionType.Normal
        loadUsers()
    }

    private fun loadUsers() {
        // Without a customer code or a login, nothing is launched and no busy flag changes.
        val customerCode = _customerCode ?: return
        val idLogin = CurrentSession.instance.idLogin() ?: return

        execute {
            handleResultAsync(api.getCustomerUsersAsync(idLogin, customerCode).await()) { value ->
                if (value is BackendCommand.Result.Completed.Success && value.hasContent) {
                    // The payload is a sized string read with lengthDataSize, then turned into a
                    // list of users using the version reported by the result.
                    val marshaller = EntityMarshaller(CustomerUser.serializer())
                    val customerUsers =
                        MemoryStream(value.bytes).readSizedString(value.lengthDataSize)
                            .run {
                                marshaller.marshalList(this, value.versionRead)
                            }

                    // New holders replace the old list, so any previous selection is lost.
                    _users.value = customerUsers.map { CustomerUserHolder(it) }
                } else {
                    // A success with no content also comes here. It matches no error case, so the
                    // list stays as it was.
                    handleCommandFail(value)
                }
            }
        }
    }

    fun save() {
        val customerCode = _customerCode ?: return
        val periodCode = _periodCode ?: return

        // Only selected holders with a non-null number are sent. For example, selected numbers 4,
        // null and 9 send [4, 9]. save() does not call validateUserSelected() itself.
        val usersCode = (_users.value ?: return)
            .filter { it.selected }
            .mapNotNull { it.model.number }

        val idLogin = CurrentSession.instance.idLogin() ?: return

        _executionType = ExecutionType.Normal
        execute {
            handleResultAsync(
                api.updatePeriodCustomerUsersAsync(
                    idLogin,
                    customerCode,
                    periodCode,
                    usersCode
                ).await()
            ) { value ->
                if (value is BackendCommand.Result.Completed.Success) {
                    setOperation(VMCustomerDisarmedPeriodsCopyToUsersOperation.Save.Success)
                } else {
                    handleCommandFail(value)
                }
            }
        }
    }

    /**
     * Results that match none of these cases publish no operation.
     */
    private fun handleCommandFail(value: BackendCommand.Result) {
        when (value) {
            is BackendCommand.Result.Completed.Fail.FailWithMessage.App -> setOperation(
                VMCustomerDisarmedPeriodsCopyToUsersOperation.Error.App(
                    value.message
                )
            )
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Command -> setOperation(
                VMCustomerDisarmedPeriodsCopyToUsersOperation.Error.Command(
                    value.message
                )
            )
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication -> setOperation(
                VMCustomerDisarmedPeriodsCopyToUsersOperation.Error.Communication(
                    value.message
                )
            )
            is BackendCommand.Result.Completed.Fail.Connect -> setOperation(
                VMCustomerDisarmedPeriodsCopyToUsersOperation.Error.Connect
            )
            else -> {}
        }
    }

    fun toggleSelectedUser(userHolder: CustomerUserHolder) {
        // The list is copied so LiveData receives a new List instance, but the holders inside it
        // are the same objects, and the match is flipped in place. first() throws if no holder
        // equals userHolder.
        val list = (_users.value ?: return).toList()
        list.first { it == userHolder }
            .also {
                it.selected = !it.selected
            }
        _users.value = list
        // Any toggle clears the warning, even one that deselects the last selected user.
        _noUserSelected.value = false
    }

    fun clearSelection() {
        // Holders are reset in place and the same list is assigned again so observers are
        // notified.
        _users.value = (_users.value ?: return).also { value -> value.forEach { it.selected = false } }
    }

    fun idle() {
        setOperation(VMCustomerDisarmedPeriodsCopyToUsersOperation.Idle)
    }

    fun validateUserSelected(): Boolean {
        // A null list counts as no selection, the same as a list with nothing selected.
        _noUserSelected.value = _users.value?.filter { it.selected }.isNullOrEmpty()
        return _noUserSelected.value == false
    }

    /**
     * Operations are published through setOperation(). idle() sets Idle after the screen has
     * handled a result.
     */
    sealed class VMCustomerDisarmedPeriodsCopyToUsersOperation :
        VMBackendOperation.BackendCommandOperation() {

        object Idle : VMCustomerDisarmedPeriodsCopyToUsersOperation()

        sealed class Save : VMCustomerDisarmedPeriodsCopyToUsersOperation() {
            object Success : Save()
        }

        sealed class Error : VMCustomerDisarmedPeriodsCopyToUsersOperation() {
            class App(val message: String) : Error()

            class Command(val message: String) : Error()

            class Communication(val message: String) : Error()

            object Connect : Error()
        }
    }
}
