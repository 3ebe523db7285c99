/*
 * Keeps composable lambdas in static fields of a single object so they can be reused without being
 * rebuilt. The first draws one localized string with the body typography and primary text color.
 * The other two render WithdrawalSummaryPage with fixed sample Content state. They differ only in
 * feeAmount, so one version shows the page without a fee and the other shows it with one.
 */
package com.pelvonex.withdrawals.ui.withdrawalSummary

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

internal object ComposableSingletonsWithdrawalSummaryPageKt {
  @JvmField
  val lambda1: @Composable () -> Unit = {
      TextDecorated(
          text = TextData.Simple(
              lokaliseString(R.string.T50)
          ),
          style = AppTheme.typographyNew.body,
          activeColor = AppTheme.tokensNew.text.primary
      )
    }
  /**
   * The sample has a negative free funds value, an amount in PLN against EUR currency, and no bank
   * currency or fee. The trailing empty lambda is the page's last parameter, so invoking it does
   * nothing.
   */
  @JvmField
  val lambda2: @Composable () -> Unit = {
    WithdrawalSummaryPage(
        state = WithdrawalSummaryState.Content(
            selectedTradingAccount = "selectedTradingAccount",
            currency = "EUR",
            freeFunds = "-100",
            amount = "150 PLN",
            beneficiaryName = "beneficiaryName",
            bankAccountNumber = "bankAccountNumber",
            bankName = "bankName",
            bankCurrency = null,
            feeAmount = null,
            bankAccountId = "bankAccountId"
        )
    ) {}
  }
  /**
   * This is the same sample with feeAmount set to "10.00", so the fee case can be seen next to the
   * no-fee case.
   */
  @JvmField
  val lambda3: @Composable () -> Unit = {
    WithdrawalSummaryPage(
        state = WithdrawalSummaryState.Content(
            selectedTradingAccount = "selectedTradingAccount",
            currency = "EUR",
            freeFunds = "-100",
            amount = "150 PLN",
            beneficiaryName = "beneficiaryName",
            bankAccountNumber = "bankAccountNumber",
            bankName = "bankName",
            bankCurrency = null,
            feeAmount = "10.00",
            bankAccountId = "bankAccountId"
        )
    ) {}
  }
}
