/*
 * Builds navigation directions from the account requirements screen: one to the beneficiaries
 * intro carrying a setup mode that defaults to NEW, and an action-only direction. The private data
 * class holds the mode and packs it into a Bundle under the beneficiariesSetupMode key each time
 * navigation reads its arguments.
 */
package com.pelvonex.retirement.ui.accountRequirements

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.retirement.R
import com.pelvonex.retirement.domain.model.beneficiaries.BeneficiariesSetupMode
import java.io.Serializable

class AccountRequirementsFragmentDirections private constructor() {
  private data class ToBeneficiariesIntroFragment(
    public val beneficiariesSetupMode: BeneficiariesSetupMode =
        BeneficiariesSetupMode.NEW,
  ) : NavDirections {
    public override val actionId: Int = R.id.toBeneficiariesIntroFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The mode is stored as Parcelable if its class implements Parcelable, otherwise as
        // Serializable; if it implements neither, the Bundle is returned empty.
        if (Parcelable::class.java.isAssignableFrom(BeneficiariesSetupMode::class.java)) {
          result.putParcelable("beneficiariesSetupMode", this.beneficiariesSetupMode as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BeneficiariesSetupMode::class.java)) {
          result.putSerializable("beneficiariesSetupMode", this.beneficiariesSetupMode as
              Serializable)
        }
        return result
      }
  }

  public companion object {
    public fun toBeneficiariesIntroFragment(beneficiariesSetupMode: BeneficiariesSetupMode =
        BeneficiariesSetupMode.NEW): NavDirections = ToBeneficiariesIntroFragment(beneficiariesSetupMode)

    public fun actionOnly(): NavDirections =
        ActionOnlyNavDirections(R.id.actionOnly)
  }
}
