/*
 * Holds two composable lambdas that render TransferSummaryPage with fixed sample Content states
 * and an event handler that does nothing.
 */
package com.pelvonex.internalTransfers.ui.transferSummary

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTransferSummaryPage {
    /**
     * Exchange sample: the currencies differ, and the fee and exchange rate texts are filled in.
     */
    val lambda1: @Composable () -> Unit = {
        TransferSummaryPage(
            state = TransferSummaryState.Content(
                isExchange = true,
                originAccount = "REAL 090109671 (12 143.14 PLN)",
                destinationAccount = "REAL 090109671 (3 092.39 EUR)",
                originAmount = "-100.00",
                originAmountCurrency = "PLN",
                destinationAmount = "+24.90",
                destinationAmountCurrency = "EUR",
                feeRate = "includes 0.05% fee = ~5.00 PLN",
                exchangeRate = "1 EUR = ~4.3314 PLN"
            ),
            onNewEvent = {},
        )
    }
    /**
     * Same-currency transfer sample: isExchange is false, and the fee and exchange rate texts are
     * empty strings.
     */
    val lambda2: @Composable () -> Unit = {
        TransferSummaryPage(
            state = TransferSummaryState.Content(
                isExchange = false,
                originAccount = "REAL 090109671 (12 143.14 PLN)",
                destinationAccount = "REAL 090109671 (200.00 PLN)",
                originAmount = "-100.00",
                originAmountCurrency = "PLN",
                destinationAmount = "+100.00",
                destinationAmountCurrency = "PLN",
                feeRate = "",
                exchangeRate = ""
            ),
            onNewEvent = {},
        )
    }
}
