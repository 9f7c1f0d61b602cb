/*
 * Builds the navigation actions that leave the party viewer. One goes to the party editor with an
 * optional party, and the other goes to the guests screen with realty, customer code and party.
 * Callers can only use the companion factories, because the constructor and the action classes are
 * private. Each factory returns NavDirections whose actionId selects the navigation action and
 * whose arguments getter builds a new Bundle on each read.
 */
package com.dorreto.monimobile.view.realty.party

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.Realty
import com.dorreto.monimobile.model.virtualconcierge.realty.Party
import java.io.Serializable

public class UIPartyViewerDirections private constructor() {
    /**
     * party is nullable here, so the editor can be opened without a party; in that case the Bundle
     * stores null under "party".
     */
    private data class ActionUIPartyViewerToUIPartyEditor(
        public val party: Party?
    ) : NavDirections {
        public override val actionId: Int = R.id.action_UIPartyViewer_to_UIPartyEditor

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Party::class.java)) {
                    // Casting to Parcelable? rather than Parcelable lets a null party pass without
                    // throwing.
                    result.putParcelable("party", this.party as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Party::class.java)) {
                    result.putSerializable("party", this.party as Serializable?)
                } else {
                    throw UnsupportedOperationException(Party::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionUIPartyViewerToUIGuests(
        public val realty: Realty,
        public val customerCode: Int,
        public val party: Party
    ) : NavDirections {
        public override val actionId: Int = R.id.action_UIPartyViewer_to_UIGuests

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // Realty is checked the same way as Party, so if Realty implements neither
                // interface, reading arguments throws UnsupportedOperationException before
                // customerCode is written.
                if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
                    result.putParcelable("realty", this.realty as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
                    result.putSerializable("realty", this.realty as Serializable)
                } else {
                    throw UnsupportedOperationException(Realty::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The receiving side must read "customerCode" as an Int under exactly this key.
                result.putInt("customerCode", this.customerCode)
                if (Parcelable::class.java.isAssignableFrom(Party::class.java)) {
                    result.putParcelable("party", this.party as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Party::class.java)) {
                    result.putSerializable("party", this.party as Serializable)
                } else {
                    throw UnsupportedOperationException(Party::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        /**
         * Hides the private class behind the NavDirections interface, so callers depend only on
         * actionId and arguments.
         */
        public fun actionUIPartyViewerToUIPartyEditor(party: Party?): NavDirections =
                ActionUIPartyViewerToUIPartyEditor(party)

        public fun actionUIPartyViewerToUIGuests(
            realty: Realty,
            customerCode: Int,
            party: Party
        ): NavDirections = ActionUIPartyViewerToUIGuests(realty, customerCode, party)
    }
}
