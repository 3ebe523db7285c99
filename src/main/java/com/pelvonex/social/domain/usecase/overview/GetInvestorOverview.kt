/*
 * Passes the investor id straight to the overview repository and returns its Single unchanged,
 * adding no mapping, caching or error handling.
 */
package com.pelvonex.social.domain.usecase.overview

import com.pelvonex.social.data.profile.overview.repo.IInvestorOverviewRepository
import com.pelvonex.social.domain.model.overview.InvestorOverview
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * An investor's statistics for the profile's overview tab.
 */
class GetInvestorOverview @Inject constructor(private val repository: IInvestorOverviewRepository) {
    /**
     * Repository errors reach the subscriber as they are.
     */
    fun execute(investorId: Long): Single<InvestorOverview> = repository.getInvestorOverview(investorId)
}
