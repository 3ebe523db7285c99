/*
 * Chains the minimum investment lookup into the free-margin check, then turns the resulting
 * boolean into one of two destinations for the same portfolio id. If either step fails, the Single
 * fails and no destination is chosen.
 */
package com.pelvonex.savingsportfolio.domain.usecase.topupportfolio

import com.pelvonex.savingsportfolio.data.repository.topupportfolio.ITopUpPortfolioRepository
import com.pelvonex.savingsportfolio.domain.model.TopUpDestination
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Which top-up screen a portfolio opens: the amount screen when the free margin covers its
 * minimum investment, else the deposit prompt.
 */
class GetTopUpDestination @Inject constructor(
    private val topUpPortfolioUseCase: ITopUpPortfolioUseCase,
    private val topUpPortfolioRepository: ITopUpPortfolioRepository,
) {
    fun execute(portfolioId: Int): Single<TopUpDestination> =
        topUpPortfolioUseCase.requireMinimumInvestment(portfolioId).flatMap { minimumInvestment ->
            topUpPortfolioRepository.isFreeMarginSufficient(minimumInvestment.amount)
        }.map { isSufficient ->
            if (isSufficient) {
                TopUpDestination.TopUpSavingsPortfolio(portfolioId)
            } else {
                TopUpDestination.TopUpPortfolio(portfolioId)
            }
        }

    /**
     * Lets callers invoke the use case as a function; it is the same as execute.
     */
    operator fun invoke(portfolioId: Int): Single<TopUpDestination> = execute(portfolioId)
}
