/*
 * Contract for building the allocation screen's content from beneficiaries and stepper state.
 */
package com.pelvonex.retirement.ui.beneficiariesAllocation.mapper

import com.pelvonex.retirement.ui.beneficiaries.BeneficiaryWithTimestamp
import com.pelvonex.retirement.ui.beneficiariesAllocation.Content
import com.pelvonex.retirement.ui.beneficiariesAllocation.calculator.SteppersData
import com.pelvonex.utils.coroutines.Resource

internal interface IBeneficiariesAllocationViewMapper {
    /**
     * The result is always a Success, never a loading or error resource.
     */
    fun map(
        beneficiariesWithTimestamp: List<BeneficiaryWithTimestamp>,
        steppersData: SteppersData
    ): Resource.Success<Content>
}
