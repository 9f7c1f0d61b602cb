/*
 * Builds the NavDirections for leaving the backend address screen: to the viewer with a required
 * address, or to the editor with an optional one. Each action packs its address into the argument
 * Bundle under "address". It picks putParcelable or putSerializable according to which interface
 * BackendAddress implements, and it checks this each time arguments is read.
 */
package com.dorreto.monimobile.view.backendaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class UIBackendAddressDirections private constructor() {
  private data class ActionUIBackendAddressToUIBackendAddressViewer(
    val address: BackendAddress
  ) : NavDirections {
    override val actionId: Int = R.id.action_UIBackendAddress_to_UIBackendAddressViewer

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BackendAddress::class.java)) {
          result.putParcelable("address", this.address as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BackendAddress::class.java)) {
          result.putSerializable("address", this.address as Serializable)
        } else {
          // The viewer needs the address, so a type that is neither Parcelable nor Serializable
          // fails here, when arguments is read, rather than when the action is built.
          throw UnsupportedOperationException(BackendAddress::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionUIBackendAddressToUIBackendAddressEditor(
    val address: BackendAddress? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_UIBackendAddress_to_UIBackendAddressEditor

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BackendAddress::class.java)) {
          // A null address is stored as a null value under "address", and the editor reads that as
          // a request to create a new entry. If neither interface matches, the key is left out.
          result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BackendAddress::class.java)) {
          result.putSerializable("address", this.address as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionUIBackendAddressToUIBackendAddressViewer(address: BackendAddress): NavDirections =
        ActionUIBackendAddressToUIBackendAddressViewer(address)

    fun actionUIBackendAddressToUIBackendAddressEditor(address: BackendAddress? = null):
        NavDirections = ActionUIBackendAddressToUIBackendAddressEditor(address)
  }
}
