/*
 * Three flags that record which ways of adding a bank account are switched on.
 */
package com.pelvonex.paymentsNetwork.domain.model.withdrawals

data class AddBankAccountAvailableMethods(
    val isAddByFormEnabled: Boolean,
    val isAddByBankDepositEnabled: Boolean,
    val isAddByAiiaEnabled: Boolean,
)
