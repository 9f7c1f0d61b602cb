/*
 * Builds the navigation action that leads from the main-data viewer to the main-data editor and
 * carries one Realty under the "realty" key. The constructor is private, so callers get an
 * instance only through the companion factory. That factory returns the private data class as
 * plain NavDirections, and the navigation component reads actionId and arguments from it.
 */
package com.dorreto.monimobile.view.realty.maindata

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Realty
import java.io.Serializable

class UIMainDataViewerDirections private constructor() {
    private data class ActionUIMainDataViewerToUIMainDataEditor(
        val realty: Realty
    ) : NavDirections {
        override val actionId: Int = R.id.action_UIMainDataViewer_to_UIMainDataEditor

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check is made on the declared Realty class each time arguments is read, and
            // Parcelable is tried before Serializable. A Realty class that is neither makes this
            // getter throw rather than return an empty Bundle.
            if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
                result.putParcelable("realty", this.realty as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
                result.putSerializable("realty", this.realty as Serializable)
            } else {
                throw UnsupportedOperationException(Realty::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        public fun actionUIMainDataViewerToUIMainDataEditor(realty: Realty): NavDirections =
                ActionUIMainDataViewerToUIMainDataEditor(realty)
    }
}
