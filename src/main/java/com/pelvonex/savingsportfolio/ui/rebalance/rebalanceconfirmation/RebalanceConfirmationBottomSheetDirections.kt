/*
 * Builds the NavDirections the confirmation sheet can navigate with: one leads to the savings
 * overview and one to the error screen. Callers go through the companion's factory functions.
 * These wrap the values in private data classes, whose arguments getter packs them into a new
 * Bundle under fixed string keys.
 */
package com.pelvonex.savingsportfolio.ui.rebalance.rebalanceconfirmation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.R

public class RebalanceConfirmationBottomSheetDirections private constructor() {
  
  private data class ToSavingsOverview(
    public val portfolioId: Int,
    public val shouldShowRebalanceNotPossible: Boolean = false,
    public val shouldShowFinishExecution: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.toSavingsOverview

    /**
     * The getter runs on each access, so every read returns a new Bundle built from the current
     * field values.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("portfolioId", this.portfolioId)
        result.putBoolean("shouldShowRebalanceNotPossible", this.shouldShowRebalanceNotPossible)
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
    ): NavDirections =
        ToSavingsOverview(portfolioId, shouldShowRebalanceNotPossible, shouldShowFinishExecution)

    public fun toErrorFragment(toolbarText: String): NavDirections = ToErrorFragment(toolbarText)
  }
}
