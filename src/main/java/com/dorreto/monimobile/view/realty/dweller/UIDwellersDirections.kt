/*
 * Builds the navigation actions that lead from the dweller list to the dweller editor or the
 * dweller viewer, each carrying one dweller under the "dweller" key. The companion factory methods
 * return a NavDirections whose actionId selects the destination and whose arguments Bundle is
 * built anew on every read. The editor action accepts a null dweller, while the viewer action
 * needs a non-null one. The constructor is private, so the class is reached only through its
 * companion.
 */
package com.dorreto.monimobile.view.realty.dweller

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Dweller
import java.io.Serializable

class UIDwellersDirections private constructor() {
  private data class ActionUIDwellersToUIDwellerEditor(
    val dweller: Dweller?
  ) : NavDirections {
    override val actionId: Int = R.id.action_UIDwellers_to_UIDwellerEditor

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The storage form is picked by testing Dweller's class at runtime. Parcelable wins when
        // both interfaces apply and Serializable is the fallback. A type with neither makes every
        // read of arguments throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Dweller::class.java)) {
          // A null dweller is still written under the key as a null Parcelable, so the key is
          // present for the reader.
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

  private data class ActionUIDwellersToUIDwellerViewer(
    val dweller: Dweller
  ) : NavDirections {
    override val actionId: Int = R.id.action_UIDwellers_to_UIDwellerViewer

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Dweller::class.java)) {
          // The cast is non-null because this action's dweller can never be null.
          result.putParcelable("dweller", this.dweller as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Dweller::class.java)) {
          result.putSerializable("dweller", this.dweller as Serializable)
        } else {
          throw UnsupportedOperationException(Dweller::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Null is accepted here and travels in the Bundle like any other value.
     */
    fun actionUIDwellersToUIDwellerEditor(dweller: Dweller?): NavDirections =
        ActionUIDwellersToUIDwellerEditor(dweller)

    fun actionUIDwellersToUIDwellerViewer(dweller: Dweller): NavDirections =
        ActionUIDwellersToUIDwellerViewer(dweller)
  }
}
