/*
 * Builds the navigation directions used to leave the country-selection screen: one carries the
 * personal data as a bundle argument and the other carries no arguments. Callers get them only
 * through the companion factories, and the private data class builds its Bundle each time
 * arguments are read.
 */
package com.pelvonex.fourthline.ui.selectCountry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.fourthline.R
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import java.io.Serializable

internal class FourthlineSelectCountryFragmentDirections private constructor() {
  private data class ToEditAddressFragment(
    public val personalData: FourthlinePersonalData,
  ) : NavDirections {
    public override val actionId: Int = R.id.q

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The class is checked at runtime. Parcelable is tried first, so it wins if both
        // interfaces are implemented. A class with neither makes reading arguments throw, but
        // construction still succeeds.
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
    public fun toEditAddress(personalData: FourthlinePersonalData): NavDirections =
        ToEditAddressFragment(personalData)

    public fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.u)
  }
}
