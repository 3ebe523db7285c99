/*
 * Describes who an external transfer goes to: a named individual or a company, each with its own
 * account number.
 */
package com.pelvonex.eWallet.domain.model.externalTransfer

sealed interface ExternalTransferRecipient {

    data class Individual(
        val firstName: String,
        val lastName: String,
        val accountNumber: String
    ) : ExternalTransferRecipient

    data class Company(
        val name: String,
        val accountNumber: String
    ) : ExternalTransferRecipient
}
