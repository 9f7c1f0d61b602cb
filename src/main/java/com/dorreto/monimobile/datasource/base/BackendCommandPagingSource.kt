/*
 * Serves as the base for PagingSources fed by a backend command. A subclass runs the command in
 * loadingProcess and turns its result into a page in finishResult, while load routes every result
 * through handleResult first. User-not-found and version-outdated failures fire their optional
 * callback, then end the load as a LoadResult.Error.
 */
package com.dorreto.monimobile.datasource.base

import androidx.paging.PagingSource
import com.dorreto.monimobile.command.base.BackendCommand

abstract class BackendCommandPagingSource<Key : Any,Value: Any> : PagingSource<Key, Value>() {

    var versionOutdatedResultCallback: (suspend () -> Unit)? = null
    var userNotFoundResultCallback: (suspend () -> Unit)? = null
    protected abstract suspend fun loadingProcess(params: LoadParams<Key>): BackendCommand.Result
    protected abstract suspend fun finishResult(result: BackendCommand.Result): LoadResult<Key, Value>

    class ResultHandledNotExcepted(message: String? = null) : Exception(message)
    class VersionOutdatedHandledException : Exception()
    class UserNotFoundHandledException : Exception()

    /**
     * Any exception, including the two handled ones and any thrown by the callbacks or the
     * subclass steps, becomes LoadResult.Error instead of propagating.
     */
    override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> {
        return try {
            handleResult(loadingProcess(params))
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    // Runs the matching callback and aborts loading on user/version failures
    private suspend fun handleResult(result: BackendCommand.Result) = when (result) {
        is BackendCommand.Result.Completed.Fail.UserNotFound -> {
            userNotFoundResultCallback?.invoke()
            throw UserNotFoundHandledException()
        }
        is BackendCommand.Result.Completed.Fail.VersionOutdated -> {
            versionOutdatedResultCallback?.invoke()
            throw VersionOutdatedHandledException()
        }
        else -> finishResult(result)
    }

}
