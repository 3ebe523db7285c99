/*
 * Builds the navigation action from the institution list to the beneficiaries intro screen.
 * toBeneficiariesIntro wraps the setup mode in a private NavDirections that pairs the
 * toBeneficiariesIntroFragment action id with an arguments bundle rebuilt on every read.
 */
package com.pelvonex.retirement.ui.institutionList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.retirement.R
import com.pelvonex.retirement.domain.model.beneficiaries.BeneficiariesSetupMode
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class InstitutionListFragmentDirections private constructor() {
  private data class ToBeneficiariesIntroFragment(
    public val beneficiariesSetupMode: BeneficiariesSetupMode,
  ) : NavDirections {
    public override val actionId: Int = R.id.toBeneficiariesIntroFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A run-time type check picks Parcelable or Serializable storage under the same key. If
        // the mode is neither, the bundle is returned empty.
        if (Parcelable::class.java.isAssignableFrom(BeneficiariesSetupMode::class.java)) {
          result.putParcelable("beneficiariesSetupMode", this.beneficiariesSetupMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BeneficiariesSetupMode::class.java)) {
          result.putSerializable("beneficiariesSetupMode", this.beneficiariesSetupMode as Serializable)
        }
        return result
      }
  }

  public companion object {
    public fun toBeneficiariesIntro(beneficiariesSetupMode: BeneficiariesSetupMode): NavDirections =
        ToBeneficiariesIntroFragment(beneficiariesSetupMode)
  }
}
