/*
 * Per-row form state that pairs a beneficiary with its field validation results. The defaults give
 * an empty Beneficiary, timestamp 0, and all checks passing.
 */
package com.pelvonex.retirement.ui.beneficiaries

import androidx.compose.runtime.Immutable
import com.pelvonex.retirementAccount.domain.model.Beneficiary

@Immutable
data class BeneficiaryViewState(
    val beneficiaryWithTimestamp: BeneficiaryWithTimestamp = BeneficiaryWithTimestamp(0L, Beneficiary()),
    val isFirstNameValid: Boolean = true,
    val isLastNameValid: Boolean = true,
    val beneficiaryIdentificationMethodValidation: BeneficiaryIdentificationMethodValidation = BeneficiaryIdentificationMethodValidation.Valid
) {
    /**
     * Any single failed check, whether either name or the identification method, makes the row
     * invalid.
     */
    val isValid: Boolean
        get() = isFirstNameValid && isLastNameValid && beneficiaryIdentificationMethodValidation is BeneficiaryIdentificationMethodValidation.Valid
}
