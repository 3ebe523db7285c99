/*
 * Top-level withdrawal settings: two flags, plus separate lists of bank-account methods and
 * withdrawal methods.
 */
package com.pelvonex.paymentsNetwork.domain.model.withdrawals

data class GetWithdrawalMethodsResponse(
    val isWithdrawalEnabled: Boolean,
    val isSmsConfirmRequired: Boolean,
    val bankAccountMethods: List<BankAccountMethods>,
    val withdrawalMethods: List<WithdrawalMethods>,
)
