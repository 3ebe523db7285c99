/*
 * A singleton repository that forwards overview requests to the injected data provider and adds no
 * caching or mapping of its own.
 */
package com.pelvonex.social.data.profile.overview.repo

import com.pelvonex.social.data.profile.overview.dataprovider.IInvestorOverviewDataProvider
import com.pelvonex.social.domain.model.overview.InvestorOverview
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class InvestorOverviewRepository @Inject constructor(private val investorOverviewDataProvider: IInvestorOverviewDataProvider) :
    IInvestorOverviewRepository {

    /**
     * The provider's Single comes back as is, so its errors and scheduling reach callers
     * unchanged.
     */
    override fun getInvestorOverview(investorId: Long): Single<InvestorOverview> =
        investorOverviewDataProvider.getInvestorOverview(investorId)
}
