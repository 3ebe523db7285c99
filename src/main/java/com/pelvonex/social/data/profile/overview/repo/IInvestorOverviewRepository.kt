/*
 * Contract for loading an investor's overview by id as a one-shot Rx Single.
 */
package com.pelvonex.social.data.profile.overview.repo

import com.pelvonex.social.domain.model.overview.InvestorOverview
import io.reactivex.rxjava3.core.Single

interface IInvestorOverviewRepository {
    fun getInvestorOverview(investorId: Long): Single<InvestorOverview>
}
