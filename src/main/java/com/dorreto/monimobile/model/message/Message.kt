/*
 * A parcelable message record with a read status. Incoming messages are built from a
 * PendingMessage, and messages written on the device are built with new(). equals and hashCode are
 * written by hand instead of using the data-class versions. They cover every constructor property,
 * so two copies that differ only in status or visualizedDateTime are not equal. params goes
 * through a custom parceler, since JSONObject is not Parcelable itself.
 */
package com.dorreto.monimobile.model.message

import android.os.Parcelable
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.utils.CustomParcelers
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.json.JSONObject

@Parcelize
data class Message(
	var id: Int? = null,
	val remoteId: Int? = null,
	val dateTime: Date,
	val receivedDateTime: Date? = null,
	var visualizedDateTime: Date? = null,
	val type: Int,
	val customerSecondCode: String? = null,
	val customerPartition: String? = null,
	val customerCompany: Int? = null,
	val customerName: String? = null,
	val text: String,
	var status: Status = Status.NotReaded,
	val parentMessageId: Int? = null,
	var canInteract: Boolean? = null,
	@TypeParceler<JSONObject?, CustomParcelers.Companion.JSONObjectParceler>
	var params: JSONObject? = null,
	val eventDateTime: Date? = null,
	val customerCode: Int? = null,
	val setOfEventCode: Short? = null,
	val eventCode: Short? = null,
	val eventIdentOcor: String? = null
) : Model(), Parcelable {

	/**
	 * Copies a PendingMessage into a message. messageId becomes remoteId and commandCode becomes
	 * type. The four customer fields become null when customer is null. id, parentMessageId and
	 * visualizedDateTime stay null, and status always starts as NotReaded.
	 */
	constructor(pendingMessage: PendingMessage) : this(
		dateTime = pendingMessage.dateTime,
		remoteId = pendingMessage.messageId,
		receivedDateTime = pendingMessage.receivedDateTime,
		type = pendingMessage.commandCode,
		customerSecondCode = pendingMessage.customer?.secondCode,
		customerPartition = pendingMessage.customer?.partition,
		customerCompany = pendingMessage.customer?.companyCode,
		customerName = pendingMessage.customer?.name,
		text = pendingMessage.text,
		status = Status.NotReaded,
		canInteract = pendingMessage.canInteract,
		params = pendingMessage.params,
		eventDateTime = pendingMessage.eventDateTime,
		customerCode = pendingMessage.customerCode,
		setOfEventCode = pendingMessage.setOfEventCode,
		eventCode = pendingMessage.eventCode,
		eventIdentOcor = pendingMessage.eventIdentOcor,
	)

	/**
	 * Messages from a PendingMessage start at NotReaded, while new() starts at Readed. status is a
	 * var, so it can later move to Readed or Answered.
	 */
	enum class Status {
		NotReaded,
		Readed,
		Answered
	}

	override fun equals(other: Any?): Boolean {
		// Starts true, so when either side has null params, params do not affect the result. For
		// example, a copy with params {"a":1} equals an otherwise identical copy without params.
		var otherParamExists = true
		if (other is Message) {
			val thisHasEqualValues: Boolean =
			id == other.id && remoteId == other.remoteId && dateTime == other.dateTime &&
				receivedDateTime == other.receivedDateTime && visualizedDateTime == other.visualizedDateTime &&
				type == other.type && customerSecondCode == other.customerSecondCode &&
				customerPartition == other.customerPartition && customerCompany == other.customerCompany &&
				customerName == other.customerName && text == other.text &&
				status == other.status && parentMessageId == other.parentMessageId &&
				canInteract == other.canInteract && eventDateTime == other.eventDateTime &&
				customerCode == other.customerCode && setOfEventCode == other.setOfEventCode &&
				eventCode == other.eventCode && eventIdentOcor == other.eventIdentOcor

			// params are compared by their JSON text, and only when both sides have them
			if (thisHasEqualValues && (params != null && other.params != null)) {
				otherParamExists = params.toString() == other.params.toString()
			}

			return otherParamExists && thisHasEqualValues
		}
		// Any other type, including null, is never equal.
		return false
	}

	/**
	 * Combines the fields in declaration order with multiplier 31, and a null field adds 0. For
	 * example, with id null and remoteId 5, result is 31 * 0 + 5 = 5 after the second step.
	 */
	override fun hashCode(): Int {
		var result = id ?: 0
		result = 31 * result + (remoteId ?: 0)
		result = 31 * result + dateTime.hashCode()
		result = 31 * result + (receivedDateTime?.hashCode() ?: 0)
		result = 31 * result + (visualizedDateTime?.hashCode() ?: 0)
		result = 31 * result + type
		result = 31 * result + (customerSecondCode?.hashCode() ?: 0)
		result = 31 * result + (customerPartition?.hashCode() ?: 0)
		result = 31 * result + (customerCompany ?: 0)
		result = 31 * result + (customerName?.hashCode() ?: 0)
		result = 31 * result + text.hashCode()
		result = 31 * result + status.hashCode()
		result = 31 * result + (parentMessageId ?: 0)
		result = 31 * result + (canInteract?.hashCode() ?: 0)
		result = 31 * result + (params?.hashCode() ?: 0)
		result = 31 * result + (eventDateTime?.hashCode() ?: 0)
		result = 31 * result + (customerCode ?: 0)
		// The Short codes are widened to Int so they can be added to result.
		result = 31 * result + (setOfEventCode?.toInt() ?: 0)
		result = 31 * result + (eventCode?.toInt() ?: 0)
		result = 31 * result + (eventIdentOcor?.hashCode() ?: 0)
		return result
	}

	companion object {

		/**
		 * Codes stored in type. new() takes one as ntype, and the PendingMessage constructor
		 * copies commandCode into type.
		 */
		const val TYPE_OTHERS = 100
		const val TYPE_ARM_FAIL = 101
		const val TYPE_DISARM_FAIL = 102
		const val TYPE_EVENT_SHOW_WINDOW = 103
		const val TYPE_EVENT_NOT_SHOW_WINDOW = 104
		const val TYPE_EVENT_SURVEY = 105
		const val TYPE_WARNING = 106
		const val TYPE_SERVICE_ORDER = 107
		const val TYPE_TEST_MODE = 199

		/**
		 * A message written on this device: dated now, read, and without remoteId, so isSent()
		 * is true.
		 */
		fun new(text: String, ntype: Int): Message {
			val now = Date()
			return Message(
				dateTime = now,
				receivedDateTime = now,
				visualizedDateTime = now,
				type = ntype,
				text = text,
				status = Status.Readed
			)
		}
	}

	/**
	 * Messages from new() have no remoteId, so they return true. The PendingMessage constructor
	 * fills remoteId from messageId.
	 */
	fun isSent(): Boolean { return remoteId == null}
}
