/*
 * Drives a two-step change-password form. Whenever any of the three inputs changes, validate
 * checks only the fields that belong to the current step and publishes at most one Validation.
 * changePassword sends the current and new password for the session's login. It then maps the
 * backend result onto step, passwordChanged, status and message. clearValues resets everything to
 * the first step, while fillStep and fillVariables let the screen set the step and the login
 * values directly.
 */
package com.dorreto.monimobile.viewmodel.changepassword

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor

import kotlinx.coroutines.launch

class VMChangePassword : VMBackendOperation() {

    /**
     * Obtained once, when the view model is built, and used for every password change.
     */
    private val api: Api = FactoryApi.getApi()

    val currentPassword: MutableLiveData<String?> = MutableLiveData()
    val newPassword: MutableLiveData<String> = MutableLiveData()
    val newPasswordConfirm: MutableLiveData<String> = MutableLiveData()

    enum class Validation {
        CURRENT_PASSWORD_REQUIRED,
        CURRENT_PASSWORD_INVALID,
        NEW_PASSWORD_REQUIRED,
        NEW_PASSWORD_CONFIRM_REQUIRED,
        PASSWORD_NOT_EQUALS,
        CURRENT_PASSWORD_EQUALS_NEW_PASSWORD,
    }

    enum class Status {
        FailConnect,
        VersionOutdated,
        UserNotFound,
        FailCommunication,
        FailCommand,
        FailApp
    }

    /**
     * Holds either an empty list, meaning the current step passes, or exactly one failed check,
     * because insertError replaces the whole list.
     */
    private val _valid = MediatorLiveData<List<Validation>>()
    val valid: LiveData<List<Validation>> = _valid

    internal val _status = MutableLiveData<Status?>()
    val status: LiveData<Status?> = _status

    /**
     * Starts at 0, the current-password step; changePassword and fillStep move it.
     */
    internal var _step = MutableLiveData<Int?>(Steps.STEP_CURRENT_PASSWORD)
    val step: LiveData<Int?> = _step

    internal var _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    private var _passwordLogin = MutableLiveData<String?>()
    val passwordLogin: LiveData<String?> = _passwordLogin

    private var _needToChange = MutableLiveData<Boolean?>()
    val needToChange: LiveData<Boolean?> = _needToChange

    internal var _executing = MutableLiveData<Boolean>()
    val executing: LiveData<Boolean> = _executing

    internal val _passwordChanged = MutableLiveData(false)
    val passwordChanged: LiveData<Boolean> = _passwordChanged

    private object Steps {
        const val STEP_CURRENT_PASSWORD = 0
        const val STEP_NEW_PASSWORD = 1
    }

    init {
        // Each input change reruns validate against the current step. A change of step alone does
        // not rerun it.
        _valid.addSource(currentPassword) {
            validate()
        }
        _valid.addSource(newPassword) {
            validate()
        }
        _valid.addSource(newPasswordConfirm) {
            validate()
        }
    }

    /**
     * Modifies the password on the server
     */
    fun changePassword() {
        viewModelScope.launch {
            // Without a login id nothing is sent, and executing and passwordChanged stay as they
            // were.
            CurrentSession.instance.idLogin()?.let { idLogin ->
                _executing.postValue(true)
                _passwordChanged.postValue(false)

                // The !! needs both fields to be set; clearValues sets them to empty strings
                // rather than null.
                api.changePasswordAsync(
                    idLogin, currentPassword.value!!, newPassword.value!!
                ).let {
                    handleResultAsync(it.await()) {
                        try {
                            if (it is BackendCommand.Result.Completed.Success) {
                                // Success moves the step forward by one, for example from 0
                                // (current password) to 1 (new password).
                                _step.value = step.value?.inc()
                                _passwordChanged.postValue(true)
                            } else if (it is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication) {
                                _status.value = Status.FailCommunication
                            } else if (it is BackendCommand.Result.Completed.Fail.FailWithMessage.Command) {
                                // A command failure moves the step back by one, for example from 1
                                // to 0, and marks the current password as invalid.
                                _step.value = step.value?.dec()
                                insertError(Validation.CURRENT_PASSWORD_INVALID)
                            } else if (it is BackendCommand.Result.Completed.Fail.FailWithMessage.App) {
                                _message.value = it.message
                                _status.value = Status.FailApp
                            } else if (it is BackendCommand.Result.Completed.Fail.Connect) {
                                _status.value = Status.FailConnect
                            }
                        } catch (e: Exception) {
                            // An exception while handling the result publishes the editor's
                            // Save.Fail operation and the FailApp status, both with the exception
                            // message.
                            setOperation(
                                VMCadastreEditor.EditorOperation.Save.Fail(
                                    e.message ?: "Fail on commandResponse."
                                )
                            )
                            _message.value = e.message
                            _status.value = Status.FailApp
                        }
                        // Runs at the end of this callback whichever branch was taken, including
                        // after the catch.
                        _executing.postValue(false)
                    }
                }
            }
        }
    }

    fun validate() {
        // With a null or unknown step neither branch runs, and valid keeps its previous value.
        when (step.value) {
            Steps.STEP_CURRENT_PASSWORD -> {
                if (TextUtils.isEmpty(currentPassword.value)) {
                    insertError(Validation.CURRENT_PASSWORD_REQUIRED)
                } else {
                    insertError(null)
                }
            }
            Steps.STEP_NEW_PASSWORD -> {
                // Checks run in order and the first failure wins. For example, new "abc" with an
                // empty confirmation reports NEW_PASSWORD_CONFIRM_REQUIRED, not
                // PASSWORD_NOT_EQUALS.
                when {
                    TextUtils.isEmpty(newPassword.value) -> {
                        insertError(Validation.NEW_PASSWORD_REQUIRED)
                    }
                    TextUtils.isEmpty(newPasswordConfirm.value) -> {
                        insertError(Validation.NEW_PASSWORD_CONFIRM_REQUIRED)
                    }
                    newPassword.value != newPasswordConfirm.value -> {
                        insertError(Validation.PASSWORD_NOT_EQUALS)
                    }
                    // This is only reached when the new password and its confirmation match, so it
                    // compares the agreed new password with the current one.
                    newPassword.value == currentPassword.value -> {
                        insertError(Validation.CURRENT_PASSWORD_EQUALS_NEW_PASSWORD)
                    }
                    else -> {
                        insertError(null)
                    }
                }
            }
        }
    }

    fun clearValues() {
        currentPassword.value = ""
        newPassword.value = ""
        newPasswordConfirm.value = ""
        _step.value = Steps.STEP_CURRENT_PASSWORD
        // Runs after the step is reset to 0, so valid ends empty even though the emptied current
        // password would fail the step-0 check.
        insertError(null)
        _passwordLogin.value = ""
        _message.value = ""
        _status.value = null
    }

    fun fillStep(step: Int) {
        // Sets the step without calling validate, so valid still reflects the previous step until
        // an input changes.
        _step.value = step
    }

    fun fillVariables(needToChange: Boolean = false, password: String = "") {
        _needToChange.value = needToChange
        _passwordLogin.value = password
    }

    /**
     * A null check clears all errors; any other value becomes the only error. It sets value
     * directly, so it must run on the main thread.
     */
    internal fun insertError(check: Validation?) {
        val valid: MutableList<Validation> = mutableListOf()
        check?.let { _ ->
            valid.add(check)
        }
        _valid.value = valid.toList()
    }

}
