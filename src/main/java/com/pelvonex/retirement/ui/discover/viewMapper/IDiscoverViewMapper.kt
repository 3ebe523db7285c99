/*
 * Declares how the Discover screen's content, loading and error states are built from domain data
 * and the account type. Callers depend on this contract rather than on DiscoverViewMapper.
 */
package com.pelvonex.retirement.ui.discover.viewMapper

import com.pelvonex.retirement.domain.model.discover.DiscoverData
import com.pelvonex.retirement.ui.discover.DiscoverContent
import com.pelvonex.retirement.ui.discover.DiscoverError
import com.pelvonex.retirement.ui.discover.DiscoverState
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

interface IDiscoverViewMapper {
    fun mapContent(
        data: DiscoverData,
        retirementAccountType: RetirementAccountType,
    ): DiscoverContent

    /**
     * Declared as the general DiscoverState, while the implementation narrows the return type to
     * DiscoverLoading.
     */
    fun mapLoading(retirementAccountType: RetirementAccountType): DiscoverState

    fun mapError(retirementAccountType: RetirementAccountType): DiscoverError
}
