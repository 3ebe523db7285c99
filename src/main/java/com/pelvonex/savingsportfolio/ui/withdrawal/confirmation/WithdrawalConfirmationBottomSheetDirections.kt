/*
 * Builds NavDirections for the two exits from the withdrawal confirmation sheet: back to the
 * savings overview, or to an error screen with a toolbar title. Each private data class pairs a
 * navigation action id with a getter that writes its fields into a Bundle under fixed key names.
 * The companion functions are the only way callers obtain these objects, and they hand them back
 * typed as plain NavDirections.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal.confirmation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.R

class WithdrawalConfirmationBottomSheetDirections {
  private data class ToSavingsOverview(
    public val portfolioId: Int,
    public val shouldShowRebalanceNotPossible: Boolean = false,
    public val shouldShowFinishExecution: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.toSavingsOverview

    /**
     * A new Bundle is built on each read. Both flags are always written, so when the defaults are
     * used the receiving screen reads false rather than finding the key missing.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("portfolioId", this.portfolioId)
        result.putBoolean("shouldShowRebalanceNotPossible",
            this.shouldShowRebalanceNotPossible)
        result.putBoolean("shouldShowFinishExecution", this.shouldShowFinishExecution)
        return result
      }
  }

  private data class ToErrorFragment(
    public val toolbarText: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.toErrorFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("toolbarText", this.toolbarText)
        return result
      }
  }

  public companion object {
    public fun toSavingsOverview(
      portfolioId: Int,
      shouldShowRebalanceNotPossible: Boolean = false,
      shouldShowFinishExecution: Boolean = false,
    ): NavDirections = ToSavingsOverview(portfolioId, shouldShowRebalanceNotPossible,
        shouldShowFinishExecution)

    public fun toErrorFragment(toolbarText: String): NavDirections =
        ToErrorFragment(toolbarText)
  }
}
