/*
 * Contract for fetching an investor's portfolio elements by id as a single Rx Single.
 */
package com.pelvonex.social.data.profile.portfolio.dataprovider

import com.pelvonex.social.domain.model.portfolio.PortfolioElement
import io.reactivex.rxjava3.core.Single

interface IPortfolioDataProvider {
    fun getInvestorPortfolio(investorId: Long): Single<List<PortfolioElement>>
}
