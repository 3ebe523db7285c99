package com.pelvonex.social.data.profile.details.dataprovider

import com.pelvonex.social.domain.model.investor.InvestorDetails
import io.reactivex.rxjava3.core.Single

interface IInvestorDetailsDataProvider {
    /**
     * Emits the investor's profile header, or fails with the social exception of the service's
     * result.
     */
    fun fetchInvestorDetails(investorId: Long): Single<InvestorDetails>
}
