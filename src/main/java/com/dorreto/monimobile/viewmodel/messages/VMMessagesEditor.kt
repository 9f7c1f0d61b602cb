/*
 * Holds the editor state for either a free-text message or a test-mode switch for one customer
 * code and partition, and turns it into a backend call. The UI picks the Action, fills the
 * MutableLiveData fields and must set context first. onValidate then records failures in _valid,
 * and customerErrorText and partitionErrorText map that list to text. onSave sends the request for
 * the chosen action, using the Message posted to model by onInsert. The insert helpers add a local
 * Message record through the message DAO.
 */
package com.dorreto.monimobile.viewmodel.messages

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.R
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.utils.isValidHex
import com.dorreto.monimobile.viewmodel.messages.base.VMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Validation codes are posted as a list to _valid by onValidate and read back by the two
 * error-text mappings.
 */
class VMMessagesEditor : VMMessage<VMMessagesEditor.Validation>() {

    enum class Validation {
        TEXT_REQUIRED,
        CUSTOMER_REQUIRED,
        PARTITION_REQUIRED,
        COMPANY_REQUIRED,

        CUSTOMER_SIZE,
        PARTITION_SIZE,

        CUSTOMER_CODE,
        PARTITION_CODE,
    }

    enum class Action { IDLE, MESSAGE, TEST_ACTIVATE, TEST_DEACTIVATE }

    private val _action = MutableLiveData(Action.IDLE)
    val action
        get() = _action

    internal val _userCode = MutableLiveData("")
    val userCode
        get() = _userCode

    /**
     * Parses the typed user code, falling back to 0 when it is empty or not a valid Short: "123"
     * gives 123, while "40000" or "abc" give 0.
     */
    private val userCodeInt: Short
        get() {
            var r: Short = 0
            val s = userCode.value
            if (!s.isNullOrEmpty()) {
                r = s.toShortOrNull() ?: 0
            }
            return r
        }

    internal val _text = MutableLiveData("")
    val text
        get() = _text

    internal val _customerCode = MutableLiveData("")
    val customerCode
        get() = _customerCode

    internal val _partition = MutableLiveData("01")
    val partition
        get() = _partition

    internal val _companyCode = MutableLiveData("1")
    val companyCode
        get() = _companyCode

    /**
     * Uses postValue throughout, so the resets land later on the main thread and can be called
     * from any thread; fields go back to the same defaults they are declared with.
     */
    private fun restart() {
        _userCode.postValue("")
        _text.postValue("")

        _customerCode.postValue("")
        _partition.postValue("01")
        _companyCode.postValue("1")

        _action.postValue(Action.IDLE)
        model.postValue(null)

        commandState.postValue(null)
        _valid.postValue(emptyList())
    }

    fun clearText() {
        _text.value = ""
    }

    /**
     * Must be assigned before any error text is computed or a test-mode record is inserted,
     * because both read resources through it and a lateinit read throws if it was never set.
     */
    lateinit var context: Context

    /**
     * Only the fields for the current action are checked: MESSAGE needs text, and every other
     * action needs customer, partition and company. Each field records at most one error because
     * the checks are chained: a customer code "12" gives CUSTOMER_SIZE and skips the hex check.
     * Returns how many errors were found.
     */
    override suspend fun onValidate(): Int {
        val errors = mutableListOf<Validation>()

        when (action.value) {
            Action.MESSAGE -> {
                if (_text.value?.let { it.isEmpty() && it.isBlank() } == true) errors.add(Validation.TEXT_REQUIRED)
            }

            else -> {
                _customerCode.value?.let {
                    if (it.isEmpty() && it.isBlank())
                        errors.add(Validation.CUSTOMER_REQUIRED)
                    else
                        if (it.length != 4)
                            errors.add(Validation.CUSTOMER_SIZE)
                        else
                            if (!it.isValidHex())
                                errors.add(Validation.CUSTOMER_CODE)
                }

                _partition.value?.let {
                    if (it.isEmpty() && it.isBlank())
                        errors.add(Validation.PARTITION_REQUIRED)
                    else
                        if (it.length != 2)
                            errors.add(Validation.PARTITION_SIZE)
                        else
                            if (!it.isValidHex())
                                errors.add(Validation.PARTITION_CODE)
                }

                // The company code must be present and parse as a Short, since it is later passed
                // through toShort().
                _companyCode.value?.let {
                    if ((it.isEmpty() && it.isBlank()) || it.toShortOrNull() == null) errors.add(Validation.COMPANY_REQUIRED)
                }
            }
        }

        _valid.postValue(errors)
        return errors.size
    }

    override suspend fun onSave() {
        // IDLE returns before the loading state is shown, so nothing visible changes.
        if (action.value == Action.IDLE) return

        withContext(Dispatchers.Main) { showLoadingState() }

        when (action.value) {
            // An empty or unparsable user code yields 0 and takes the sendMessage branch; a code
            // such as 12 goes through sendUserMessage instead.
            Action.MESSAGE -> when (userCodeInt) {
                0.toShort(), in 0x7FFF..0xFFFF.toShort() -> {
                    sendMessage()
                }

                else -> {
                    sendUserMessage()
                }
            }

            Action.TEST_ACTIVATE -> {
                testMode(true)
            }

            Action.TEST_DEACTIVATE -> {
                testMode(false)
            }

            else -> {
                // Reached only when action holds null, since IDLE already returned above.
                throw Exception("Action not implemented!")
            }
        }
    }

