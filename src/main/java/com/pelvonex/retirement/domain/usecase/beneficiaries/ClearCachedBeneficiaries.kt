package com.pelvonex.retirement.domain.usecase.beneficiaries

import com.pelvonex.retirement.data.repository.beneficiaries.IBeneficiariesRepository

class ClearCachedBeneficiaries(
    private val beneficiariesRepository: IBeneficiariesRepository
) {
    /**
     * This calls invalidate, not the reset used by clearAll and the empty-load path.
     */
    fun clear() {
        beneficiariesRepository.invalidate()
    }
}
