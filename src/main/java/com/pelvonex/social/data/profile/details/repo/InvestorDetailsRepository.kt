/*
 * Singleton repository that forwards each details request straight to the injected data provider,
 * adding no caching, mapping or error handling of its own.
 */
package com.pelvonex.social.data.profile.details.repo

import com.pelvonex.social.data.profile.details.dataprovider.IInvestorDetailsDataProvider
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class InvestorDetailsRepository @Inject constructor(
    private val dataProvider: IInvestorDetailsDataProvider
) : IInvestorDetailsRepository {
    override fun fetchInvestorDetails(investorId: Long) = dataProvider.fetchInvestorDetails(investorId)
}
