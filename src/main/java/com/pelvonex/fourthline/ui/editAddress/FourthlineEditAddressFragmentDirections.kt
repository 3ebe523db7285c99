/*
 * Builds the navigation directions used by the edit-address screen. Two actions carry the personal
 * data in a Bundle under the key "personalData", and the close action carries no arguments. The
 * outer constructor and both data classes are private, so the companion factories are the only way
 * to obtain these directions. Each arguments getter re-checks the model type whenever it is read,
 * prefers Parcelable over Serializable, and throws UnsupportedOperationException if the model
 * implements neither.
 */
package com.pelvonex.fourthline.ui.editAddress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.fourthline.R
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import java.io.Serializable

internal class FourthlineEditAddressFragmentDirections private constructor() {
  /**
   * The data is nullable here, so a null value is written as a null entry under the key rather
   * than being left out of the Bundle.
   */
  private data class ToConfirmDetailsFragment(
    public val personalData: FourthlinePersonalData?,
  ) : NavDirections {
    public override val actionId: Int = R.id.n

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a model that implements both interfaces is always stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(FourthlinePersonalData::class.java)) {
          result.putParcelable("personalData", this.personalData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FourthlinePersonalData::class.java)) {
          result.putSerializable("personalData", this.personalData as Serializable?)
        } else {
          throw UnsupportedOperationException(FourthlinePersonalData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same Bundle logic as the confirm-details action, except that the data is non-null and the
   * casts drop their nullable types.
   */
  private data class ToSelectCountryFragment(
    public val personalData: FourthlinePersonalData,
  ) : NavDirections {
    public override val actionId: Int = R.id.v

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FourthlinePersonalData::class.java)) {
          result.putParcelable("personalData", this.personalData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FourthlinePersonalData::class.java)) {
          result.putSerializable("personalData", this.personalData as Serializable)
        } else {
          throw UnsupportedOperationException(FourthlinePersonalData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toConfirmDetails(personalData: FourthlinePersonalData?): NavDirections =
        ToConfirmDetailsFragment(personalData)

    public fun actionClose(): NavDirections = ActionOnlyNavDirections(R.id.u)

    public fun toSelectCountry(personalData: FourthlinePersonalData): NavDirections =
        ToSelectCountryFragment(personalData)
  }
}
