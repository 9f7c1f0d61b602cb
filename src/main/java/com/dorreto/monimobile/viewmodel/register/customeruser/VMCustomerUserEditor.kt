/*
 * Backs a screen that creates or edits a customer user, a record with a short number and a name.
 * The inherited model LiveData is mirrored into the editable number and name texts. Edits flow
 * back into the model, and into the json change set, through sources attached to the _valid
 * mediator. Validation runs per field or for the whole form and publishes the list of failed
 * rules. load must run before saving, so that the original copy used by updateRegister and cancel
 * exists, and unload drops that copy.
 */
package com.dorreto.monimobile.viewmodel.register.customeruser

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.register.CustomerUser
import com.dorreto.monimobile.serialization.base.AnswerEntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegisterEditor
import kotlinx.coroutines.launch

class VMCustomerUserEditor : VMRegisterEditor<CustomerUser>() {

    /**
     * Rules a field can fail; the published list holds the ones currently broken.
     */
    enum class Validation {
        NUMBER_REQUIRED,
        NAME_REQUIRED,
        NUMBER_MAX_LENGTH
    }

    enum class ValidationField {
        FieldNumber,
        FieldName
    }

    /**
     * Snapshot copy of the record as first loaded. cancel restores from it, and updateRegister
     * sends its number as the key of the row being changed.
     */
    private var sourceModel: CustomerUser?= null

    /**
     * Besides carrying the failed rules, this mediator hosts the syncing sources below, which by
     * MediatorLiveData rules only fire while valid has an active observer.
     */
    private val _valid = MediatorLiveData<List<Validation>>()

    val valid: LiveData<List<Validation>>
        get() = _valid

    /**
     * Decoded server answer of the last insert or update; an empty message counts as success.
     */
    internal val result =
        MutableLiveData<AnswerEntity>()

    private val api: Api = FactoryApi.getApi()

    var number = MutableLiveData("")
        private set

    var name = MutableLiveData("")
        private set

    /**
     * Sent only with an insert; updates carry just the json change set.
     */
    var isTechnical = false

    init {
        // Pushes a newly set model into the texts. Example: a model with number 7 sets number to
        // "7", and the number source then parses 7, sees no change and adds nothing to json.
        this._valid.addSource(model) {
            if (it != null) {
                this.number.value = it.number?.toString() ?: ""
                this.name.value = StringUtils.formatString(it.name)
            }
        }

        // Parses the text as a Short, so "abc" or "40000" stores null in the model. The json entry
        // is recorded only when the parsed value differs from the model's number.
        this._valid.addSource(number) { value ->
            model.value?.let { model ->
                if (model.number != value.toShortOrNull()) {
                    this.json.apply {
                        put("numero", value)
                    }
                }
                model.number = value.toShortOrNull()
            }
        }

        // The change set gets the trimmed text, while the model keeps the text passed through
        // StringUtils.formatString.
        this._valid.addSource(name) { value ->
            model.value?.let { model ->
                if (model.name != value) {
                    this.json.apply {
                        put("nome", value.trim())
                    }
                }
                model.name = StringUtils.formatString(value)
            }
        }
    }

    /**
     * Model and texts are filled only when the superclass accepts the record. idle() runs in both
     * cases.
     */
    override fun load(model: CustomerUser): Boolean {
        val ret = super.load(model)
        if (ret) {
            this.model.value = model

            // The snapshot is taken only once per load/unload cycle, so reloading keeps the first
            // state as the baseline.
            if (this.sourceModel == null) {
                this.sourceModel = CustomerUser().also {
                    model.assignTo(it)
                }
            }

            this.number.value = model.number?.toString() ?: ""
            this.name.value = model.name ?: ""
        }

        idle()

        return ret
    }

    /**
     * Clearing the snapshot lets the next load take a fresh baseline.
     */
    override fun unload(): Boolean {
        this._valid.value = emptyList()

        this.sourceModel = null

        return super.unload()
    }

    /**
     * Starts from an empty list and checks name and then number, collecting the published list
     * after each check. The return value is zero only when both fields pass.
     */
    override suspend fun onValidate(): Int {
        this._valid.value = emptyList()

        val validers = mutableListOf<Validation>()

        this.validateField(ValidationField.FieldName)
        this._valid.value?.forEach {
            validers.add(it)
        }

        this.validateField(ValidationField.FieldNumber)
        validers.clear()
        this._valid.value?.forEach {
            validers.add(it)
        }

        this._valid.value = validers.toList()

        return validers.size
    }

    /**
     * Removes the first occurrence of the rule; a null list stays null.
     */
    private fun removeItemList(value: Validation) {
        val list = this._valid.value?.toMutableList()
        list?.remove(value)
        this._valid.value = list?.toList()
    }

