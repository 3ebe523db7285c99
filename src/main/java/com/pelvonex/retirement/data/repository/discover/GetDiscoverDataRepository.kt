/*
 * Fetches DiscoverData for a retirement account type by passing the type straight to the retire
 * offer data provider. It adds no caching, mapping or error handling, so provider failures reach
 * the caller unchanged.
 */
package com.pelvonex.retirement.data.repository.discover

import javax.inject.Inject
import com.pelvonex.retirement.data.dataProvider.retireOffer.IRetireOfferDataProvider
import com.pelvonex.retirement.domain.model.discover.DiscoverData
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

internal class GetDiscoverDataRepository @Inject constructor(
	private val retireOfferDataProvider: IRetireOfferDataProvider,
) : IGetDiscoverDataRepository {
	override suspend fun getDiscoverData(retirementAccountType: RetirementAccountType): DiscoverData =
		retireOfferDataProvider.getDiscoverData(
			retirementAccountType = retirementAccountType,
		)
}
