package com.pelvonex.retirement.domain.usecase.beneficiaries

import com.pelvonex.retirement.data.repository.beneficiaries.IBeneficiariesRepository

class IsCachedValueDifferentThanInitialValue(
    private val beneficiariesRepository: IBeneficiariesRepository
) {
    /**
     * Timestamps are stripped before comparing; list equality is order-sensitive, so reordering
     * alone counts as a change.
     */
    fun isChanged(): Boolean {
        return beneficiariesRepository
            .beneficiariesFlow()
            .value
            .map { it.beneficiaryWithTimestamp.beneficiary } != beneficiariesRepository.beneficiaryStatesFlow().value
    }
}
