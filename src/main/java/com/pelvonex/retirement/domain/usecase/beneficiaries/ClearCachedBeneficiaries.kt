/*
 * Clears the cached beneficiaries through the repository's invalidate, not the reset used by
 * clearAll and by empty loads.
 */
package com.pelvonex.retirement.domain.usecase.beneficiaries

import javax.inject.Inject
import com.pelvonex.retirement.data.repository.beneficiaries.IBeneficiariesRepository

class ClearCachedBeneficiaries @Inject constructor(
    private val beneficiariesRepository: IBeneficiariesRepository
) {
    fun clear() {
        beneficiariesRepository.invalidate()
    }
}
