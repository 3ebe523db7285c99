/*
 * Maps WithdrawalSummaryValues into the Content state for the summary screen. Trading account free
 * cash is converted with fromCents, then shown in a localized label and reduced by the total to
 * get the remaining funds. Bank details are copied through unchanged.
 */
package com.pelvonex.withdrawals.ui.withdrawalSummary

import com.pelvonex.bigdecimal.domain.ext.fromCents
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.paymentsUi.utils.toBigDecimalAmount
import java.math.BigDecimal
import javax.inject.Inject

internal class WithdrawalSummaryViewMapper @Inject constructor(
    private val stringFormatter: IStringFormatter,
) : IWithdrawalSummaryViewMapper {

    override fun map(withdrawalSummaryValues: WithdrawalSummaryValues): WithdrawalSummaryState.Content {
        // The total is shown with a "- " prefix as an outgoing amount, and the fee string is
        // passed on untouched.
        return WithdrawalSummaryState.Content(
            selectedTradingAccount = withdrawalSummaryValues.selectedTradingAccount.let {
                formatAccountLabel(
                    accountNumber = it.accountNumber,
                    freeCash = it.freeCash.fromCents(),
                    currency = it.currency,
                )
            },
            currency = withdrawalSummaryValues.selectedTradingAccount.currency,
            amount = "- ${withdrawalSummaryValues.calculatedTotalAmount}",
            freeFunds = withdrawalSummaryValues.let {
                "${
                    remainingFunds(
                        freeFunds = it.selectedTradingAccount.freeCash.fromCents(),
                        totalAmount = it.calculatedTotalAmount
                    )
                } ${it.selectedTradingAccount.currency}"
            },
            bankAccountId = withdrawalSummaryValues.selectedBankAccount.bankAccountId,
            beneficiaryName = withdrawalSummaryValues.selectedBankAccount.beneficiaryName,
            bankAccountNumber = withdrawalSummaryValues.selectedBankAccount.bankAccountNumber,
            bankName = withdrawalSummaryValues.selectedBankAccount.bankName,
            bankCurrency = withdrawalSummaryValues.selectedBankAccount.currency,
            isButtonLoading = false,
            isDisclaimerVisible = with(withdrawalSummaryValues.selectedTradingAccount) {
                // The disclaimer shows only when the currencies differ; for example, a EUR trading
                // account with a USD bank account gives true.
                currency != withdrawalSummaryValues.selectedBankAccount.currency
            },
            feeAmount = withdrawalSummaryValues.feeAmount
        )
    }

    private fun remainingFunds(
        freeFunds: BigDecimal,
        totalAmount: String,
    ): String {
        // The result is not clamped, so a total above the free funds yields a negative remainder.
        // For example, 1500.00 minus 200.50 gives 1299.50.
        val remainingFunds = freeFunds.minus(totalAmount.toBigDecimalAmount())
        // BigDecimal.toString keeps the scale from the subtraction, so trailing zeros such as
        // 1299.50 survive.
        return remainingFunds.toString()
    }

    private fun formatAccountLabel(
        accountNumber: Long,
        freeCash: BigDecimal,
        currency: String,
    ): String {
        // This produces "<label> <accountNumber> (<freeCash> <currency>)", with freeCash printed
        // through BigDecimal.toString.
        return "${stringFormatter.getString(R.string.accountLabel)} $accountNumber ($freeCash $currency)"
    }
}
