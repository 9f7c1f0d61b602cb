/*
 * Builds the navigation action from the signature viewer to the signature editor, passing the
 * current ServiceOrder along. The outer constructor and the action class are both private, so the
 * companion factory is the only way to get an instance, and callers see it only as NavDirections.
 * Its arguments store serviceOrder under the "serviceOrder" key, using the same
 * Parcelable-then-Serializable order as UIServiceOrderSignatureViewerArgs.
 */
package com.dorreto.monimobile.view.serviceorder.signature

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import java.io.Serializable

public class UIServiceOrderSignatureViewerDirections private constructor() {
    private data class ActionUIServiceOrderSignatureViewerToUIServiceOrderSignatureEditor(
        public val serviceOrder: ServiceOrder
    ) : NavDirections {
        /**
         * This id has to match the action entry in the navigation graph, or navigating with these
         * directions fails.
         */
        public override val actionId: Int =
                R.id.action_UIServiceOrderSignatureViewer_to_UIServiceOrderSignatureEditor

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
                    result.putParcelable("serviceOrder", this.serviceOrder as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
                    result.putSerializable("serviceOrder", this.serviceOrder as Serializable)
                } else {
                    throw UnsupportedOperationException(ServiceOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        public fun
                actionUIServiceOrderSignatureViewerToUIServiceOrderSignatureEditor(serviceOrder:
                ServiceOrder): NavDirections =
                ActionUIServiceOrderSignatureViewerToUIServiceOrderSignatureEditor(serviceOrder)
    }
}
