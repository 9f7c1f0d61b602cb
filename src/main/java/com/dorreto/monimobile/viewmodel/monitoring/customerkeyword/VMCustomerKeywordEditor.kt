/*
 * Edits the customer's keyword and backup password. The model is mirrored into the two editable
 * texts; edits flow back into the model and into the json change set, which is sent to the
 * backend as a customer update (BCUpdateCustomer). A keyword is only ever edited, never inserted.
 */
package com.dorreto.monimobile.viewmodel.monitoring.customerkeyword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.register.CustomerKeyword
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegisterEditor
import kotlinx.coroutines.launch

/**
 * The three sources below run only while _valid has an active observer, as MediatorLiveData
 * activates its sources only then. Without a screen observing valid, edits to the texts reach
 * neither the model nor json.
 */
class VMCustomerKeywordEditor : VMRegisterEditor<CustomerKeyword>() {

    /**
     * onValidate adds these in declaration order, so a list holding both always has
     * KEYWORD_REQUIRED first.
     */
    enum class Validation {
        KEYWORD_REQUIRED,
        BACKUP_PASSWORD_REQUIRED
    }

    /**
     * Empty after unload and filled by onValidate; it is also the mediator that carries the
     * syncing sources.
     */
    private val _valid = MediatorLiveData<List<Validation>>()
    val valid: LiveData<List<Validation>>
        get() = _valid

    private val api: Api = FactoryApi.getApi()

    /**
     * private set fixes the LiveData instance, so screen bindings keep working; the screen writes
     * through value.
     */
    var keyword = MutableLiveData("")
        private set

    var backupPassword = MutableLiveData("")
        private set

    init {
        // A null model leaves the texts as they are. Setting the texts here fires the two sources
        // below, which then find no difference from the model and add nothing to json. They do
        // replace the model's fields with the formatted text.
        this._valid.addSource(model) {
            if (it != null) {
                this.keyword.value = StringUtils.formatString(it.keyword)
                this.backupPassword.value = StringUtils.formatString(it.backupPassword)
            }
        }

        // A change is recorded only when the text differs from the model's current value, and the
        // model follows every edit. Typing "abc " over a stored "abc" puts "abc" (trimmed) in json
        // and leaves "abc " in the model. Erasing the space again differs from "abc ", so "abc" is
        // put again.
        this._valid.addSource(keyword) { value ->
            model.value?.let { model ->
                if (StringUtils.formatString(model.keyword) != value) {
                    this.json.put(JSON_PROPERTY_KEYWORD, value.trim())
                }
                // The model keeps the untrimmed text; only json gets the trimmed one.
                model.keyword = value
            }
        }

        this._valid.addSource(backupPassword) { value ->
            model.value?.let { model ->
                if (StringUtils.formatString(model.backupPassword) != value) {
                    this.json.put(JSON_PROPERTY_BACKUP_PASSWORD, value.trim())
                }
                model.backupPassword = value
            }
        }
    }

    /**
     * The texts are also set directly because the model source above does nothing while valid is
     * unobserved. idle() runs whether or not super.load accepted the model.
     */
    override fun load(model: CustomerKeyword): Boolean {
        val ret = super.load(model)
        if (ret) {
            this.model.value = model
            this.keyword.value = StringUtils.formatString(model.keyword)
            this.backupPassword.value = StringUtils.formatString(model.backupPassword)
        }
        idle()
        return ret
    }

    override fun unload(): Boolean {
        // Cleared before the base unload so a reopened editor shows no stale validation errors.
        this._valid.value = emptyList()
        return super.unload()
    }

    /**
     * Returns the number of failures, so 0 means valid. A keyword of "  " is blank and counts:
     * with a filled password, the result is [KEYWORD_REQUIRED] and 1.
     */
    override suspend fun onValidate(): Int {
        val validers = mutableListOf<Validation>()
        if (this.keyword.value.isNullOrBlank())
            validers.add(Validation.KEYWORD_REQUIRED)
        if (this.backupPassword.value.isNullOrBlank())
            validers.add(Validation.BACKUP_PASSWORD_REQUIRED)
        this._valid.value = validers.toList()
        return validers.size
    }

    /**
     * A fresh model with empty texts; the save still goes through updateRegister, as
     * insertRegister shows.
     */
    override fun onInsert() {
        this.model.value = CustomerKeyword()
        this.keyword.value = ""
        this.backupPassword.value = ""
    }

    /**
     * The keyword always exists with the customer, so saving a new one is an update too.
     */
    override fun insertRegister() {
        updateRegister()
    }

    override fun updateRegister() {
        // The model is captured now; the result handler works on this instance even if model
        // changes during the request.
        val model: CustomerKeyword = this.model.value ?: return
        // Only an explicit false starts a save; true or null returns at once, so a second tap
        // while busy sends nothing.
        when (this.executing.value) {
            false -> {
                viewModelScope.launch {
                    // Both early exits here come before isExecuting(true), so they leave the busy
                    // flag untouched.
                    if (this@VMCustomerKeywordEditor.checkChanges() == false) return@launch
                    val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
                    this@VMCustomerKeywordEditor.isExecuting(true)

                    val result = try {
                        // A null codeCustomer is sent as 0.
                        this@VMCustomerKeywordEditor.api.updateCustomerAsync(
                            idLogin,
                            this@VMCustomerKeywordEditor.codeCustomer.value ?: 0,
                            this@VMCustomerKeywordEditor.json
                        ).await()
                    } catch (e: Exception) {
                        // The busy flag is cleared before rethrowing; otherwise the check above
                        // would block every later save.
                        this@VMCustomerKeywordEditor.isExecuting(false)
                        throw e
                    }
                    handleResultAsync(result) {
                        CustomerKeywordUpdateHandler(this@VMCustomerKeywordEditor, model).handle(it)
                        // Cleared only after the handler has run, so the handler's work finishes
                        // before another save can start.
                        this@VMCustomerKeywordEditor.isExecuting(false)
                    }
                }
            }
            else -> return
        }
    }

    companion object {
        private const val JSON_PROPERTY_KEYWORD = "palavrachave"
        private const val JSON_PROPERTY_BACKUP_PASSWORD = "casodepanico"
    }

    /**
     * Set once the editor was filled from the screen's arguments, so a recreated screen does not
     * load it again; load never resets it (as in VMProvisioningEditor).
     */
    fun setVMAsLoaded() {
        _vmLoaded = true
    }
    /**
     * Starts false and only setVMAsLoaded changes it; nothing in this class sets it back.
     */
    private var _vmLoaded: Boolean = false
    val vmLoaded: Boolean
        get() = _vmLoaded
}
