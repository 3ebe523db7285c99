/*
 * Fetches an investor's details by id by delegating directly to the details repository and
 * returning whatever it returns.
 */
package com.pelvonex.social.domain.usecase.investordetails

import com.pelvonex.social.data.profile.details.repo.IInvestorDetailsRepository

import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class GetInvestorDetails @Inject constructor(
    private val repo: IInvestorDetailsRepository,
) {
    fun getInvestorDetails(investorId: Long) = repo.fetchInvestorDetails(investorId)
}
