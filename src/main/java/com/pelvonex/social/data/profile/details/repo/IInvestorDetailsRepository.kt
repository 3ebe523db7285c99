/*
 * Contract for loading one investor's details by id as an RxJava Single.
 */
package com.pelvonex.social.data.profile.details.repo

import com.pelvonex.social.domain.model.investor.InvestorDetails
import io.reactivex.rxjava3.core.Single

interface IInvestorDetailsRepository {
    fun fetchInvestorDetails(investorId: Long): Single<InvestorDetails>
}
