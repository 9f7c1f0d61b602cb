/*
 * Builds the navigation action that goes from the ticket viewer to the ticket editor and carries
 * an optional ticket in its argument bundle under the key "ticket". The outer class and the action
 * class cannot be constructed from outside, so callers get the action only through the companion
 * factory, typed as NavDirections.
 */
package com.dorreto.monimobile.view.realty.ticket

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Ticket
import java.io.Serializable

class UITicketViewerDirections private constructor() {
  private data class ActionUITicketViewerToUITicketEditor(
    val ticket: Ticket?
  ) : NavDirections {
    override val actionId: Int = R.id.action_UITicketViewer_to_UITicketEditor

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, and the check is on the class, so every call
        // takes the same branch; a null ticket is still stored under "ticket".
        if (Parcelable::class.java.isAssignableFrom(Ticket::class.java)) {
          result.putParcelable("ticket", this.ticket as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
          result.putSerializable("ticket", this.ticket as Serializable?)
        } else {
          throw UnsupportedOperationException(Ticket::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionUITicketViewerToUITicketEditor(ticket: Ticket?): NavDirections =
        ActionUITicketViewerToUITicketEditor(ticket)
  }
}
