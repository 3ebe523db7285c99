/*
 * Builds the navigation actions that leave the portfolio proxy. One is a legacy route with no
 * arguments. Two others pass the new-history flag to the sections or my-trades destinations.
 */
package com.pelvonex.portfolio.ui.portfolio.proxy

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.portfolio.R

class PortfolioProxyFragmentDirections private constructor() {
  /**
   * These classes are private, so instances come only from the companion factories below.
   */
  private data class PortfolioProxyToPortfolioSections(
    val isNewHistoryEnabled: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.portfolioProxyToPortfolioSections

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each access. Its key must match the argument name the
        // destination reads.
        val result = Bundle()
        result.putBoolean("isNewHistoryEnabled", this.isNewHistoryEnabled)
        return result
      }
  }

  private data class PortfolioProxyToPortfolioMyTrades(
    val isNewHistoryEnabled: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.portfolioProxyToPortfolioMyTrades

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isNewHistoryEnabled", this.isNewHistoryEnabled)
        return result
      }
  }

  companion object {
    /**
     * Carries only the action id, with an empty argument set.
     */
    fun openLegacyPortfolio(): NavDirections = ActionOnlyNavDirections(R.id.actionOnly)

    fun openNewPortfolio(isNewHistoryEnabled: Boolean): NavDirections =
        PortfolioProxyToPortfolioSections(isNewHistoryEnabled)

    fun openNewHome(isNewHistoryEnabled: Boolean): NavDirections =
        PortfolioProxyToPortfolioMyTrades(isNewHistoryEnabled)
  }
}
