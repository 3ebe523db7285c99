package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalCalculator

import androidx.compose.runtime.Composable
import com.pelvonex.retirement.ui.payout.common.PayoutDataState
import com.pelvonex.retirement.ui.payout.common.WithdrawalContent
import com.pelvonex.retirement.ui.payout.common.WithdrawalInputState
import com.pelvonex.utils.coroutines.Resource

/**
 * Holds the static preview content of the withdrawal calculator page.
 */
public object ComposableSingletonsWithdrawalCalculatorPageKt {
  /**
   * Renders the page with a fixed, valid sample state and an event handler that ignores all events.
   */
  public val contentLambda: @Composable () -> Unit = {
    WithdrawalCalculatorPage(
      state = WithdrawalCalculatorState(content = Resource.Success(data = WithdrawalContent(input =
          "100.00", inputState = WithdrawalInputState.VALID, helperText = null, payoutDataState =
          PayoutDataState(freeFunds = "100.00", marketValue = "200.00", accountValue = "300.00",
          currency = "PLN", dataChecksum = "123")))),
      onNewEvent = {  },
    )
  }
}
