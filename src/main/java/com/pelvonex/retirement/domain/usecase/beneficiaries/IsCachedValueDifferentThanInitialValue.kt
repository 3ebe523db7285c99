/*
 * Reports unsaved edits. It returns true when the beneficiaries in the edited beneficiariesFlow
 * differ, by list equality, from the list in beneficiaryStatesFlow, including any difference in
 * order or length.
 */
package com.pelvonex.retirement.domain.usecase.beneficiaries

import javax.inject.Inject
import com.pelvonex.retirement.data.repository.beneficiaries.IBeneficiariesRepository

class IsCachedValueDifferentThanInitialValue @Inject constructor(
    private val beneficiariesRepository: IBeneficiariesRepository
) {
    fun isChanged(): Boolean {
        return beneficiariesRepository
            .beneficiariesFlow
            .value
            .map { it.beneficiaryWithTimestamp.beneficiary } != beneficiariesRepository.beneficiaryStatesFlow.value
    }
}
