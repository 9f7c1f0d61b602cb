/*
 * Polls the backend for pending messages for the current session's login, stores each one in the
 * local database and reports progress through LiveData. One shared instance, reached through the
 * companion getter, runs at most one coroutine on the IO dispatcher. execute launches it, and the
 * loop keeps requesting while the backend reports more messages or a failed request still has
 * retries left. The state moves from Idle to Running, to NewMessage for each stored message and
 * back to Idle; UserNotFound is left in place instead. stop and restoreFromStopped gate execute,
 * and cancel ends the coroutine.
 */
package com.dorreto.monimobile.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.serialization.PendingMessageMarshaller
import com.dorreto.monimobile.session.CurrentSession

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetPendingMessagesTask private constructor() {

    enum class State {
        Idle,
        Running,
        NewMessage,
        Stopped,
        UserNotFound
    }

    val scope = CoroutineScope(Dispatchers.IO)
    private val api: Api = FactoryApi.api
    private var job: Job? = null

    private val _state = MutableLiveData(State.Idle)
    val state: LiveData<State> get() = _state

    /**
     * Any state other than Idle counts, including Stopped and UserNotFound; after a UserNotFound
     * run, the next execute only posts Idle, and the call after that starts.
     */
    val isRunning: Boolean get() = _state.value != State.Idle

    private var _commandResult = MutableLiveData<BackendCommand.Result.Completed?>(null)
    private var _messagesReceivedCount = MutableLiveData<List<Message>>(listOf())
    val commandResult: LiveData<BackendCommand.Result.Completed?> get() = _commandResult

    val isStopped: Boolean get() = _state.value == State.Stopped
    /**
     * Because finally and cancel both clear job, this is true only in the short window before the
     * coroutine finishes.
     */
    val isTaskCancelled: Boolean get() = job?.isCancelled ?: false
    val messagesReceivedCount: LiveData<List<Message>> get() = _messagesReceivedCount

    companion object {
        private var taskInstance: GetPendingMessagesTask? = null
        /**
         * Every access resets commandResult through setValue, so this getter must be used on the
         * main thread.
         */
        val instance: GetPendingMessagesTask get() {
            synchronized(this) {
                if (taskInstance == null) {
                    taskInstance = GetPendingMessagesTask()
                }
                taskInstance!!.clearResult()
                return taskInstance!!
            }
        }
    }

    /**
     * Only marks the state: a loop that is already running continues, and its finally block then
     * sets Idle unless it hit UserNotFound.
     */
    fun stop() {
        _state.value = State.Stopped
    }

    fun restoreFromStopped() {
        if (_state.value == State.Stopped) {
            _state.value = State.Idle
        }
    }

    fun clearResult() {
        _commandResult.value = null
    }

    private var canceling = false

    fun execute() {
        // A run starts only when the state is Idle, not Stopped and no job exists; otherwise
        // nothing is fetched, and the state is posted back to Idle only if neither is the case.
        if (isRunning || isStopped || job != null) {
            if (!isStopped && job == null) {
                _state.postValue(State.Idle)
            }
            return
        }

        // Set only on UserNotFound; it keeps the finally block from overwriting that state with
        // Idle.
        var hasError = false

        clearResult()

        // Set synchronously before launching, so a second execute sees isRunning at once.
        _state.value = State.Running

        canceling = false
        job = scope.launch {
            try {
                val messageDao = AppDataBase.getInstance().messageDao()
                val marshaller = PendingMessageMarshaller()
                var hasMoreMessage = false
                var timesRetry = 0
                var result: BackendCommand.Result? = null
                val messageList = mutableListOf<Message>()

                do {
                    // Read on Main at every pass; a null login ends the loop, and on the first
                    // pass this leaves result null.
                    val idLogin = withContext(Dispatchers.Main) {
                        CurrentSession.getInstance().idLogin()
                    }
                    if (idLogin == null) {
                        break
                    }

                    val deferred = api.getPendingMessagesAsync(idLogin)
                    result = deferred.await()

                    when (result) {
                        is BackendCommand.Result.Completed.Success -> {
                            hasMoreMessage = false
                            val getMessagesResult =
                                result
                            // A success with no content ends the loop, because hasMoreMessage was
                            // just reset.
                            if (getMessagesResult.hasContent) {
                                val pendingMessage =
                                    marshaller.marshal(
                                        getMessagesResult.bytes,
                                        getMessagesResult.versionRead
                                    )
                                val message = Message(pendingMessage)
                                // The row id returned by insert is a Long and is narrowed to Int.
                                message.id = messageDao.insert(message).toInt()
                                withContext(Dispatchers.Main) {
                                    changeStatus(State.NewMessage)
                                }
                                messageList.add(message)
                                // The decoded message's flag decides whether another request
                                // follows.
                                hasMoreMessage = pendingMessage.hasMoreMessages
                            }
                        }
                        is BackendCommand.Result.Completed.Fail.UserNotFound -> {
                            hasError = true
                            hasMoreMessage = false
                            changeStatus(State.UserNotFound)
                        }
                        else -> {
                            // The counter is shared by the whole run and is never reset: the first
                            // and second failures each wait 2 s and retry, while the third ends
                            // the loop, even with successes in between.
                            timesRetry += 1
                            if (timesRetry < 3) {
                                hasMoreMessage = true
                                delay(2_000)
                            } else {
                                hasMoreMessage = false
                            }
                        }
                    }
                } while (hasMoreMessage && !canceling)

                withContext(Dispatchers.Main) {
                    // Only the last result is published; a result that is not Completed becomes
                    // null.
                    _commandResult.value = result as? BackendCommand.Result.Completed
                }

                withContext(Dispatchers.Main) {
                    // Holds every message stored during this run, not only the last one.
                    _messagesReceivedCount.value = messageList
                }
            } finally {
                // Clearing job here is what lets the next execute start.
                job = null
                if (!hasError) {
                    // NonCancellable lets the switch to Main still run after cancel.
                    withContext(NonCancellable) {
                        changeStatus(State.Idle)
                    }
                }
            }
        }
    }

    private suspend fun changeStatus(state: State) {
        withContext(Dispatchers.Main) {
            _state.value = state
        }
    }

    fun cancel() {
        // job is cleared at once, so execute can launch a new coroutine before the old one's
        // finally block runs.
        job?.cancel()
        job = null
    }
}
