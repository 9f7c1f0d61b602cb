/*
 * Shows paged Message items as cards in a RecyclerView, grouping consecutive messages of the same
 * day under a single header. PagingDataAdapter diffs rows by id and then by content.
 * onBindViewHolder passes each ViewHolder its message together with the message before it, and
 * bind uses that pair in buildSection to decide whether to show a header and which circuit
 * position to draw. Selection comes from a list of message ids that submitListSelecting replaces.
 * Clicks are forwarded to the constructor callbacks along with the holder, whose data and
 * itemDetails expose the bound message.
 */
package com.dorreto.monimobile.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.selectionTracker.messages.MessageItemDetails
import com.dorreto.monimobile.ui.canvas.MessageListCircuitDraw
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.utils.removeSentenceFromRawText
import com.dorreto.monimobile.view.messages.utils.MessageUtils
import java.util.Date

/**
 * The two click lambdas are copied into each ViewHolder when onCreateViewHolder runs, so
 * reassigning them later only reaches holders created afterwards. countDayMessages,
 * blockMessageExclusion and showCustomerCode are read from the adapter on every bind.
 */
class MessagesAdapter(
    var onClickListener:
    ((holder: MessagesAdapter.ViewHolder) -> Unit)? = null,
    var onLongClickListener:
    ((holder: MessagesAdapter.ViewHolder) -> Boolean)? = null,
    var countDayMessages: ((date: Date, onSuccess: ((response: Int) -> Unit)) -> Unit)? = null,
    var blockMessageExclusion: Boolean = false,
    var showCustomerCode: Boolean = false
) :
    PagingDataAdapter<Message, MessagesAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Message>() {
        /**
         * A matching id marks the same row, so DiffUtil can move it instead of removing it and
         * inserting it again.
         */
        override fun areItemsTheSame(oldItem: Message, newItem: Message) =
            oldItem.id == newItem.id

        /**
         * Full equality decides whether a row that kept its id must be rebound.
         */
        override fun areContentsTheSame(oldItem: Message, newItem: Message) =
            oldItem == newItem
    }) {

    // Inner class, so it reads the adapter's _listSelected, itemCount, countDayMessages and flags
    // directly; its own listener parameters shadow the adapter's.
    inner class ViewHolder(
        view: View,
        private val onClickListener:
        ((holder: ViewHolder) -> Unit)? = null,
        private val onLongClickListener:
        ((holder: ViewHolder) -> Boolean)?
        = null,
    ) :
        RecyclerView.ViewHolder(view) {
        /**
         * Reading data before the first bind throws, because the lateinit field is still unset.
         */
        private lateinit var _data: Message
        val data: Message
            get() = _data
        /**
         * Refreshed on every bind with the message and its current position, so selection lookups
         * match what the row shows.
         */
        val itemDetails = MessageItemDetails()

        /**
         * Compares the two dates by the text DateTimeUtils.fromDeviceDate produces for each, so
         * the match is only as fine as that format.
         */
        internal fun compareDateTime(firstDate: Date, secondDate: Date): Boolean {
            return DateTimeUtils.fromDeviceDate(firstDate) ==
                    DateTimeUtils.fromDeviceDate(secondDate)
        }

        /**
         * A header appears when there is no previous message or when the previous message falls on
         * a different day than this one.
         */
        private fun buildSection(message: Message, messageOld: Message?) {
            if (messageOld == null || !compareDateTime(
                    message.dateTime,
                    messageOld.dateTime
                )
            ) {
                itemView.findViewById<TextView>(R.id.tvSectionText).visibility =
                    View.VISIBLE
                itemView.findViewById<ImageView>(R.id.ivCircleIcon).visibility =
                    View.VISIBLE
                // The header text is only set when countDayMessages calls back with a total. The
                // label is today, yesterday (the current date minus one day) or the formatted
                // date, followed by the count, so a total of 5 ends in " (5)".
                countDayMessages?.invoke(message.dateTime) { total ->
                    val txtDate = when {
                        compareDateTime(message.dateTime, Date()) ->
                            itemView.context.getString(R.string.wd_message_today)

                        compareDateTime(
                            message.dateTime,
                            DateTimeUtils.incDay(Date(), -1)
                        ) -> itemView.context.getString(R.string.wd_message_yesterday)

                        else -> DateTimeUtils.fromDeviceDate(message.dateTime)!!
                    }
                    itemView.findViewById<TextView>(R.id.tvSectionText).text =
                        "$txtDate ($total)"
                }
                // Position 2 marks a header with no neighbour before it: the first row, or a
                // previous item that has not loaded yet. Position 0 marks any later header.
                if (messageOld == null)
                    itemView.findViewById<MessageListCircuitDraw>(
                        R.id.vwCircuit
                    ).position = 2
                else itemView.findViewById<MessageListCircuitDraw>(
                    R.id.vwCircuit
                ).position = 0
            } else {
                itemView.findViewById<TextView>(R.id.tvSectionText).visibility =
                    View.GONE
                itemView.findViewById<ImageView>(R.id.ivCircleIcon).visibility =
                    View.GONE
                // Position 1 marks a row that continues the same day as the one above it.
                itemView.findViewById<MessageListCircuitDraw>(
                    R.id.vwCircuit
                ).position = 1
            }
            // The footer is shown only on the last adapter position; otherwise a recycled view
            // that still shows it has it hidden.
            if (absoluteAdapterPosition == itemCount - 1)
                itemView.findViewById<ConstraintLayout>(R.id.clLastMessage).visibility =
                    View.VISIBLE
            else if (itemView.findViewById<ConstraintLayout>(R.id.clLastMessage)
                    .visibility == View.VISIBLE
            )
                itemView.findViewById<ConstraintLayout>(R.id.clLastMessage).visibility =
                    View.GONE

            // The photo icon needs all three conditions: type 103 or 104, a "photo" key in params,
            // and a true result from MessageUtils.getParam.
            val hasPhoto = listOf(
                104,
                103
            ).contains(message.type) &&
                    message.params?.has("photo") == true &&
                    MessageUtils.getParam(message, "photo")

            itemView.findViewById<ImageView>(R.id.ivPhoto).visibility =
                if (hasPhoto) View.VISIBLE else View.GONE
        }

        /**
         * Fills every view of the row; every branch sets both of its states, because holders are
         * reused for other messages.
         */
        fun bind(message: Message, messageOld: Message?) {

            val cvContent = itemView.findViewById<MaterialCardView>(R.id.cvContent)
            // Each card gets a transition name unique to its message id.
            ViewCompat.setTransitionName(cvContent, "message${message.id}")

            this.apply {
                itemDetails.message = message
                itemDetails.adapterPosition = absoluteAdapterPosition
            }
            // Selected rows get the primary stroke and a tinted background. Other rows have the
            // tint cleared and a zero-width transparent stroke set, which removes leftovers from
            // an earlier bind.
            if (_listSelected.contains(message.id)) {
                cvContent.strokeColor =
                    ResourcesCompat.getColor(itemView.resources, R.color.primaryColor, null)
                cvContent.strokeWidth =
                    itemView.resources.getDimensionPixelSize(R.dimen.messages_item_card_stroke_width)
                ViewCompat.setBackgroundTintList(
                    cvContent,
                    ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            itemView.resources,
                            R.color.selectedItemBackgroundLight, null
                        )
                    )
                )
                itemView.isActivated = true
            } else {
                ViewCompat.setBackgroundTintList(cvContent, null)

                cvContent.strokeColor = Color.TRANSPARENT
                cvContent.strokeWidth = itemView.resources.getDimensionPixelSize(R.dimen.zero)

                itemView.isActivated = false
            }

            // Click callbacks read this value back through holder.data.
            _data = message

            buildSection(message, messageOld)
            itemView.findViewById<TextView>(R.id.tvHour).text = DateTimeUtils
                .fromDeviceTime(message.dateTime)

            // A message without remoteId is shown as sent with an up arrow, and any other as
            // received with a down arrow. The drawable id is also stored in tag so it can be read
            // back from the view.
            val directionImage = if (message.remoteId == null) {
                itemView.findViewById<ImageView>(R.id.tvDirection).contentDescription =
                    itemView.context.getString(R.string.wd_message_sended)
                R.drawable.ic_arrow_upward_white
            } else {
                itemView.findViewById<ImageView>(R.id.tvDirection).contentDescription =
                    itemView.context.getString(R.string.wd_message_received)
                R.drawable.ic_arrow_downward_white
            }
            itemView.findViewById<ImageView>(R.id.tvDirection).setImageResource(directionImage)
            itemView.findViewById<ImageView>(R.id.tvDirection).tag = directionImage

            // INVISIBLE rather than GONE keeps the read mark's space, so the layout does not shift
            // between states.
            if (arrayOf(
                    Message.Status.Readed,
                    Message.Status.Answered
                ).contains(message.status)
            )
                itemView.findViewById<ImageView>(R.id.ivReaded).visibility = View.VISIBLE
            else
                itemView.findViewById<ImageView>(R.id.ivReaded).visibility = View.INVISIBLE

            val iconImage: Int = MessageUtils.getMessageIconType(message.type)
            var messTypeText = itemView.context.getString(
                MessageUtils.getMessageTextType(
                    message.type
                )
            )
            // A survey event whose text contains the cancellation phrase gets the cancelled-survey
            // label instead of the one for its type.
            if ((message.type == Message.TYPE_EVENT_SURVEY) &&
                message.text.contains(itemView.context.getString(R.string.ph_message_survey_canceled_text))
            )
                messTypeText =
                    itemView.context.getString(R.string.ph_message_type_event_survey_canceled)

            itemView.findViewById<ImageView>(R.id.ivIcon).setImageResource(iconImage)
            itemView.findViewById<ImageView>(R.id.ivIcon).tag = iconImage
            itemView.findViewById<TextView>(R.id.tvMessageType).text = messTypeText

            // With a customer name the message text is limited to 3 lines; without one the name
            // view is removed and the text gets 4 lines.
            if (message.customerName?.isNotEmpty() == true) {
                if (showCustomerCode) {
                    itemView.findViewById<TextView>(R.id.tvCustomerName).text =
                        StringUtils.formatCustomer(
                            message.customerSecondCode ?: "",
                            message.customerPartition ?: "",
                            message.customerName
                        )
                } else {
                    itemView.findViewById<TextView>(R.id.tvCustomerName).text =
                        message.customerName
                }
                itemView.findViewById<TextView>(R.id.tvCustomerName).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvMessage).maxLines = 3
            } else {
                itemView.findViewById<TextView>(R.id.tvCustomerName).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tvMessage).maxLines = 4
            }
            itemView.findViewById<TextView>(R.id.tvMessage).text =
                if (message.type == Message.TYPE_EVENT_SURVEY)
                    message.text
                        .replace("; ", "\n")
                else message.text.removeSentenceFromRawText(
                    "http://maps"
                ).replace(
                    itemView.context.getString(R.string.ph_message_survey_canceled_text), ""
                )
                    .replace("\r\n", "\n").replace("\r", "\n")
                    .trim()

            // INVISIBLE keeps the chevron's space when exclusion is blocked.
            itemView.findViewById<ImageView>(R.id.ivChevron).visibility =
                if (blockMessageExclusion) View.INVISIBLE else View.VISIBLE

            cvContent.setOnClickListener { onClickListener?.invoke(this) }
            // With no long-click listener this still returns true, so the long press is consumed.
            cvContent.setOnLongClickListener {
                onLongClickListener?.invoke(this) ?: true
            }
        }
    }

    // Ids of selected messages, checked on each bind.
    private var _listSelected = mutableListOf<Int>()

    // Keeps the given list itself, so later changes to it are seen by bind. It triggers no rebind,
    // so rows already shown only change the next time they are bound.
    fun submitListSelecting(listSelected: MutableList<Int>) {
        _listSelected = listSelected
    }

    // attachToRoot is false, because RecyclerView adds the view to the parent itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.messages_item, parent, false)
        return ViewHolder(view, onClickListener, onLongClickListener)
    }

    // Row 0 has no previous message, so it always gets a header. Every other row is compared with
    // getItem(position - 1), which can be null for an item that has not loaded yet. Rows whose own
    // item is null are not bound at all.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == 0) {
            val message = getItem(position)
            if (message != null) {
                holder.bind(message, null)
            }
        } else {
            val message = getItem(position)
            if (message != null) {
                holder.bind(message, getItem(position - 1))
            }
        }
    }
}
