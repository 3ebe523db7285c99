/*
 * Fetches discover data for one retirement account type by delegating to the repository.
 */
package com.pelvonex.retirement.domain.usecase.discover

import javax.inject.Inject
import com.pelvonex.retirement.data.repository.discover.IGetDiscoverDataRepository
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

class GetDiscoverData @Inject constructor(
    private val repository: IGetDiscoverDataRepository
) {

    /**
     * The return type is inferred from the repository call, and callers must be inside a
     * coroutine.
     */
    suspend fun getDiscoverData(retirementAccountType: RetirementAccountType) =
        repository.getDiscoverData(retirementAccountType)
}
