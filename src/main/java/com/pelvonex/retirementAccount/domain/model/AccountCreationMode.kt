/*
 * Two modes for an account: created new or transferred.
 */
package com.pelvonex.retirementAccount.domain.model

enum class AccountCreationMode {
    CREATE,
    TRANSFER
}
