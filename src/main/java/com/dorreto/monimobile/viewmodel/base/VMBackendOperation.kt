/*
 * Gates backend command results before view-model code sees them: handleResultAsync runs
 * canProceed first and calls the listener only when it returns true. A UserNotFound or
 * VersionOutdated failure publishes the matching operation on the main thread, calls the
 * onCantProceed hook and stops there. A Success result updates the session's change-password flag
 * from its response type and then proceeds. All other results reach the listener unchanged.
 */
package com.dorreto.monimobile.viewmodel.base

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.session.CurrentSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("LocalVariableName")
open class VMBackendOperation
    :
    VMOperation<VMBackendOperation.BackendCommandOperation>()
{

    // Switches to Dispatchers.Main for each LiveData or session write, because MutableLiveData
    // values must be set on the main thread.
    private suspend fun canProceed(result: BackendCommand.Result): Boolean {

        if (result is BackendCommand.Result.Completed.Fail.UserNotFound) {
            withContext(Dispatchers.Main) {
                setOperation(BackendCommandOperation.UserNotFound())
            }
            onCantProceed()
            return false
        }
        if(result is BackendCommand.Result.Completed.Fail.VersionOutdated) {
            withContext(Dispatchers.Main) {
                setOperation(BackendCommandOperation.VersionOutdated())
            }
            onCantProceed()
            return false
        }
        // Any other Success response sets the flag back to Idle, so a stale Need is cleared by the
        // next successful call.
        if (result is BackendCommand.Result.Completed.Success) {
            if(result.response == BackendCommand.Result.Completed.Success.Type.ChangePassword) {
                withContext(Dispatchers.Main) {
                    CurrentSession.instance.setNeedToChangePassword(CurrentSession.NeedToChangePassword.Need)
                }
            } else {
                withContext(Dispatchers.Main) {
                    CurrentSession.instance.setNeedToChangePassword(CurrentSession.NeedToChangePassword.Idle)
                }
            }
        }

        return true
    }

    // The result is given to the listener both as its receiver and as its argument.
    protected suspend fun BackendCommand.Result.handleResultAsync(listener: suspend BackendCommand.Result.(BackendCommand.Result) -> Unit) =
        handleResultAsync(this) { listener(it, it) }

    protected  suspend fun handleResultAsync(result: BackendCommand.Result, listener:suspend (BackendCommand.Result) -> Unit) {
        if(!canProceed(result))
            return
        listener(result)
    }

    open fun loadCustomers(
    ) { }

    // Runs after the blocking operation is set.
    protected open fun onCantProceed() {
    }

    open class BackendCommandOperation : Operation() {
        class UserNotFound : BackendCommandOperation()
        class VersionOutdated : BackendCommandOperation()
    }
}
