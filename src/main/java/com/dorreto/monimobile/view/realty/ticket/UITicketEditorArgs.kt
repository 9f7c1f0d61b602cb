/*
 * Holds the single, nullable ticket argument of the ticket editor and moves it into and out of a
 * Bundle or SavedStateHandle under the key "ticket". Writing checks at runtime which interface
 * Ticket implements and picks parcelable or serializable storage to match. Reading accepts either.
 * The key is required even though its value may be null. A missing key throws
 * IllegalArgumentException, while a key holding null gives args with a null ticket, which
 * UITicketEditor treats as an insert.
 */
package com.dorreto.monimobile.view.realty.ticket

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.virtualconcierge.realty.Ticket
import java.io.Serializable

data class UITicketEditorArgs(
  val ticket: Ticket?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so it wins if Ticket implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(Ticket::class.java)) {
      result.putParcelable("ticket", this.ticket as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
      result.putSerializable("ticket", this.ticket as Serializable?)
    } else {
      // Thrown only when Ticket implements neither interface.
      throw UnsupportedOperationException(Ticket::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // A null ticket is stored as a null value under the key, so contains("ticket") still holds
    // when fromSavedStateHandle reads it back.
    if (Parcelable::class.java.isAssignableFrom(Ticket::class.java)) {
      result.set("ticket", this.ticket as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
      result.set("ticket", this.ticket as Serializable?)
    } else {
      throw UnsupportedOperationException(Ticket::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UITicketEditorArgs {
      // Sets the class loader the Bundle uses to rebuild the stored Ticket before get reads it.
      bundle.setClassLoader(UITicketEditorArgs::class.java.classLoader)
      val __ticket : Ticket?
      if (bundle.containsKey("ticket")) {
        if (Parcelable::class.java.isAssignableFrom(Ticket::class.java) ||
            Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
          // The nullable cast lets a stored null through. For example,
          // UITicketEditorArgs(null).toBundle() read back by fromBundle gives args whose ticket is
          // null instead of throwing.
          __ticket = bundle.get("ticket") as Ticket?
        } else {
          throw UnsupportedOperationException(Ticket::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Only an absent key lands here. A key holding null was handled above.
        throw IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue")
      }
      return UITicketEditorArgs(__ticket)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UITicketEditorArgs {
      val __ticket : Ticket?
      if (savedStateHandle.contains("ticket")) {
        if (Parcelable::class.java.isAssignableFrom(Ticket::class.java) ||
            Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
          // The indexed read returns the stored value as the declared Ticket?, with null passed
          // through unchanged.
          __ticket = savedStateHandle["ticket"]
        } else {
          throw UnsupportedOperationException(Ticket::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue")
      }
      return UITicketEditorArgs(__ticket)
    }
  }
}
