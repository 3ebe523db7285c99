/*
 * Outcome of validating a beneficiary's identification method; only Valid lets
 * BeneficiaryViewState.isValid be true.
 */
package com.pelvonex.retirement.ui.beneficiaries

sealed interface BeneficiaryIdentificationMethodValidation {
    data object Valid : BeneficiaryIdentificationMethodValidation
    data object NotUnique : BeneficiaryIdentificationMethodValidation
    data object InvalidFormat : BeneficiaryIdentificationMethodValidation
}
