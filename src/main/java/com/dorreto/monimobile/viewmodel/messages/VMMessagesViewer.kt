/*
 * Holds one message for a viewer screen and exposes its text, date and customer name as LiveData
 * derived from the shared model. load must succeed before getEventDescription or getEventText is
 * called, since both read the lateinit message it assigns. A successful load marks an unread
 * message as read, saves it to the database in the background, then posts it to observers. Pages
 * of the message can push an error string through errorToShow for the screen to display.
 */
package com.dorreto.monimobile.viewmodel.messages

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dorreto.monimobile.R
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.removeSentenceFromRawText
import com.dorreto.monimobile.view.messages.utils.MessageUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class VMMessagesViewer: VMCadastreViewer<Message>() {

    lateinit var message: Message
    /**
     * Stays TYPE_OTHERS until a load succeeds and copies the message's type.
     */
    var type = Message.TYPE_OTHERS

    // Map links are stripped from the displayed text
    fun getText(): LiveData<String> = model.map { it?.text.orEmpty()
        .removeSentenceFromRawText("http://maps") }
    fun getDate(): LiveData<String> = model.map { DateTimeUtils.fromDeviceDateTime(it?.dateTime) ?: "" }
    fun getCustomerName(): LiveData<String> = model.map { it?.customerName.orEmpty() }

    fun getEventDescription(context: Context):String
    {
        // A survey counts as canceled only when its text contains the localized canceled phrase.
        return if (message.type == Message.TYPE_EVENT_SURVEY && message.text.contains(context.getString(R.string.ph_message_survey_canceled_text)) ){
            context.getString(R.string.ph_message_type_event_survey_canceled)
        } else {
            context.getString(MessageUtils.getMessageTextType(this.message.type))
        }
    }

    fun getEventText(context: Context):String
    {
        return if (message.type == Message.TYPE_EVENT_SURVEY && message.text.contains(context.getString(R.string.ph_message_survey_canceled_text)) ){
            // For a canceled survey the phrase is removed, line endings become "\n", and the
            // remainder is trimmed.
            this.message.text
                .replace(context.getString(R.string.ph_message_survey_canceled_text), "")
                .replace("\r\n", "\n")
                .replace("\r", "\n")
                .trim()
        } else {
            if (message.type == Message.TYPE_EVENT_SURVEY){
                // Survey fields separated by "; " go on separate lines, so "A; B" becomes "A\nB".
                this.message.text
                    .replace("; ", "\n")
            } else {
                // "\r\n" is replaced before a lone "\r"; in the reverse order "\r\n" would become
                // "\n\n".
                this.message.text
                    .replace("\r\n", "\n")
                    .replace("\r", "\n")
            }
        }
    }


    override fun load(model: Message):Boolean {
        return try {

            // Nothing is marked read or posted unless the base load accepts the model.
            val loadResult = super.load(model)

            if (loadResult) {
                // Runs before postValue, so observers receive the message already marked as read.
                updateMessageVisualized(model)
                this.model.postValue(model)
                message = model
                setOperation(ViewerOperation.Load.Success(model))
                type = model.type
                true
            } else {
                false
            }
        } catch (ex:Exception) {
            // An exception whose message is null is reported by its string form.
            setOperation(ViewerOperation.Load.Fail(ex.message ?: ex.toString()))
            false
        }
    }

    override fun onDelete() {
        TODO("not implemented")
    }

    private val _errorToShow = MutableLiveData<String?>(null)
    /** An error a page of the message asks the message screen to show; null when none. */
    val errorToShow: LiveData<String?> get() = _errorToShow

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun requestToShowError(message: String) {
        _errorToShow.value = message
    }

    // Marks an unread message as read and saves it in the background
    private fun updateMessageVisualized(model: Message) {
        // Skips messages already viewed, so reopening one neither changes nor re-saves it.
        if(model.visualizedDateTime == null) {
            val dao = AppDataBase.getInstance().messageDao()
            model.status = Message.Status.Readed
            model.visualizedDateTime = Date()
            message = model
            // The save runs on a new IO scope that is not tied to this view model's lifetime.
            CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
                dao.update(model)
            }
        }
    }
}
