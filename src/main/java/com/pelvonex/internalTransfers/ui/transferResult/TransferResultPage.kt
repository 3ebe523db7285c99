package com.pelvonex.internalTransfers.ui.transferResult

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Each preview passes a no-op onEvent, so button clicks do nothing here.
 */
@Preview(name = "Transfer success", showBackground = true)
@Composable
internal fun TransferSuccessPreviewContent() {
  TransferResultPage(
    state = TransferResultState.TransferSuccess,
    onEvent = {},
  )
}

/**
 * Only the exchange state carries data: both currencies and the converted source amount.
 */
@Preview(name = "Exchange success", showBackground = true)
@Composable
internal fun ExchangeSuccessPreviewContent() {
  TransferResultPage(
    state = TransferResultState.ExchangeSuccess(
      fromCurrency = "USD",
      toCurrency = "PLN",
      convertedFromAmount = 2.0,
    ),
    onEvent = {},
  )
}

@Preview(name = "Error", showBackground = true)
@Composable
internal fun ErrorPreviewContent() {
  TransferResultPage(
    state = TransferResultState.Error,
    onEvent = {},
  )
}
