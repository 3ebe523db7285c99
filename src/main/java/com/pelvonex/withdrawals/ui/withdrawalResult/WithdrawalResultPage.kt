/*
 * Renders the withdrawal result screen inside a Scaffold with the theme's primary background,
 * choosing a StatusPage variant from the state and forwarding button taps to onNewEvent as
 * WithdrawalResultEvent values. Error shows one button and Success shows two, and both pass the
 * Scaffold padding on to StatusPage. Two previews render each state with fixed sample data.
 */
package com.pelvonex.withdrawals.ui.withdrawalResult

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.localizations.R
import com.pelvonex.paymentsUi.StatusPage
import com.pelvonex.paymentsUi.StatusPageViewState
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData

@Composable
fun WithdrawalResultPage(
  state: WithdrawalResultState,
  onNewEvent: (WithdrawalResultEvent) -> Unit
) {
  Scaffold(
    containerColor = AppTheme.tokensNew.background.primary
  ) { paddingValues ->
    when (state) {
      // Error is a data object, so it is matched by equality, while Success carries data and needs
      // an is-check so amount and currency are smart-cast below.
      WithdrawalResultState.Error -> {
        StatusPage(
          state = StatusPageViewState.Error(
            title = lokaliseString(R.string.withdrawal_result_error_title),
            description = lokaliseString(R.string.withdrawal_result_error_description),
            buttonText = lokaliseString(R.string.withdrawal_result_error_button),
            onButtonClick = {
              onNewEvent(WithdrawalResultEvent.OnGotItClick)
            }
          ),
          paddingValues = paddingValues
        )
      }
      is WithdrawalResultState.Success -> {
        // The description hands amount and currency to lokaliseStringWithData under keys of the
        // same names, so the preview's 500.00 and USD arrive there unchanged as strings.
        StatusPage(
          state = StatusPageViewState.Success(
            title = lokaliseString(R.string.withdrawal_result_success_title),
            description = lokaliseStringWithData(
              stringId = R.string.withdrawal_result_success_description,
              data = mapOf(
                "amount" to state.amount,
                "currency" to state.currency,
              )),
            buttonText = lokaliseString(R.string.withdrawal_result_success_button),
            onButtonClick = {
              onNewEvent(WithdrawalResultEvent.OnBackToTradingClick)
            },
            secondaryButtonText = lokaliseString(R.string.withdrawal_result_success_secondary_button),
            onSecondaryButtonClick = {
              onNewEvent(WithdrawalResultEvent.OnViewInHistoryClick)
            }
          ),
          paddingValues = paddingValues
        )
      }
    }
  }
}

@Preview(showBackground = true)
@Composable
private fun WithdrawalResultPageSuccessPreview() {
  AppThemePreview {
    // Amount and currency are passed as already formatted strings, since neither the state nor
    // this page does any number formatting.
    WithdrawalResultPage(
      state = WithdrawalResultState.Success(
        amount = "500.00",
        currency = "USD"
      ),
      onNewEvent = {}
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun WithdrawalResultPageErrorPreview() {
  AppThemePreview {
    WithdrawalResultPage(
      state = WithdrawalResultState.Error,
      onNewEvent = {}
    )
  }
}
