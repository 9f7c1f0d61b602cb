/*
 * The message list: pages the stored messages (MessageDao with room-paging), filtered by the
 * selected customer filter, follows GetPendingMessagesTask for new ones, keeps the multi-selection
 * used to delete several messages, and the "new messages" hint of the list header.
 */
package com.dorreto.monimobile.viewmodel.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.model.message.MessageFilter
import com.dorreto.monimobile.task.GetPendingMessagesTask
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

class VMMessages : VMCadastre<Message>() {

    enum class MessagesState {
        MessageNotChecked,
        MessageChecked
    }

    companion object {
        private const val PAGE_SIZE = 20
    }

    private val dao get() = AppDataBase.getInstance().messageDao()

    /** The filter that lists every message; it stands first and cannot be removed. */
    private val defaultFilter = MessageFilter(MessageFilter.Source.UnKnow, "", "", "", true)

    private val _filters = MutableLiveData<List<MessageFilter>>(listOf(defaultFilter))
    private val _selectedFilter = MutableLiveData(defaultFilter)
    private val _isSelecting = MutableLiveData<Boolean?>(null)
    private val _selectedList = MutableLiveData<MutableList<Int>?>(null)
    private val _withOutMessages = MutableLiveData(false)
    private val _messagesState = MutableLiveData(MessagesState.MessageNotChecked)
    private val _messageHintVisible = MutableLiveData(false)
    private val _executing = MutableLiveData(false)
    private var _messageHintCount = 0

    val filters: LiveData<List<MessageFilter>> get() = _filters
    /** The filter header shows only when a customer filter stands beside the default one. */
    val filtersVisible: LiveData<Boolean> = _filters.map { it.size > 1 }
    val selectedFilter: LiveData<MessageFilter> get() = _selectedFilter
    val isSelecting: LiveData<Boolean?> get() = _isSelecting
    val selectedList: LiveData<MutableList<Int>?> get() = _selectedList
    val withOutMessages: LiveData<Boolean> get() = _withOutMessages
    val messagesState: LiveData<MessagesState> get() = _messagesState
    val messageHintVisible: MutableLiveData<Boolean> get() = _messageHintVisible
    val executing: LiveData<Boolean> get() = _executing

    /** The task's state, so the list shows it refreshing while messages are fetched. */
    val state: LiveData<GetPendingMessagesTask.State> get() = GetPendingMessagesTask.instance.state
    /** The messages the last fetch brought. */
    val messageReceivedCount: LiveData<List<Message>> get() = GetPendingMessagesTask.instance.messagesReceivedCount

    /** False while the screen returns from a message, so onStart does not fetch again. */
    var shouldRefreshMessages = true
    var hintCalculated = false
        private set

    /**
     * The messages of the selected filter, newest first; a new flow for each search.
     */
    val messagesFromDB: Flow<PagingData<Message>>
        get() {
            val filter = _selectedFilter.value
            return Pager(PagingConfig(pageSize = PAGE_SIZE)) {
                if (filter == null || isDefaultFilter(filter))
                    dao.allPaged()
                else
                    dao.customerPaged(filter.code, filter.partition)
            }.flow.cachedIn(viewModelScope)
        }

    /** The three newest messages, for the home card. */
    val lastThreeMessages: Flow<PagingData<Message>> by lazy {
        Pager(PagingConfig(pageSize = 3)) { dao.getLastThree() }.flow.cachedIn(viewModelScope)
    }

    fun isDefaultFilter(filter: MessageFilter) = filter.source == MessageFilter.Source.UnKnow

    fun isSelected(filter: MessageFilter) = _selectedFilter.value == filter

    /**
     * One customer filter at a time: a new one replaces the previous and becomes the selected one.
     */
    fun addFilter(filter: MessageFilter) {
        _filters.value = listOf(defaultFilter, filter)
        _selectedFilter.value = filter
        hintCalculated = false
    }

    fun removeFilter(filter: MessageFilter) {
        _filters.value = (_filters.value ?: listOf()).filter { it != filter }.ifEmpty { listOf(defaultFilter) }
        if (_selectedFilter.value == filter)
            _selectedFilter.value = defaultFilter
        hintCalculated = false
    }

    fun removeAllFilters() {
        _filters.value = listOf(defaultFilter)
        _selectedFilter.value = defaultFilter
        hintCalculated = false
    }

    fun checkWithoutMessages() {
        viewModelScope.launch {
            val count = withContext(Dispatchers.IO) { dao.getCount() }
            _withOutMessages.value = count == 0
            _messagesState.value = MessagesState.MessageChecked
        }
    }

    /**
     * Counts the messages before [date] (of one customer when given) and hands the count back on
     * the main thread.
     */
    fun getCountMessage(date: Date, customer: String? = null, count: (Int) -> Unit) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { dao.getCountByDateAndCustomerFilter(date, customer) }
            count(result)
        }
    }

    fun getMessageHintCount() = _messageHintCount

    fun defineMessageHintCount(value: Int) {
        _messageHintCount = value
    }

    fun defineHintCalculated(value: Boolean) {
        hintCalculated = value
    }

    fun showNewMessageHint() {
        _messageHintVisible.value = true
    }

    fun hideNewMessageHint() {
        _messageHintVisible.value = false
    }

    fun setIsSelecting(value: Boolean?) {
        _isSelecting.value = value
    }

    fun setSelectedList(list: MutableList<Int>) {
        _selectedList.value = list
    }

    /**
     * Toggles a message in the selection.
     */
    fun addOrRemoveSelectedList(id: Int) {
        val list = _selectedList.value?.toMutableList() ?: mutableListOf()
        if (list.contains(id)) list.remove(id) else list.add(id)
        _selectedList.value = list
    }

    /**
     * Selects every stored message.
     */
    fun getAllMessages() {
        viewModelScope.launch {
            val ids = withContext(Dispatchers.IO) { dao.all() }
            _isSelecting.value = true
            _selectedList.value = ids.toMutableList()
        }
    }

    /**
     * Deletes the selected messages and ends the selection.
     */
    fun deleteListSelecting() {
        val ids = _selectedList.value?.toList() ?: return
        setOperation(CadastreOperation.Delete.Deleting())
        viewModelScope.launch {
            _executing.value = true
            withContext(Dispatchers.IO) {
                ids.forEach { id -> dao.get(id)?.let { dao.delete(it) } }
            }
            _executing.value = false
            _selectedList.value = mutableListOf()
            _isSelecting.value = null
            setOperation(CadastreOperation.Delete.Success())
        }
    }

    override suspend fun onDelete(model: Message) {
        _executing.value = true
        withContext(Dispatchers.IO) { dao.delete(model) }
        _executing.value = false
        setOperation(CadastreOperation.Delete.Success())
    }
}
