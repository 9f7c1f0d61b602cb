/*
 * Keeps its own copies of a customer's providences and the customer code. It hands that list to
 * the organizer for reordering and sends the resulting order to the backend for the logged-in
 * user. fillCustomerCode must be called before saving, and fillCustomerProvidences sets what
 * loadingList returns. Each backend outcome becomes one operation state published through
 * setOperation. A separate LiveData carries a banner message that callers set and clear.
 */
package com.dorreto.monimobile.viewmodel.register.customerprovidence

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.register.CustomerProvidence
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.serialization.register.UpdateCustomerProvidencesOrderAnswerMarshaller
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.dialog.VMOrganizerList

import org.json.JSONArray
import org.json.JSONObject

class VMCustomerProvidencesOrderOrganizer: VMOrganizerList<CustomerProvidence>() {

    private val api: Api = FactoryApi.getApi()
    /**
     * Filled only by fillCustomerProvidences with new instances populated through assignTo, not
     * with the caller's objects.
     */
    private val customerProvidences: MutableList<CustomerProvidence> = mutableListOf()
    /**
     * Stays null until fillCustomerCode runs; while it is null, savingList returns false without
     * contacting the backend.
     */
    private var customerCode: Int? = null
    
    // Variável para armazenar a mensagem do banner
    private val _bannerMessage = MutableLiveData<String>("")
    val bannerMessage: LiveData<String> get() = _bannerMessage

    /**
     * States published through setOperation. Save covers a reply that was read, while Error
     * mirrors the backend command's failure kinds, carrying their message where there is one.
     */
    sealed class VMCustomerProvidencesOrderOrganizerOperations: VMBackendOperation.BackendCommandOperation() {
        object Idle: VMCustomerProvidencesOrderOrganizerOperations()
        sealed class Save: VMCustomerProvidencesOrderOrganizerOperations() {
            object Success: Save()
            class Fail(
                val message: String
            ): Save()
        }

        sealed class Error: VMCustomerProvidencesOrderOrganizerOperations() {
            class FailCommand(
                val message: String
            ): Error()
            object FailConnect: Error()
            class FailApp(
                val message: String
            ): Error()
            class FailCommunication(
                val message: String
            ): Error()
        }
    }

    /**
     * Returns the internal list itself, not a copy, and it is empty until fillCustomerProvidences
     * is called.
     */
    override suspend fun loadingList(): List<CustomerProvidence>
            = customerProvidences

    override suspend fun savingList(
        list: List<CustomerProvidence>
    ) {
        // A missing login or customer code ends the save with false and sets no operation.
        val idLogin = CurrentSession.getInstance().idLogin() ?: return
        val customerCode = customerCode ?: return
        // Set from inside the result handler once the backend confirms the save
        var savedSuccessfully = false
        val json = getJSON(list)
        val command = api.updateCustomerProvidencesOrderAsync(idLogin, customerCode, json)
        handleResultAsync(command.await()) { result ->
            when (result) {
                is BackendCommand.Result.Completed.Success ->
                    if (result.hasContent) {
                        val answer = UpdateCustomerProvidencesOrderAnswerMarshaller().marshalDataSize(
                            result.bytes, result.versionRead, result.lengthDataSize
                        )
                        // An empty message is taken as acceptance; any text is passed to the view
                        // as Save.Fail.
                        if (answer.message.isEmpty()) {
                            setOperation(VMCustomerProvidencesOrderOrganizerOperations.Save.Success)
                            savedSuccessfully = true
                        } else {
                            setOperation(
                                VMCustomerProvidencesOrderOrganizerOperations.Save.Fail(
                                    answer.message
                                )
                            )
                        }
                    }

                is BackendCommand.Result.Completed.Fail.FailWithMessage.Command ->
                    setOperation(
                        VMCustomerProvidencesOrderOrganizerOperations.Error.FailCommand(
                            result.message
                        )
                    )

                is BackendCommand.Result.Completed.Fail.Connect ->
                    setOperation(VMCustomerProvidencesOrderOrganizerOperations.Error.FailConnect)

                is BackendCommand.Result.Completed.Fail.FailWithMessage.App ->
                    setOperation(
                        VMCustomerProvidencesOrderOrganizerOperations.Error.FailApp(
                            result.message
                        )
                    )

                is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication ->
                    setOperation(
                        VMCustomerProvidencesOrderOrganizerOperations.Error.FailCommunication(
                            result.message
                        )
                    )
            }
        }
    }

    /**
     * Entries follow list order, so the list as passed in defines the saved order. For example,
     * items with code 5 and order 1, then code 8 and order 2, give
     * {"providencias":[{"codigo":5,"ordem":1},{"codigo":8,"ordem":2}]}. An empty list sends an
     * empty array.
     */
    private fun getJSON(
        list: List<CustomerProvidence>
    ): JSONObject {
        val providences = JSONArray()
        list.forEach { customerProvidence: CustomerProvidence ->
            val providence = JSONObject()
            providence.put("codigo", customerProvidence.code)
            providence.put("ordem", customerProvidence.order)
            providences.put(providence)
        }
        val json = JSONObject()
        json.put("providencias", providences)
        return json
    }

    fun fillCustomerProvidences(
        list: List<CustomerProvidence>
    ) {
        // Clearing first makes a repeated call replace the list instead of appending duplicates.
        customerProvidences.clear()
        list.forEach { customerProvidence: CustomerProvidence ->
            val newCustomerProvidence = CustomerProvidence().also {
                customerProvidence.assignTo(it)
            }
            customerProvidences.add(newCustomerProvidence)
        }
    }

    fun fillCustomerCode(
        code: Int
    ) { customerCode = code }

    /**
     * Resets the operation state, for example after the view has handled a Save or Error result.
     */
    fun idle()
        = setOperation(VMCustomerProvidencesOrderOrganizerOperations.Idle)
    
    // Função para definir a mensagem do banner
    fun setBannerMessage(message: String) {
        // LiveData.value must be set on the main thread, so this is for UI-side callers.
        _bannerMessage.value = message
    }
    
    // Função para limpar a mensagem do banner
    fun clearBannerMessage() {
        // The empty string is the same value the banner starts with, so observers see it as no
        // message.
        _bannerMessage.value = ""
    }
}
