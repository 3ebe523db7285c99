package com.pelvonex.retirement.data.repository.discover

import com.pelvonex.retirement.data.dataProvider.retireOffer.IRetireOfferDataProvider
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

internal class GetDiscoverDataRepository(
	private val retireOfferDataProvider: IRetireOfferDataProvider,
) : IGetDiscoverDataRepository {
	/**
	 * Passes the account type straight to the provider and returns its result unchanged, including
	 * null.
	 */
	override suspend fun getDiscoverData(retirementAccountType: RetirementAccountType): Any? =
		retireOfferDataProvider.getDiscoverData(
			retirementAccountType = retirementAccountType,
		)
}
