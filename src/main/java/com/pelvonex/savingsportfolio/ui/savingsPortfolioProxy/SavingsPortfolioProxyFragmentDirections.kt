package com.pelvonex.savingsportfolio.ui.savingsPortfolioProxy

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioList

/**
 * Where the investment plans entry leads: the start screen (no plans yet), the list of plans, or
 * one plan's overview. The action ids are the ones a remembered deeplink entry is read from.
 */
class SavingsPortfolioProxyFragmentDirections private constructor() {
  private data class Overview(
    private val portfolioDetail: SavingsPortfolioList,
  ) : NavDirections {
    override val actionId: Int = R.id.investmentPlansList

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("portfolioList", this.portfolioDetail)
        return result
      }
  }

  private data class Portfolio(
    private val portfolioId: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.overview

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("portfolioId", this.portfolioId)
        return result
      }
  }

  companion object {
    fun blank(): NavDirections = ActionOnlyNavDirections(R.id.onboarding)

    fun overview(portfolioDetail: SavingsPortfolioList): NavDirections = Overview(portfolioDetail)

    fun portfolio(portfolioId: Int): NavDirections = Portfolio(portfolioId)
  }
}
