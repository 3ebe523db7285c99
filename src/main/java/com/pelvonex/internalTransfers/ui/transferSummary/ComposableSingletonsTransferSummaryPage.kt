package com.pelvonex.internalTransfers.ui.transferSummary

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTransferSummaryPage {
    /**
     * Fixed sample state for an exchange: the currencies differ, so fee and rate text are filled
     * in.
     */
    val lambda1: @Composable () -> Unit = {
        transferSummaryPage(
            state = TransferSummaryState.Content(
                isExchange = true,
                fromBalance = "REAL 090109671 (12 143.14 PLN)",
                toBalance = "REAL 090109671 (3 092.39 EUR)",
                fromAmount = "-100.00",
                fromCurrency = "PLN",
                toAmount = "+24.90",
                toCurrency = "EUR",
                exchangeFee = "includes 0.05% fee = ~5.00 PLN",
                exchangeRate = "1 EUR = ~4.3314 PLN"
            ),
            handleEvent = {},
        )
    }
    /**
     * Sample plain transfer: same currency on both sides, so fee and rate are left blank.
     */
    val lambda2: @Composable () -> Unit = {
        transferSummaryPage(
            state = TransferSummaryState.Content(
                isExchange = false,
                fromBalance = "REAL 090109671 (12 143.14 PLN)",
                toBalance = "REAL 090109671 (200.00 PLN)",
                fromAmount = "-100.00",
                fromCurrency = "PLN",
                toAmount = "+100.00",
                toCurrency = "PLN",
                exchangeFee = "",
                exchangeRate = ""
            ),
            handleEvent = {},
        )
    }
}
