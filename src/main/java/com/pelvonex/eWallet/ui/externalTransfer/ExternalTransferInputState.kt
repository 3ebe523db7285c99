/*
 * Field states for the two recipient forms: both carry an account number, Individual adds first
 * and last names, and Company adds a company name.
 */
package com.pelvonex.eWallet.ui.externalTransfer

sealed interface ExternalTransferInputState {

    data class Individual(
        val accountNumberInput: InputState,
        val firstNameInput: InputState,
        val lastNameInput: InputState
    ) : ExternalTransferInputState

    data class Company(
        val accountNumberInput: InputState,
        val companyNameInput: InputState
    ) : ExternalTransferInputState

}
