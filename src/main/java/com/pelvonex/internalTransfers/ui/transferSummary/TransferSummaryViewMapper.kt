/*
 * Turns TransferSummaryValues into the summary screen's display state. map builds every string
 * once: account labels with free cash formatted to two decimals, signed amounts and, only for
 * exchanges, a rate line and a fee line. update flips the rate line between the two currency
 * directions on each call. It reads isRateReversed in the current state to know which direction is
 * showing and leaves all other fields untouched. Account and fee labels take localized text from
 * the injected formatter.
 */
package com.pelvonex.internalTransfers.ui.transferSummary

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.fromCents
import com.pelvonex.bigdecimal.domain.ext.roundToCents
import com.pelvonex.internalTransfers.ui.utils.parseDecimal
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import java.math.RoundingMode
import javax.inject.Inject

class TransferSummaryViewMapper @Inject constructor(
  private val stringFormatter: IStringFormatter,
) : ITransferSummaryViewMapper {
  /**
   * freeCash is a Long that goes through fromCents before being printed with two decimals.
   */
  private fun formatAccountLabel(
    accountNumber: Long,
    freeCash: Long,
    currency: String,
  ): String = stringFormatter.getString(R.string.Oo) +
      " " + accountNumber + " (" + freeCash.fromCents().formatWithPrecision(2) + " " + currency + ")"

  /**
   * Kotlin's string template writes a null rate as the literal text null.
   */
  private fun formatRateLabel(
    firstCurrency: String,
    secondCurrency: String,
    rate: Double?,
  ): String = "1 $firstCurrency = ~ $rate $secondCurrency"

  override fun map(transferSummaryValues: TransferSummaryValues): TransferSummaryState.Content {
    val isExchange = transferSummaryValues.isExchange

    val originTradingAccountFmt = formatAccountLabel(
      transferSummaryValues.originTradingAccount.accountNumber,
      transferSummaryValues.originTradingAccount.freeCash,
      transferSummaryValues.originTradingAccount.currency,
    )
    val destinationTradingAccountFmt = formatAccountLabel(
      transferSummaryValues.destinationTradingAccount.accountNumber,
      transferSummaryValues.destinationTradingAccount.freeCash,
      transferSummaryValues.destinationTradingAccount.currency,
    )

    // Only a sign is added. The amount strings are shown exactly as given.
    val originAmountFmt = "-" + transferSummaryValues.originAmount
    val originAmountCurrencyFmt = transferSummaryValues.originTradingAccount.currency
    val destinationAmountFmt = "+" + transferSummaryValues.destinationAmount
    val destinationAmountCurrencyFmt = transferSummaryValues.destinationTradingAccount.currency

    // For transfers that are not exchanges, the rate and fee lines are empty strings.
    val exchangeRateFmt = if (isExchange) {
      formatRateLabel(
        originAmountCurrencyFmt,
        destinationAmountCurrencyFmt,
        transferSummaryValues.exchangeRate?.rate,
      )
    } else {
      ""
    }

    val feeRateFmt = if (isExchange) {
      // The fee goes through its text form into a BigDecimal and is moved two places to become a
      // percentage. A fee of 0.0025 becomes 0.25, and the 0.001 default becomes 0.1.
      val fee = transferSummaryValues.exchangeRate?.fee
        ?.toString()
        ?.toBigDecimal()
        ?.movePointRight(2)
        ?: "0.001".toBigDecimal().movePointRight(2)
      val originAmount = transferSummaryValues.originAmount.parseDecimal()
      val feeRate =
        transferSummaryValues.exchangeRate
          ?.fee
          ?.toString()
          ?.toBigDecimal()
          ?: "0.001".toBigDecimal()
      // This uses the unscaled fee, not the percentage. For example, an amount of 1000 with the
      // default fee gives 1.000. CEILING then rounds any remainder toward positive infinity.
      val feeCalculatedValue = originAmount.multiply(feeRate)

      // The map keys must match the placeholders in the string resource.
      stringFormatter.getStringWithData(
        R.string.Xl,
        mapOf(
          "feePercentage" to fee.toString(),
          "feeCalculatedValue" to
              feeCalculatedValue
                .roundToCents(
                  roundingMode = RoundingMode.CEILING,
                ).toString(),
          "feeCurrency" to transferSummaryValues.originTradingAccount.currency,
        ),
      )
    } else {
      ""
    }

    return TransferSummaryState.Content(
      isExchange = isExchange,
      originAccount = originTradingAccountFmt,
      destinationAccount = destinationTradingAccountFmt,
      originAmount = originAmountFmt,
      originAmountCurrency = originAmountCurrencyFmt,
      destinationAmount = destinationAmountFmt,
      destinationAmountCurrency = destinationAmountCurrencyFmt,
      feeRate = feeRateFmt,
      exchangeRate = exchangeRateFmt,
    )
  }

  /**
   * The rate line toggles on each call. If the origin is EUR and the destination is USD, the first
   * call shows "1 USD = ~ reverseRate EUR" and sets the flag. The next call restores "1 EUR = ~
   * rate USD" and clears the flag.
   */
  override fun update(
    state: TransferSummaryState.Content,
    transferSummaryValues: TransferSummaryValues,
  ): TransferSummaryState.Content =
    if (state.isRateReversed) {
      state.copy(
        exchangeRate =
          formatRateLabel(
            transferSummaryValues.originTradingAccount
              .currency,
            transferSummaryValues.destinationTradingAccount
              .currency,
            transferSummaryValues.exchangeRate?.rate,
          ),
        isRateReversed = false,
      )
    } else {
      state.copy(
        exchangeRate =
          formatRateLabel(
            transferSummaryValues.destinationTradingAccount
              .currency,
            transferSummaryValues.originTradingAccount
              .currency,
            transferSummaryValues.exchangeRate?.reverseRate,
          ),
        isRateReversed = true,
      )
    }
}
