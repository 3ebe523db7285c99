/*
 * Holds a ready-built composable lambda that draws ExternalTransferScreen from a fixed
 * ExternalTransferState and an event handler that does nothing.
 */
package com.pelvonex.eWallet.ui.externalTransfer

import androidx.compose.runtime.Composable
import com.pelvonex.eWallet.domain.model.externalTransfer.IbanValidationResult
import com.pelvonex.utils.coroutines.Resource

/**
 * As a Kotlin object, its lambda value is created once, on first access, and the same instance is
 * returned every time after.
 */
internal object ComposableSingletonsExternalTransferScreenKt {
    // Sample individual-page state with empty inputs and a successful IBAN check
    val `lambda-1`: @Composable () -> Unit = {
        ExternalTransferScreen(
            state = ExternalTransferState(
                individualInputs = ExternalTransferInputState.Individual(
                    firstNameInput = InputState("", null),
                    lastNameInput = InputState("", null),
                    accountNumberInput = InputState("", null)
                ),
                companyInputs = ExternalTransferInputState.Company(
                    companyNameInput = InputState("", null),
                    accountNumberInput = InputState("", null)
                ),
                currentPage = Page.INDIVIDUAL,
                validationResource = Resource.Success(data = IbanValidationResult.Success("ING Bank \u015al\u0105ski")),
                inputsEnabled = true
            ),
            onEvent = {}
        )
    }
}
