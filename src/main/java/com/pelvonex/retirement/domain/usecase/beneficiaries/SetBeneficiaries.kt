/*
 * Suspends on the repository's refreshBeneficiaries and returns nothing, so any exception thrown
 * there reaches the caller of save.
 */
package com.pelvonex.retirement.domain.usecase.beneficiaries

import javax.inject.Inject
import com.pelvonex.retirement.data.repository.beneficiaries.IBeneficiariesRepository

class SetBeneficiaries @Inject constructor(
    private val beneficiariesRepository: IBeneficiariesRepository
) {
    suspend fun save() {
        beneficiariesRepository.refreshBeneficiaries()
    }
}
