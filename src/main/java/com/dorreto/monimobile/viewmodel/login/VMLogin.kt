/*
 * Drives a login screen: it holds the form fields as LiveData, validates user and password,
 * authenticates through CurrentSession, and publishes each step as a LoginOperations value through
 * setOperation. loadAddress copies stored backend addresses into
 * BackendCommunication.globalAddress. autoLogin retries the first stored session when its
 * automaticLogin flag is set, and logoff returns to Unauthenticated. Every edit of user or
 * password revalidates, except during FirstAttemp, LoadingAddress or Authenticated.
 * invalidAuthError holds the last authentication error until doneError, loadAddress, logoff or a
 * new attempt clears it.
 */
package com.dorreto.monimobile.viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.session.CurrentSession.Authentication.Error
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VMLogin: VMBackendOperation() {

    /**
     * USER_REQUIRED and PASSWORD_REQUIRED come from the field text. USER_NOT_FOUND and
     * GENERAL_ERROR come from the current InvalidAuthentication state.
     */
    enum class Validation {
        USER_REQUIRED,
        PASSWORD_REQUIRED,
        USER_NOT_FOUND,
        GENERAL_ERROR
    }

    /**
     * Only InvalidAuthentication carries data: the error that put the screen in that state.
     */
    sealed class LoginOperations: BackendCommandOperation() {
        class Idle: LoginOperations()
        class FirstAttemp: LoginOperations()
        class LoadingAddress: LoginOperations()
        class LoadedAddress: LoginOperations()
        class WithOutAddress: LoginOperations()
        class AutoLogin: LoginOperations()
        class Unauthenticated: LoginOperations()
        class Authenticated: LoginOperations()
        internal class InvalidAuthentication(val error: Error): LoginOperations()
        class ValidationFail: LoginOperations()
    }

    val userName: MutableLiveData<String> = MutableLiveData("")
    val password: MutableLiveData<String> = MutableLiveData("")
    val deviceSerial: MutableLiveData<String> = MutableLiveData("")
    val deviceDescription: MutableLiveData<String> = MutableLiveData("")
    /**
     * Defaults to true and is sent with each manual authentication. A null value is sent as false.
     */
    val automaticLogin: MutableLiveData<Boolean> = MutableLiveData(true)
    val isCustom: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * A null value is sent to authenticateAsync as 0.
     */
    val codeAppCustom: MutableLiveData<Short> = MutableLiveData(0)
    val sessionCommandExecuting: LiveData<Boolean> get() = _sessionCommandExecuting
    private val _valid: MediatorLiveData<List<Validation>> = MediatorLiveData()
    val valid: LiveData<List<Validation>> get() = _valid
    /**
     * True for Unauthenticated, InvalidAuthentication and ValidationFail, and false for every
     * other state, e.g. AutoLogin. Each read builds a new mapped LiveData, so an observer should
     * keep the instance it received.
     */
    val needCredentials: LiveData<Boolean> get() = operation.map(
        {
            it is LoginOperations.Unauthenticated ||
            it is LoginOperations.InvalidAuthentication ||
            it is LoginOperations.ValidationFail
        }
    )
    private val _invalidAuthError: MutableLiveData<Error> = MutableLiveData()
    private val _sessionCommandExecuting: MutableLiveData<Boolean> = MutableLiveData()
    internal val invalidAuthError: LiveData<Error> get() = _invalidAuthError

    /**
     * FirstAttemp is set before the sources are attached, so the initial empty values do not raise
     * USER_REQUIRED or PASSWORD_REQUIRED before the user types.
     */
    init {
        _invalidAuthError.value = null
        setOperation(LoginOperations.FirstAttemp())
        _valid.addSource(userName){executeValidateInit()}
        _valid.addSource(password){executeValidateInit()}
    }

    private fun executeValidateInit() {
        // No validation while starting up, loading addresses or already authenticated
        if (!(operation.value is LoginOperations.FirstAttemp) and
            !(operation.value is LoginOperations.LoadingAddress) and
            !(operation.value is LoginOperations.Authenticated)) {
            validate()
        }
    }

    /**
     * Rebuilds the whole list on each call and also publishes it to valid. Example: user "  ",
     * password "x", while the state is InvalidAuthentication with a UserNotFound command error,
     * gives [USER_REQUIRED, USER_NOT_FOUND].
     */
    private fun validate(): List<Validation> {
        val validation: MutableList<Validation> = mutableListOf()
        if (userName.value.isNullOrEmpty() || userName.value.isNullOrBlank()) {
            validation.add(Validation.USER_REQUIRED)
        }
        if (password.value.isNullOrEmpty() || password.value.isNullOrBlank()) {
            validation.add(Validation.PASSWORD_REQUIRED)
        }
        // This only applies when fields are edited after a failed login. authenticate sets Idle
        // before calling validate, so its own check never includes these entries.
        if (operation.value is LoginOperations.InvalidAuthentication) {
            val error = (operation.value as LoginOperations.InvalidAuthentication).error
            if (error is Error.Command && error.error is BackendCommand.Result.Completed.Fail.UserNotFound) {
                validation.add(Validation.USER_NOT_FOUND)
            } else {
                validation.add(Validation.GENERAL_ERROR)
            }
        }
        _valid.value = validation
        return validation
    }

    /**
     * Clears the previous error and validates the fields. If any check fails, the result is
     * ValidationFail and the backend is not called. Otherwise it awaits authenticateAsync and maps
     * the outcome: Authenticated, InvalidAuthentication(error), or Unauthenticated for any other
     * result.
     */
    fun authenticate() = viewModelScope.launch {
        _invalidAuthError.value = null
        setOperation(LoginOperations.Idle())
        val validation = validate()
        val todoOperation: LoginOperations = when {
            validation.count() > 0 -> LoginOperations.ValidationFail()
            else -> {
                var result: LoginOperations =
                    LoginOperations.Unauthenticated()
                // Stays true while the backend call is awaited, so the UI can show progress.
                _sessionCommandExecuting.value = true
                val authentication = CurrentSession.instance.authenticateAsync(
                    userName.value.toString(),
                    password.value.toString(),
                    automaticLogin.value ?: false,
                    deviceSerial.value.toString(),
                    deviceDescription.value.toString(),
                    isCustom.value ?: false,
                    codeAppCustom.value ?: 0
                ).await()
                if (authentication is CurrentSession.Authentication.Authenticated) {
                    result =
                        LoginOperations.Authenticated()
                } else if (authentication is Error) {
                    result =
                        LoginOperations.InvalidAuthentication(
                            authentication
                        )
                }
                _sessionCommandExecuting.value = false
                result
            }
        }
        // The error is published before the state change, so observers reacting to
        // InvalidAuthentication can already read it.
        if (todoOperation is LoginOperations.InvalidAuthentication) {
            _invalidAuthError.value = todoOperation.error
        }
        setOperation(todoOperation)
    }

    /**
     * The database read runs on Dispatchers.IO. A non-empty list is loaded into the global address
     * holder before LoadedAddress is set. An empty table leads to WithOutAddress.
     */
    fun loadAddress() {
        viewModelScope.launch {
            var todoOperation: LoginOperations
            todoOperation = LoginOperations.LoadingAddress()
            _invalidAuthError.value = null
            setOperation(todoOperation)
            val backendAddresses = AppDataBase.instance.backendAddressDao()
            val backendAddressesData: List<BackendAddress> = withContext(Dispatchers.IO) {
                backendAddresses.all()
            }
            if (backendAddressesData.any()) {
                todoOperation = LoginOperations.LoadedAddress()
                _invalidAuthError.value = null
                BackendCommunication.globalAddress.loadAddresses(backendAddressesData)
                setOperation(todoOperation)
            } else {
                todoOperation = LoginOperations.WithOutAddress()
                _invalidAuthError.value = null
                setOperation(todoOperation)
            }
        }
    }

    /**
     * Reads the first stored session on Dispatchers.IO. If there is no session, or its
     * automaticLogin is not true, it ends in Unauthenticated without contacting the backend.
     * Command errors and an Unauthenticated result delete all stored sessions. Other Error kinds
     * keep them but still end in InvalidAuthentication.
     */
    fun autoLogin() {
        viewModelScope.launch {
            var todoOperation: LoginOperations = LoginOperations.Unauthenticated()
            val sessionDao = AppDataBase.instance.sessionDao()
            val sessionData: SessionAndPermissions? = withContext(Dispatchers.IO) {
                sessionDao.getFirstSessionAndPermissions()
            }
            if (sessionData?.session?.automaticLogin == true) {
                _invalidAuthError.value = null
                setOperation(LoginOperations.AutoLogin())
                _sessionCommandExecuting.value = true
                // The non-null assertion holds because the check above passed only for a non-null
                // session.
                val authentication = CurrentSession.instance.authenticateAsync(sessionData!!).await()
                if (authentication is CurrentSession.Authentication.Authenticated) {
                    todoOperation = LoginOperations.Authenticated()
                } else if (authentication is Error) {
                    todoOperation = LoginOperations.InvalidAuthentication(authentication)
                    if (authentication is Error.Command) {
                        withContext(Dispatchers.IO) {
                            sessionDao.deleteAll()
                        }
                    }
                } else if (authentication is CurrentSession.Authentication.Unauthenticated) {
                    withContext(Dispatchers.IO) {
                        sessionDao.deleteAll()
                    }
                }
            }
            // This is reset on every path, including the one where no authentication was
            // attempted.
            _sessionCommandExecuting.value = false
            if (todoOperation is LoginOperations.InvalidAuthentication) {
                _invalidAuthError.value = todoOperation.error
            }
            setOperation(todoOperation)
        }
    }

    /**
     * Clearing the fields triggers the validation sources. While the state is Authenticated those
     * are skipped, and valid is then emptied explicitly.
     */
    fun afterAuthenticate() {
        password.value = ""
        userName.value = ""
        _valid.value = emptyList()
    }

    /**
     * The logoff call runs on Dispatchers.IO. The state returns to Unauthenticated only after that
     * call returns.
     */
    fun logoff() {
        viewModelScope.launch {
            _sessionCommandExecuting.value = true
            withContext(Dispatchers.IO) {
                CurrentSession.instance.logoff()
            }
            _invalidAuthError.value = null
            setOperation(LoginOperations.Unauthenticated())
            _sessionCommandExecuting.value = false
        }
    }

    /**
     * Only the error is cleared. The current operation, for example InvalidAuthentication, is left
     * unchanged.
     */
    fun doneError() {
        _invalidAuthError.value = null
    }
}