    /**
     * restart posts null to model before this post, so the new message is the value model ends up
     * holding.
     */
    override fun onInsert() {
        restart()
        model.postValue(
            Message.new(
                text = _text.value!!,
                ntype = Message.TYPE_OTHERS
            )
        )
    }

    fun setActionMessage() {
        _action.value = Action.MESSAGE
    }

    fun setActionActivate() {
        _action.value = Action.TEST_ACTIVATE
    }

    fun setActionDeactivate() {
        _action.value = Action.TEST_DEACTIVATE
    }

    /**
     * Reports only the highest-priority customer error, in the order required, size, hex code, and
     * an empty string when there is none; it recomputes each time _valid changes.
     */
    val customerErrorText: LiveData<String> = _valid.map {
        if (it.contains(Validation.CUSTOMER_REQUIRED)) {
            return@map String.format(
                context.resources.getString(R.string.ph_valid_field_required),
                context.resources.getString(R.string.ph_customer_code)
            )
        } else {
            if (it.contains(Validation.CUSTOMER_SIZE)) {
                return@map context.resources.getString(R.string.ph_message_editor_customer_invalid_size)
            } else {
                if (it.contains(Validation.CUSTOMER_CODE)) {
                    return@map context.resources.getString(R.string.ph_message_editor_invalid_code)
                }
            }
        }
        return@map ""
    }

    /**
     * Uses the same priority as customerErrorText for the partition errors, and gives an empty
     * string when none apply.
     */
    val partitionErrorText: LiveData<String> = _valid.map {
        if (it.contains(Validation.PARTITION_REQUIRED)) {
            return@map String.format(
                context.resources.getString(R.string.ph_valid_field_required),
                context.resources.getString(R.string.wd_partition)
            )
        } else {
            if (it.contains(Validation.PARTITION_SIZE)) {
                return@map context.resources.getString(R.string.ph_message_editor_partition_invalid_size)
            } else {
                if (it.contains(Validation.PARTITION_CODE)) {
                    return@map context.resources.getString(R.string.ph_message_editor_invalid_code)
                }
            }
        }
        return@map ""
    }

    /*** database operations ***/

    internal fun insertNewMessage(afterUpdate: (() -> Unit)? = null) {
        // The message is built on the calling thread before launching, so it captures the text as
        // it is now; afterUpdate runs inside the coroutine once the insert call returns.
        val message = Message.new(text = _text.value!!, ntype = Message.TYPE_OTHERS)
        val dao = AppDataBase.instance.messageDao()
        viewModelScope.launch {
            insertNewMessage(dao, message)
            afterUpdate?.invoke()
        }
    }

    internal fun insertMessageTestMode(enable: Boolean, afterUpdate: (() -> Unit)? = null) {
        // The text combines the enabled or disabled template with the formatted customer code and
        // partition. It needs both values to be non-null and context to be set.
        val message = Message.new(
            text = String.format(
                context.resources.getString(
                    if (enable) {
                        R.string.ph_message_editor_test_mode_enabled
                    } else {
                        R.string.ph_message_editor_test_mode_disabled

                    }
                ), StringUtils.formatCustomerCode(
                    _customerCode.value!!, _partition.value!!
                )
            ), ntype = Message.TYPE_TEST_MODE
        )

        val dao = AppDataBase.instance.messageDao()
        viewModelScope.launch {
            insertMessageTestMode(dao, message)
            afterUpdate?.invoke()
        }
    }

    /*** backend operations ***/

    private fun sendMessage() {
        // The model message is read before launching, so the result handler gets the message as it
        // was when the send started.
        val message = model.value!!
        viewModelScope.launch {
            // Without a login id, nothing is sent and the loading state is set back to normal.
            val idLogin = CurrentSession.instance.idLogin() ?: run { setStateNormal(); return@launch }
            delay(1000)

            // The request sends the current text field rather than the text stored in the captured
            // message.
            val result = api.messageAsync(idLogin, _text.value!!).await()
            handleResultAsync(result) { sendMessageResult(message, it) }
        }
    }


    private fun sendUserMessage() {
        val message = model.value!!
        viewModelScope.launch {
            // Same flow as sendMessage, but addressed to the user code parsed by userCodeInt.
            val idLogin = CurrentSession.instance.idLogin() ?: run { setStateNormal(); return@launch }
            delay(1000)

            // userCodeInt is read again here, after the delay, so it uses whatever code is typed
            // at that moment.
            val result = api.sendUserMessageAsync(idLogin, userCodeInt, _text.value!!).await()
            handleResultAsync(result) { sendUserMessageResponse(message, it) }
        }
    }

    private suspend fun testMode(enable: Boolean = true) {
        // Starts its own coroutine, so onSave returns before the request completes.
        viewModelScope.launch {
            val idLogin = CurrentSession.instance.idLogin() ?: run { setStateNormal(); return@launch }
            delay(1000)

            val message = model.value!!
            val result = if (enable) {
                api.enableTestModeAsync(
                    idLogin,
                    _customerCode.value!!,
                    _partition.value!!,
                    _companyCode.value!!.toShort()
                ).await()
            } else {
                api.disableTestModeAsync(
                    idLogin,
                    _customerCode.value!!,
                    _partition.value!!,
                    _companyCode.value!!.toShort()
                ).await()
            }
            // The enable flag is passed on so the response handler can tell activation from
            // deactivation.
            handleResultAsync(result) { testModeResponse(message, enable, it) }
        }
    }
}
