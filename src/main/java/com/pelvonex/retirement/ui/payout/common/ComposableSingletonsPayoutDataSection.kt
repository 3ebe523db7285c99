/*
 * Holds one composable lambda that renders PayoutDataSection with fixed sample amounts, currency
 * and titles, with highlighting on.
 */
package com.pelvonex.retirement.ui.payout.common

import androidx.compose.runtime.Composable

object ComposableSingletonsPayoutDataSection {
    @JvmField
    var lambda1: @Composable () -> Unit = {
        PayoutDataSection(
            state = PayoutDataState(
                freeFunds = "100.00",
                marketValue = "200.00",
                accountValue = "300.00",
                currency = "PLN",
                dataChecksum = "checksum",
            ),
            freeFundsTitle = "Wolne środki",
            marketValueTitle = "Wartość rynkowa",
            accountValueTitle = "Wartość IKE (PLN)",
            highlighted = true,
        )
    }
}
