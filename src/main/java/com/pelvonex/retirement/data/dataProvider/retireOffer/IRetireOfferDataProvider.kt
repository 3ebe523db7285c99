/*
 * Contract for loading the discover data shown for a given retirement account type.
 */
package com.pelvonex.retirement.data.dataProvider.retireOffer

import com.pelvonex.retirement.domain.model.discover.DiscoverData
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

interface IRetireOfferDataProvider {
    suspend fun getDiscoverData(retirementAccountType: RetirementAccountType): DiscoverData
}
