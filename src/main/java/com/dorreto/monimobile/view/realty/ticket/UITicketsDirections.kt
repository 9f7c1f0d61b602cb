package com.dorreto.monimobile.view.realty.ticket

import android.os.Bundle
import android.os.Parcelable
import androidx.`annotation`.CheckResult
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Ticket
import java.io.Serializable

/**
 * Factory holder for the navigation actions leaving UITickets; the private constructor leaves the
 * companion functions as the only entry point.
 */
class UITicketsDirections private constructor() {
  private data class ActionUITicketsToUITicketViewer(
    public val ticket: Ticket,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_UITickets_to_UITicketViewer

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Ticket is checked as Parcelable first, then Serializable; any other type fails only when
        // the bundle is read, not when the action is created.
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
  }

  /**
   * Unlike the viewer action, ticket may be null here, and the key is written even when it is null.
   */
  private data class ActionUITicketsToUITicketEditor(
    public val ticket: Ticket?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_UITickets_to_UITicketEditor

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Ticket::class.java)) {
          // A null ticket is still stored under "ticket", so the editor's args see the key as
          // present and take the insert path.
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

  public companion object {
    /**
     * @param ticket Ticket
     * @return A new instance of [NavDirections] associated with the action
     * whose ID is [R.id.action_UITickets_to_UITicketViewer]
     */
    @CheckResult
    public fun actionUITicketsToUITicketViewer(ticket: Ticket): NavDirections = ActionUITicketsToUITicketViewer(ticket)

    /**
     * @param ticket Ticket
     * @return A new instance of [NavDirections] associated with the action
     * whose ID is [R.id.action_UITickets_to_UITicketEditor]
     */
    @CheckResult
    public fun actionUITicketsToUITicketEditor(ticket: Ticket?): NavDirections =
        ActionUITicketsToUITicketEditor(ticket)
  }
}