    /**
     * Drops this field's old rules, computes its new ones and puts them ahead of the rules still
     * listed for other fields. Example: with [NAME_REQUIRED, NUMBER_REQUIRED], number "12" and the
     * number check, the result is [NAME_REQUIRED].
     */
    fun validateField(type: ValidationField) {
        val validers = mutableListOf<Validation>()

        when (type) {
            ValidationField.FieldNumber -> {
                this.removeItemList(Validation.NUMBER_REQUIRED)
                this.removeItemList(Validation.NUMBER_MAX_LENGTH)

                // "40000" and "-5" both fail below, because a Short cannot hold the first and the
                // second is negative.
                val number = this.number.value
                when {
                    number.isNullOrBlank() -> validers.add(Validation.NUMBER_REQUIRED)
                    // an unparsable or negative value does not fit the number field
                    (number?.toShortOrNull()?.toInt() ?: -1) < 0 -> validers.add(Validation.NUMBER_MAX_LENGTH)
                }
            }

            ValidationField.FieldName -> {
                this.removeItemList(Validation.NAME_REQUIRED)
                when {
                    // A null name also counts as missing.
                    this.name.value?.isBlank() ?: true -> validers.add(Validation.NAME_REQUIRED)
                }
            }
        }

        this._valid.value?.forEach {
            validers.add(it)
        }

        this._valid.value = validers.toList()
    }

    /**
     * Starts a blank record with empty texts for a new entry.
     */
    override fun onInsert() {
        this.model.value = CustomerUser()

        this.number.value = ""
        this.name.value = ""
    }

    @SuppressLint("NullSafeMutableLiveData")
    override fun insertRegister() {
        val model: CustomerUser = this.model.value ?: return

        // Goes ahead only when executing is exactly false; true or null returns at once.
        when (this.executing.value) {
            false -> {
                // A number that does not parse as a Short sends nothing.
                val number = this.number.value?.toShortOrNull() ?: return

                viewModelScope.launch {
                    // executing is set only after a login id exists, so a missing session leaves
                    // the editor idle.
                    val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
                    this@VMCustomerUserEditor.isExecuting(true)

                    val deferred = this@VMCustomerUserEditor.api.insertCustomerUserAsync(
                        idLogin,
                        this@VMCustomerUserEditor.codeCustomer.value ?: 0,
                        number,
                        this@VMCustomerUserEditor.name.value?.trim() ?: "",
                        this@VMCustomerUserEditor.isTechnical
                    )

                    val result = deferred.await()
                    handleResultAsync(result) {
                        when (it) {
                            is BackendCommand.Result.Completed.Success -> {
                                this@VMCustomerUserEditor.result.value =
                                    AnswerEntityMarshaller().marshalDataSize(
                                        it.bytes,
                                        it.versionRead,
                                        it.lengthDataSize
                                    )
                                this@VMCustomerUserEditor.result.value?.let {
                                    // Success needs both an empty message and a model still
                                    // present; otherwise the server message is reported as a
                                    // failure.
                                    when (it.message.length == 0 && this@VMCustomerUserEditor.model.value != null) {
                                        true -> setOperation(
                                            VMCadastreEditor.EditorOperation.Save.Success(
                                                this@VMCustomerUserEditor.model.value!!
                                            )
                                        )
                                        false -> setOperation(
                                            VMCadastreEditor.EditorOperation.Save.Fail(it.message)
                                        )
                                    }
                                }
                            }

                            else -> {
                                setStatusMessage(it)
                            }
                        }
                        this@VMCustomerUserEditor.isExecuting(false)
                    }
                }
            }
            else -> return
        }
    }

    override fun updateRegister() {
        when (this.executing.value) {
            false -> {
                // Without a snapshot number there is no key for the row, so nothing is sent.
                val numberInitial: Short = this.sourceModel?.let { it.number ?: return } ?: return

                viewModelScope.launch {
                    // checkChanges returning false ends the save before any request is made.
                    if (this@VMCustomerUserEditor.checkChanges() == false) return@launch

                    val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
                    this@VMCustomerUserEditor.isExecuting(true)

                    // Sends the original number together with json, which holds only the fields
                    // whose values changed since loading.
                    val deferred = this@VMCustomerUserEditor.api.updateCustomerUserAsync(
                        idLogin,
                        model.value?.customer?.code ?: 0,
                        numberInitial,
                        this@VMCustomerUserEditor.json
                    )

                    val result = deferred.await()
                    handleResultAsync(result) {
                        when (it) {
                            is BackendCommand.Result.Completed.Success -> {
                                this@VMCustomerUserEditor.result.value =
                                    AnswerEntityMarshaller().marshalDataSize(
                                        it.bytes,
                                        it.versionRead,
                                        it.lengthDataSize
                                    )

                                this@VMCustomerUserEditor.result.value?.let {
                                    when (it.message.length == 0) {
                                        true -> setOperation(
                                            VMCadastreEditor.EditorOperation.Save.Success(
                                                this@VMCustomerUserEditor.model.value!!
                                            )
                                        )
                                        false -> setOperation(
                                            VMCadastreEditor.EditorOperation.Save.Fail(
                                                it.message
                                            )
                                        )
                                    }
                                }
                            }

                            else -> {
                                setStatusMessage(it)
                            }
                        }

                        this@VMCustomerUserEditor.isExecuting(false)
                    }
                }
            }

            else -> return
        }
    }

    override fun cancel() {
        this.model.value?.let {
            // Copies the snapshot back into the current model object in place, undoing edits
            // before the superclass handles the cancel.
            this.sourceModel?.assignTo(this@VMCustomerUserEditor.model.value!!)
        }

        super.cancel()
    }
}
