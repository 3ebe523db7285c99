/*
 * Screen state that holds both recipient forms' inputs side by side, plus the active page and a
 * flag for enabling inputs.
 */
package com.pelvonex.eWallet.ui.externalTransfer

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.eWallet.domain.model.externalTransfer.IbanValidationResult
import com.pelvonex.utils.coroutines.Resource

data class ExternalTransferState(
    val individualInputs: ExternalTransferInputState.Individual,
    val companyInputs: ExternalTransferInputState.Company,
    val currentPage: Page,
    val validationResource: Resource<IbanValidationResult>?,
    val inputsEnabled: Boolean
) : MviState
