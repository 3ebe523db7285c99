/*
 * Contract for reading an investor's portfolio as a list within one Single.
 */
package com.pelvonex.social.data.profile.portfolio.repo

import com.pelvonex.social.domain.model.portfolio.PortfolioElement
import io.reactivex.rxjava3.core.Single

interface IPortfolioRepository {
    fun getPortfolio(investorId: Long): Single<List<PortfolioElement>>
}
