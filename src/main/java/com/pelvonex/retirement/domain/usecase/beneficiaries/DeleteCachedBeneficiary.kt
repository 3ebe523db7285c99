/*
 * Removes one beneficiary from the repository's cache by the Int given to delete, with no check
 * here that it exists.
 */
package com.pelvonex.retirement.domain.usecase.beneficiaries

import javax.inject.Inject
import com.pelvonex.retirement.data.repository.beneficiaries.IBeneficiariesRepository

class DeleteCachedBeneficiary @Inject constructor(
    private val beneficiariesRepository: IBeneficiariesRepository
) {
    fun delete(beneficiaryId: Int) {
        beneficiariesRepository.removeBeneficiary(beneficiaryId)
    }
}
