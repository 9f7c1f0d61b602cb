/*
 * Base view model for message screens that turns a backend command result into a save outcome for
 * a message. commandResponse sorts the result into success, failure with a message, or any other
 * result. Each case runs the caller's callback if one is given; otherwise a default sets
 * commandState and posts a Save operation on the main dispatcher. The default success path first
 * stores the message as Answered through updateMessage and only then reports done.
 */
package com.dorreto.monimobile.viewmodel.messages.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor.EditorOperation.Save
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * V is the element type of valid; subclasses fill _valid, and it is exposed only as read-only
 * LiveData.
 */
abstract class VMMessage<V> : VMCadastreEditor<Message>() {
    protected val api: Api = FactoryApi.getApi()
    protected val _valid = MediatorLiveData<List<V>>()
    val valid: LiveData<List<V>> get() = _valid

    enum class State {
        NORMAL,
        LOADING,
        DONE,
    }
    /**
     * Starts as null, so observers see no state until a setter runs; the setters assign value
     * directly, so they must be called on the main thread.
     */
    val commandState = MutableLiveData<State>(null)

    fun setStateNormal() {
        commandState.value = State.NORMAL
    }

    internal fun setStateLoading() {
        commandState.value = State.LOADING
    }

    fun setStateDone() {
        commandState.value = State.DONE
    }

    /**
     * An exception from a callback or from the database update is caught and reported as
     * Save.Fail, with state reset to NORMAL.
     */
    internal suspend fun commandResponse(
        message: Message,
        response: BackendCommand.Result,
        successCallback: (suspend (Message, BackendCommand.Result) -> Unit)? = null,
        failWithMessageCallback: (suspend (Message, BackendCommand.Result) -> Unit)? = null,
        failCallback: ((Message, BackendCommand.Result) -> Unit)? = null,
    ) {
        try {
            if(response is BackendCommand.Result.Completed.Success) {
                if(successCallback == null) {
                    message.status = Message.Status.Answered
                    this.updateMessage(message) {
                        withContext(Dispatchers.Main){
                            setStateDone()
                            setOperation(Save.Success(message))
                        }
                    }
                }
                else{
                    successCallback(message,response)
                }
                // Returning here keeps a success from falling through to the failure branches
                // below.
                return
            }

            if(response is BackendCommand.Result.Completed.Fail.FailWithMessage){
                if(failWithMessageCallback == null){
                    withContext(Dispatchers.Main){
                        setStateNormal()
                        setOperation(Save.Fail(response.message))
                    }
                } else{
                    failWithMessageCallback(message,response)
                }

                return
            }

            // Reached by every result that is neither Success nor FailWithMessage.
            if(failCallback == null){
                withContext(Dispatchers.Main){
                    setStateNormal()
                    setOperation(Save.Fail("Falha ao executar o comando."))
                }
            } else{
                failCallback(message, response)
            }

        } catch (e : Exception){
            withContext(Dispatchers.Main){
                setOperation(Save.Fail(e.message ?: "Fail on commandResponse."))
                setStateNormal()
            }


        }
    }

    /**
     * afterUpdate runs only after the DAO update returns, in the caller's coroutine context.
     */
    suspend fun updateMessage(message: Message, afterUpdate: (suspend () -> Unit)? = null) {
        AppDataBase.getInstance().messageDao().update(message)
        afterUpdate?.invoke()
    }


}
