/*
 * Contract for loading DiscoverData for one retirement account type in a suspending call.
 */
package com.pelvonex.retirement.data.repository.discover

import com.pelvonex.retirement.domain.model.discover.DiscoverData
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

interface IGetDiscoverDataRepository {
	suspend fun getDiscoverData(retirementAccountType: RetirementAccountType): DiscoverData
}
