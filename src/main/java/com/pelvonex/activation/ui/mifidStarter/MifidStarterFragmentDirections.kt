/*
 * Builds the NavDirections that lead away from the starter screen. One is a typed action that
 * packs an optional MifidType and MifidDetails into a Bundle; the other is a bare action with no
 * arguments. Callers get both through the companion factories, since the data class is private.
 */
package com.pelvonex.activation.ui.mifidStarter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.activation.R
import com.pelvonex.activation.domain.model.MifidDetails
import com.pelvonex.activation.domain.model.MifidType
import java.io.Serializable

public class MifidStarterFragmentDirections private constructor() {
  private data class ToMifidQuestionFragment(
    public val mifidType: MifidType? = null,
    public val mifidDetails: MifidDetails? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.toMifidQuestionFragment

    /**
     * A new Bundle is built on each access. When a type is both Parcelable and Serializable,
     * putParcelable is used. A null field is still written under its key, so a reader finds the
     * key present but holding null.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MifidType::class.java)) {
          result.putParcelable("mifidType", this.mifidType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MifidType::class.java)) {
          result.putSerializable("mifidType", this.mifidType as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(MifidDetails::class.java)) {
          result.putParcelable("mifidDetails", this.mifidDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MifidDetails::class.java)) {
          result.putSerializable("mifidDetails", this.mifidDetails as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * Both parameters default to null, so calling toMifidQuestionFragment() with no arguments
     * gives directions whose Bundle holds null under both keys.
     */
    public fun toMifidQuestionFragment(mifidType: MifidType? = null, mifidDetails: MifidDetails? =
        null): NavDirections = ToMifidQuestionFragment(mifidType, mifidDetails)

    /**
     * Navigates by action id alone and carries no arguments.
     */
    public fun actionOnlyDirections(): NavDirections = ActionOnlyNavDirections(R.id.actionOnlyDirections)
  }
}
