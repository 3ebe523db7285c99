/*
 * Contract for loading one investor's overview by id as an RxJava Single.
 */
package com.pelvonex.social.data.profile.overview.dataprovider

import com.pelvonex.social.domain.model.overview.InvestorOverview
import io.reactivex.rxjava3.core.Single

interface IInvestorOverviewDataProvider {

    fun getInvestorOverview(investorId: Long): Single<InvestorOverview>
}
