package com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Fund ids are passed as Strings, while portfolios are identified by Int ids.
 */
internal interface IRecommendedFundsUseCase {
    val recommendedFundIds: Single<*>

    val recommendedFunds: Single<*>

    val recommendedPortfolio: Single<*>

    fun getPortfolioRecommendedFunds(portfolioId: Int): Single<*>

    fun selectFund(fundId: String)

    fun removeFund(fundId: String)

    fun confirmRecommendedFunds(): Completable

    fun updateFundWeights(weights: Map<*, *>): Completable
}
