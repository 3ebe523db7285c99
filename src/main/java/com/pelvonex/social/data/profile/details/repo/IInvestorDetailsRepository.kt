package com.pelvonex.social.data.profile.details.repo

import io.reactivex.rxjava3.core.Single

interface IInvestorDetailsRepository {
    /**
     * Emits an untyped value, so callers must cast to whatever the bound provider produces.
     */
    fun fetchInvestorDetails(investorId: Long): Single<*>
}
