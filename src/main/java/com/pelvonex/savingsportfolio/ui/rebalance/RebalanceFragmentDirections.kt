/*
 * Builds the NavDirections for the three navigations that leave the rebalance screen. Each public
 * factory wraps its arguments in a private data class. That class's actionId names the navigation
 * action, and its arguments getter builds a new Bundle on every read, keyed by argument name.
 */
package com.pelvonex.savingsportfolio.ui.rebalance

import android.os.Bundle

import androidx.navigation.NavDirections

import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.domain.model.OrderCandidate

/**
 * The private constructor blocks instances, so callers use only the companion factories.
 */
class RebalanceFragmentDirections private constructor() {
  /**
   * Both flags default to false and are always written, so the destination gets explicit false
   * values rather than absent keys.
   */
  private data class PopUpToSavingsOverview(
    public val portfolioId: Int,
    public val shouldShowRebalanceNotPossible: Boolean = false,
    public val shouldShowFinishExecution: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.toSavingsOverview

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("portfolioId", this.portfolioId)
        result.putBoolean("shouldShowRebalanceNotPossible", this.shouldShowRebalanceNotPossible)
        result.putBoolean("shouldShowFinishExecution", this.shouldShowFinishExecution)
        return result
      }
  }

  private data class ToRebalanceConfirmationBottomSheet(
    public val portfolioId: Int,
    public val orderCandidates: Array<OrderCandidate>
  ) : NavDirections {
    public override val actionId: Int = R.id.toRebalanceConfirmationBottomSheet

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("portfolioId", this.portfolioId)
        // The array is stored as a parcelable array under "orderCandidates". A reader must cast
        // the elements back, as RebalanceFragmentArgs.fromBundle does for this key.
        result.putParcelableArray("orderCandidates", this.orderCandidates)
        return result
      }
  }

  private data class ToVolumeBottomSheet(
    public val description: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toVolumeBottomSheet

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("description", this.description)
        return result
      }
  }

  public companion object {
    /**
     * For example, toPopUpToSavingsOverview(7) gives a bundle with portfolioId 7 and both flags
     * false.
     */
    public fun toPopUpToSavingsOverview(
      portfolioId: Int,
      shouldShowRebalanceNotPossible: Boolean = false,
      shouldShowFinishExecution: Boolean = false
    ): NavDirections = PopUpToSavingsOverview(portfolioId, shouldShowRebalanceNotPossible,
        shouldShowFinishExecution)

    public fun toRebalanceConfirmationBottomSheet(portfolioId: Int,
        orderCandidates: Array<OrderCandidate>): NavDirections =
        ToRebalanceConfirmationBottomSheet(portfolioId, orderCandidates)

    /**
     * The description is passed through unchanged, as the bottom sheet's only argument.
     */
    public fun toVolumeBottomSheet(description: String): NavDirections =
        ToVolumeBottomSheet(description)
  }
}
