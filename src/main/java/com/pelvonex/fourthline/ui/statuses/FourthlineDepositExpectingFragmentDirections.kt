/*
 * Builds the navigation directions from the deposit-expecting screen to the bank transfer
 * destination, carrying the transferMade flag in a Bundle under the key "transferMade".
 */
package com.pelvonex.fourthline.ui.statuses

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.fourthline.R

class FourthlineDepositExpectingFragmentDirections private constructor() {
  companion object {
    fun toBankTransfer(transferMade: Boolean): NavDirections =
        ToBankTransferFragment(transferMade)
  }

  private data class ToBankTransferFragment(
    public val transferMade: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.m

    /**
     * A new Bundle is built on every read, so callers never share one.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putBoolean("transferMade", this.transferMade)
      return result
    }
  }
}
