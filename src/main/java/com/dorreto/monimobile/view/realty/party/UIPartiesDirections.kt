/*
 * Builds the navigation actions that leave the parties list for the party viewer or the party
 * editor, and each action carries one Party under the "party" argument key. Callers can get
 * instances only through the two companion factory methods, because the outer constructor and both
 * action classes are private. Each action's arguments getter builds a new Bundle every time it is
 * read. It chooses Parcelable or Serializable storage by testing Party's class, and throws
 * UnsupportedOperationException if Party is neither.
 */
package com.dorreto.monimobile.view.realty.party

import android.os.Bundle
import android.os.Parcelable
import androidx.`annotation`.CheckResult
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Party
import java.io.Serializable

class UIPartiesDirections private constructor() {
  private data class ActionUIPartiesToUIPartyViewer(
    public val party: Party,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_UIParties_to_UIPartyViewer

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The test is made on Party's declared class, not on the instance. Parcelable is tried
        // first, so a Party that implements both interfaces is stored as Parcelable.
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

  private data class ActionUIPartiesToUIPartyEditor(
    public val party: Party?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_UIParties_to_UIPartyEditor

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Party::class.java)) {
          // Unlike the viewer action, this one accepts a null party. The key is still written, so
          // UIPartyEditorArgs.fromBundle finds it present and yields a null party, which
          // UIPartyEditor treats as a new insert.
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

  public companion object {
    /**
     * @param party Party
     * @return A new instance of [NavDirections] associated with the action
     * whose ID is [R.id.action_UIParties_to_UIPartyViewer]
     */
    @CheckResult
    public fun actionUIPartiesToUIPartyViewer(party: Party): NavDirections = ActionUIPartiesToUIPartyViewer(party)

    /**
     * @param party Party
     * @return A new instance of [NavDirections] associated with the action
     * whose ID is [R.id.action_UIParties_to_UIPartyEditor]
     */
    @CheckResult
    public fun actionUIPartiesToUIPartyEditor(party: Party?): NavDirections =
        ActionUIPartiesToUIPartyEditor(party)
  }
}
