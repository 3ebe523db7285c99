/*
 * Reads the current value of the repository's beneficiariesFlow without waiting and reduces each
 * view state to its Beneficiary. The result is a new list that later edits do not change.
 */
package com.pelvonex.retirement.domain.usecase.beneficiaries

import javax.inject.Inject
import com.pelvonex.retirement.data.repository.beneficiaries.IBeneficiariesRepository
import com.pelvonex.retirementAccount.domain.model.Beneficiary

class GetCachedBeneficiaries @Inject constructor(
    private val beneficiariesRepository: IBeneficiariesRepository
) {
    fun getCached(): List<Beneficiary> {
        return beneficiariesRepository
            .beneficiariesFlow
            .value
            .map { it.beneficiaryWithTimestamp.beneficiary }
    }
}
