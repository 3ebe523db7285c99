package com.pelvonex.fourthline.ui.statuses

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.fourthline.R

/**
 * The private constructor means no instances are made. Callers use only the companion's factories.
 */
internal class FourthlineTransferRejectedFragmentDirections private constructor() {
  private data class ToBankTransferFragment(
    public val transferMade: Boolean = false,
  ) : NavDirections {
    /**
     * The action id is fixed, and only the Bundle changes with transferMade.
     */
    public override val actionId: Int = R.id.m

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("transferMade", this.transferMade)
        return result
      }
  }

  public companion object {
    public fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.u)

    public fun toBankTransfer(transferMade: Boolean = false): NavDirections =
        ToBankTransferFragment(transferMade)
  }
}
