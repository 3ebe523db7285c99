/*
 * Declares Rx operations to load recommended funds and portfolios, change which funds are picked
 * by id, and commit the choice.
 */
package com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds

import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.savingsportfolio.domain.model.PortfolioRecommendedFunds
import com.pelvonex.savingsportfolio.domain.model.RecommendedFundsWithWeights
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal interface IRecommendedFundsUseCase {
    fun getRecommendedFundIds(): Single<List<String>>

    fun getRecommendedFunds(): Single<List<Fund>>

    fun getRecommendedPortfolio(): Single<RecommendedFundsWithWeights>

    fun getPortfolioRecommendedFunds(portfolioId: Int): Single<PortfolioRecommendedFunds>

    /**
     * selectFund and removeFund return no Rx type, unlike every other member.
     */
    fun selectFund(fundId: String)

    fun removeFund(fundId: String)

    fun confirmRecommendedFunds(): Completable

    /**
     * Weights are Int values keyed by fund id.
     */
    fun updateFundWeights(weights: Map<String, Int>): Completable
}
