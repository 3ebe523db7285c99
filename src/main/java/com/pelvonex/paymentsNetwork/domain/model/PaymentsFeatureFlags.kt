/*
 * Four booleans, one each for the native payments, transfers, withdrawals and bank-deposit views.
 */
package com.pelvonex.paymentsNetwork.domain.model

data class PaymentsFeatureFlags(
    val isNativePaymentsViewEnabled: Boolean,
    val isNativeTransfersViewEnabled: Boolean,
    val isNativeWithdrawalsViewEnabled: Boolean,
    val isNativeBankDepositViewEnabled: Boolean
)
