/*
 * Defines two composable lambdas that each show the withdrawal fee sheet view with some values
 * null and an empty click action.
 */
package com.pelvonex.withdrawals.ui.withdrawalFee

import androidx.compose.runtime.Composable

val lambda1: @Composable () -> Unit = {
    WithdrawalFeeBottomSheetView(
        null,
        "5",
        "200",
        "EUR"
    ) {}
}

val lambda2: @Composable () -> Unit = {
    WithdrawalFeeBottomSheetView(
        "1.00",
        null,
        null,
        null
    ) {}
}
