/*
 * Builds the navigation directions that leave the messages screen: one to the base message screen,
 * carrying a Message in its arguments, and one to the editor with no arguments.
 */
package com.dorreto.monimobile.view.messages

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.message.Message

import java.io.Serializable

class UIMessagesDirections private constructor() {
  private data class ActionUIMessagesToUIMessageBase(
    val message: Message
  ) : NavDirections {
    override val actionId: Int = R.id.action_UIMessages_to_UIMessageBase

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The bundle type follows the Message class: Parcelable is tried first, then Serializable,
        // and anything else throws when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(Message::class.java)) {
          result.putParcelable("message", this.message as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Message::class.java)) {
          result.putSerializable("message", this.message as Serializable)
        } else {
          throw UnsupportedOperationException(Message::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The Message is kept as is; it goes into a Bundle only when arguments is read.
     */
    fun actionUIMessagesToUIMessageBase(message: Message): NavDirections =
        ActionUIMessagesToUIMessageBase(message)

    fun actionUIMessagesToUIMessageEditor(): NavDirections =
        ActionOnlyNavDirections(R.id.action_UIMessages_to_UIMessageEditor)
  }
}
