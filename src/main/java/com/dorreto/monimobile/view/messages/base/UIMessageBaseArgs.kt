/*
 * Holds the message screen's one required navigation argument, the message, under the key
 * "message" (as UIMessagesDirections writes it). A missing key or a null value throws
 * IllegalArgumentException. UIMessageBase builds its arguments through fromBundle.
 */
package com.dorreto.monimobile.view.messages.base

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.message.Message
import java.io.Serializable

/**
 * message is non-null. Both readers below throw before construction rather than pass null.
 */
data class UIMessageBaseArgs(
    val message: Message
) : NavArgs {
    /**
     * Unlike the device editor's args, a Message that is neither Parcelable nor Serializable makes
     * writing throw here, not only reading.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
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

    /**
     * Uses the same key and type choice as toBundle, so fromSavedStateHandle can read back a
     * handle built here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Message::class.java)) {
            result.set("message", this.message as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Message::class.java)) {
            result.set("message", this.message as Serializable)
        } else {
            throw UnsupportedOperationException(Message::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIMessageBaseArgs {
            // Set before reading so that a Parcelable Message can be rebuilt with this app's
            // classes.
            bundle.classLoader = UIMessageBaseArgs::class.java.classLoader
            val __message : Message?
            if (bundle.containsKey("message")) {
                if (Parcelable::class.java.isAssignableFrom(Message::class.java) ||
                    Serializable::class.java.isAssignableFrom(Message::class.java)) {
                    // Cast to a nullable Message so that a stored null reaches the explicit check
                    // below instead of failing in the cast.
                    __message = bundle.get("message") as Message?
                } else {
                    throw UnsupportedOperationException(Message::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key is present but holds null. A bundle built with putParcelable("message",
                // null) lands here.
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a bundle without the key cannot produce args.
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            // After both checks, __message is smart-cast to a non-null Message.
            return UIMessageBaseArgs(__message)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIMessageBaseArgs {
            val __message : Message?
            if (savedStateHandle.contains("message")) {
                if (Parcelable::class.java.isAssignableFrom(Message::class.java) ||
                    Serializable::class.java.isAssignableFrom(Message::class.java)) {
                    __message = savedStateHandle.get<Message?>("message")
                } else {
                    throw UnsupportedOperationException(Message::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same null rule as fromBundle. The two messages differ only by the trailing
                // period.
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")
                }
            } else {
                // A missing key fails here just as it does in fromBundle.
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            return UIMessageBaseArgs(__message)
        }
    }
}
