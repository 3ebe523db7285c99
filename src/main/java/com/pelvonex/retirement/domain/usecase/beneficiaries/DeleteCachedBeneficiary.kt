package com.pelvonex.retirement.domain.usecase.beneficiaries

import com.pelvonex.retirement.data.repository.beneficiaries.IBeneficiariesRepository

class DeleteCachedBeneficiary(
    private val beneficiariesRepository: IBeneficiariesRepository
) {
    /**
     * The Int is forwarded unchanged; nothing here looks it up or checks bounds.
     */
    fun delete(beneficiaryId: Int) {
        beneficiariesRepository.removeBeneficiary(beneficiaryId)
    }
}
