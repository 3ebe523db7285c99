/*
 * A singleton repository that passes portfolio lookups straight to the data provider with no
 * caching. The provider's exceptions and mapped list reach callers unchanged.
 */
package com.pelvonex.social.data.profile.portfolio.repo

import com.pelvonex.social.data.profile.portfolio.dataprovider.IPortfolioDataProvider
import com.pelvonex.social.domain.model.portfolio.PortfolioElement
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class PortfolioRepository @Inject constructor(private val dataProvider: IPortfolioDataProvider) :
    IPortfolioRepository {

    override fun getPortfolio(investorId: Long): Single<List<PortfolioElement>> =
        dataProvider.getInvestorPortfolio(investorId)
}
