/*
 * Builds the navigation action from the dweller viewer to the dweller editor. The dweller travels
 * as the action's argument. The private constructor leaves the companion factory as the only way
 * to create an action.
 */
package com.dorreto.monimobile.view.realty.dweller

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Dweller

import java.io.Serializable

class UIDwellerViewerDirections private constructor() {
  /**
   * The dweller is nullable here, unlike in UIDwellerViewerArgs, so a null goes into the bundle as
   * a null value under "dweller".
   */
  private data class ActionUIDwellerViewerToUIDwellerEditor(
    val dweller: Dweller?
  ) : NavDirections {
    override val actionId: Int = R.id.action_UIDwellerViewer_to_UIDwellerEditor

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Dweller::class.java)) {
          result.putParcelable("dweller", this.dweller as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Dweller::class.java)) {
          result.putSerializable("dweller", this.dweller as Serializable?)
        } else {
          throw UnsupportedOperationException(Dweller::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionUIDwellerViewerToUIDwellerEditor(dweller: Dweller?): NavDirections =
        ActionUIDwellerViewerToUIDwellerEditor(dweller)
  }
}
