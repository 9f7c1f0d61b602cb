/*
 * Builds the navigation action from the viewer to the editor, bundling the optional address under
 * the same "address" key that UIBackendAddressEditorArgs reads.
 */
package com.dorreto.monimobile.view.backendaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to obtain the action.
 */
class UIBackendAddressViewerDirections private constructor() {
    private data class ActionUIBackendAddressViewerToUIBackendAddressEditor(
        val address: BackendAddress? = null
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_UIBackendAddressViewer_to_UIBackendAddressEditor

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BackendAddress::class.java)) {
                    result.putParcelable("address", this.address as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BackendAddress::class.java)) {
                    result.putSerializable("address", this.address as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionUIBackendAddressViewerToUIBackendAddressEditor(
            address: BackendAddress? = null
        ): NavDirections =
                ActionUIBackendAddressViewerToUIBackendAddressEditor(address)
    }
}
