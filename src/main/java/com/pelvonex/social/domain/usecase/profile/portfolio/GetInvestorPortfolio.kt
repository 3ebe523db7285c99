/*
 * Hands an investor id to the portfolio repository and returns its list of positions as given,
 * without sorting or filtering.
 */
package com.pelvonex.social.domain.usecase.profile.portfolio

import com.pelvonex.social.data.profile.portfolio.repo.IPortfolioRepository
import com.pelvonex.social.domain.model.portfolio.PortfolioElement
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * The positions of an investor's portfolio.
 */
class GetInvestorPortfolio @Inject constructor(private val repository: IPortfolioRepository) {
    /**
     * An empty list passes through unchanged.
     */
    operator fun invoke(investorId: Long): Single<List<PortfolioElement>> = repository.getPortfolio(investorId)
}
