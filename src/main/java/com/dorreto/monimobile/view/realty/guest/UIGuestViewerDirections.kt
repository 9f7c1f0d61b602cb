/*
 * Builds the navigation action from the guest viewer to the guest editor by pairing its action id
 * with a Bundle that holds the guest under the key "guest". The action type is private, so callers
 * reach it only as a NavDirections through the companion factory. The arguments Bundle is built
 * anew on each read.
 */
package com.dorreto.monimobile.view.realty.guest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Guest
import java.io.Serializable

class UIGuestViewerDirections private constructor() {
    private data class ActionUIGuestViewerToUIGuestEditor(
        val guest: Guest?
    ) : NavDirections {
        override val actionId: Int = R.id.action_UIGuestViewer_to_UIGuestEditor

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Guest::class.java)) {
                    // The guest is nullable here, so a null guest is stored as a null value under
                    // the key and is not rejected.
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

    companion object {
        /**
         * Callers get only the NavDirections interface, so the concrete action type stays hidden.
         */
        fun actionUIGuestViewerToUIGuestEditor(guest: Guest?): NavDirections =
                ActionUIGuestViewerToUIGuestEditor(guest)
    }
}
