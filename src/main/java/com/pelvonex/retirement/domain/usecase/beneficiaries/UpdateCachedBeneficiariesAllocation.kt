/*
 * Converts each allocation to an Int before storing it, and toInt drops any fraction, so 33.5
 * becomes 33. Keys pass through unchanged.
 */
package com.pelvonex.retirement.domain.usecase.beneficiaries

import javax.inject.Inject
import com.pelvonex.retirement.data.repository.beneficiaries.IBeneficiariesRepository
import java.math.BigDecimal

class UpdateCachedBeneficiariesAllocation @Inject constructor(
    private val beneficiariesRepository: IBeneficiariesRepository
) {
    fun update(allocations: Map<Long, BigDecimal>) {
        beneficiariesRepository.setAllocations(allocations.map { it.key to it.value.toInt() }.toMap())
    }
}
