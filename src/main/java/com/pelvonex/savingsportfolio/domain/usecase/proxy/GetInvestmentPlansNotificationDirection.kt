package com.pelvonex.savingsportfolio.domain.usecase.proxy

import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase
import com.pelvonex.savingsportfolio.ui.savingsPortfolioProxy.SavingsPortfolioProxyFragmentDirections
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

/**
 * Where a notification or deeplink into investment plans leads: the start screen while the user
 * has no plan, the named plan's overview when it is one of the user's open plans, else the list.
 */
class GetInvestmentPlansNotificationDirection @Inject constructor(
    private val savingsPortfolioUseCase: ISavingsPortfolioUseCase,
) {
    suspend fun getDirections(portfolioId: Int?): NavDirections {
        val portfolios = savingsPortfolioUseCase.getSavingsPortfolioList(forceRefresh = true).await()
        return when {
            portfolios.portfolioList.isEmpty() -> SavingsPortfolioProxyFragmentDirections.blank()
            portfolios.portfolioList.any { it.portfolioId == portfolioId } ->
                SavingsPortfolioProxyFragmentDirections.portfolio(portfolioId = portfolioId!!)
            else -> SavingsPortfolioProxyFragmentDirections.overview(portfolioDetail = portfolios)
        }
    }
}
