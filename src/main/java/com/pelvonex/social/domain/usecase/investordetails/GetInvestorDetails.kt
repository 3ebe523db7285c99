package com.pelvonex.social.domain.usecase.investordetails

import com.pelvonex.social.data.profile.details.repo.IInvestorDetailsRepository

import javax.inject.Singleton

@Singleton
class GetInvestorDetails(
    private val repo: IInvestorDetailsRepository,
) {
    /**
     * Delegates directly, with no mapping or error handling here.
     */
    fun getInvestorDetails(investorId: Long) = repo.fetchInvestorDetails(investorId)
}
