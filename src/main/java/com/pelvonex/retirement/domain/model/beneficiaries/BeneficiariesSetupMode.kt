package com.pelvonex.retirement.domain.model.beneficiaries

import com.pelvonex.retirementAccount.domain.model.AccountCreationMode

/*
 * Beneficiaries can be set up in three modes:
 * 1. NEW
 * 2. EDIT
 * 3. TRANSFER - maps to the transfer account creation mode
 */
enum class BeneficiariesSetupMode {
    NEW,
    EDIT,
    TRANSFER;

    /**
     * NEW and EDIT both map to CREATE; only TRANSFER maps to the transfer creation mode.
     */
    internal fun toAccountCreationMode(): AccountCreationMode =
        when (this) {
            TRANSFER -> AccountCreationMode.TRANSFER
            else -> AccountCreationMode.CREATE
        }
}
