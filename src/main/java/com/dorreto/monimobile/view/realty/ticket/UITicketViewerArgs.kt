/*
 * Carries the one required navigation argument, a Ticket under the key "ticket", to and from a
 * Bundle or a SavedStateHandle. Each direction checks at runtime whether Ticket is Parcelable,
 * then Serializable, and stores or reads it accordingly; a type that is neither fails with
 * UnsupportedOperationException. Reading fails with IllegalArgumentException when the key is
 * missing or holds null, so a successfully built UITicketViewerArgs always has a ticket.
 */
package com.dorreto.monimobile.view.realty.ticket

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.virtualconcierge.realty.Ticket
import java.io.Serializable

data class UITicketViewerArgs(
    val ticket: Ticket
) : NavArgs {
    /**
     * The cast cannot be proven from the declared type, so the compiler warning is suppressed; the
     * isAssignableFrom check just above each cast is what keeps it from failing.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a class implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Ticket::class.java)) {
            result.putParcelable("ticket", this.ticket as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
            result.putSerializable("ticket", this.ticket as Serializable)
        } else {
            throw UnsupportedOperationException(Ticket::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Ticket::class.java)) {
            result.set("ticket", this.ticket as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
            result.set("ticket", this.ticket as Serializable)
        } else {
            throw UnsupportedOperationException(Ticket::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UITicketViewerArgs {
            // Sets the app's class loader so the bundle can rebuild the stored Ticket from app
            // classes.
            bundle.setClassLoader(UITicketViewerArgs::class.java.classLoader)
            val __ticket : Ticket?
            if (bundle.containsKey("ticket")) {
                if (Parcelable::class.java.isAssignableFrom(Ticket::class.java) ||
                        Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
                    // bundle.get returns whichever form was stored, so one cast covers both the
                    // Parcelable and the Serializable case.
                    __ticket = bundle.get("ticket") as Ticket?
                } else {
                    throw UnsupportedOperationException(Ticket::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected like a missing key, only with a different
                // message.
                if (__ticket == null) {
                    throw IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue")
            }
            return UITicketViewerArgs(__ticket)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UITicketViewerArgs {
            // Mirrors fromBundle with the same checks and exceptions, but reads from a
            // SavedStateHandle and sets no class loader.
            val __ticket : Ticket?
            if (savedStateHandle.contains("ticket")) {
                if (Parcelable::class.java.isAssignableFrom(Ticket::class.java) ||
                        Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
                    __ticket = savedStateHandle.get<Ticket?>("ticket")
                } else {
                    throw UnsupportedOperationException(Ticket::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__ticket == null) {
                    throw IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue")
            }
            return UITicketViewerArgs(__ticket)
        }
    }
}
