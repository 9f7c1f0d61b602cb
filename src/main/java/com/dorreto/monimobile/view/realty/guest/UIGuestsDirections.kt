/*
 * Builds the navigation actions that leave the guests screen, each pairing an action id from R
 * with a Bundle that carries one "guest" argument. The class has a private constructor and the
 * action classes are private, so callers obtain them only through the companion factories as plain
 * NavDirections. The editor action accepts a null guest, while the viewer action requires one.
 */
package com.dorreto.monimobile.view.realty.guest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Guest
import java.io.Serializable

class UIGuestsDirections private constructor() {
  private data class ActionUIGuestsToUIGuestEditor(
    val guest: Guest?
  ) : NavDirections {
    override val actionId: Int = R.id.action_UIGuests_to_UIGuestEditor

    /**
     * Builds a new Bundle on every read, choosing Parcelable before Serializable from the declared
     * Guest class.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Guest::class.java)) {
          // With a null guest, the "guest" key is still written with a null value, so the key is
          // present but holds null.
          result.putParcelable("guest", this.guest as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Guest::class.java)) {
          result.putSerializable("guest", this.guest as Serializable?)
        } else {
          throw UnsupportedOperationException(Guest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionUIGuestsToUIGuestViewer(
    val guest: Guest
  ) : NavDirections {
    override val actionId: Int = R.id.action_UIGuests_to_UIGuestViewer

    /**
     * Same layout as the editor action, but the cast is to a non-null type because guest can never
     * be null here.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Guest::class.java)) {
          result.putParcelable("guest", this.guest as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Guest::class.java)) {
          result.putSerializable("guest", this.guest as Serializable)
        } else {
          throw UnsupportedOperationException(Guest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionUIGuestsToUIGuestEditor(guest: Guest?): NavDirections =
        ActionUIGuestsToUIGuestEditor(guest)

    fun actionUIGuestsToUIGuestViewer(guest: Guest): NavDirections =
        ActionUIGuestsToUIGuestViewer(guest)
  }
}
