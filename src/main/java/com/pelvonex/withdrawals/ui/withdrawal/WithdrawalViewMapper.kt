/*
 * Turns domain data and typed amount text into WithdrawalState.Content for the withdrawal screen.
 * mapToContent builds the starting state, mapAmountInput recalculates fee and total on each edit,
 * and mapState revalidates the current text. mapState reuses the total that mapAmountInput last
 * stored as a string, which is the zero default before any edit. Both validation paths share
 * validateAmount, whose ordered checks yield at most one AmountInputError.
 */
package com.pelvonex.withdrawals.ui.withdrawal

import com.pelvonex.bigdecimal.domain.ext.fromCents
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.BankAccountDetails
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.ProviderConfiguration
import com.pelvonex.paymentsUi.utils.toAmountWithSeparator
import com.pelvonex.paymentsUi.utils.toBigDecimalAmount
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import javax.inject.Inject

internal class WithdrawalViewMapper @Inject constructor() : IWithdrawalViewMapper {
    override fun mapToContent(
        currentAccount: Account,
        tradingAccounts: TradingAccounts,
        selectedBankAccount: BankAccountDetails,
        providerConfiguration: ProviderConfiguration?,
    ): WithdrawalState.Content {
        // Only accounts that allow withdrawal are candidates. The logged-in account is preferred
        // by comparing its number as text, otherwise the first candidate is used, so at least one
        // account must allow withdrawal or first() throws.
        val activeAccounts = tradingAccounts.tradingAccounts.filter { it.isWithdrawalAllowed }
        val selectedTradingAccount =
            activeAccounts.find { it.accountNumber.toString() == currentAccount.number }
                ?: activeAccounts.first()

        // The separator comes from the default locale and is stored in the state, so every later
        // formatting call uses the same one.
        val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator

        // With no fixed fee this is an empty string, which replaces the zero-amount default of
        // formattedFixedFee.
        val formattedFee =
            providerConfiguration?.fixedFee?.let { it.toAmountWithSeparator(decimalSeparator) } ?: ""

        return WithdrawalState.Content(
            tradingAccounts = tradingAccounts,
            selectedTradingAccount = selectedTradingAccount,
            selectedBankAccount = selectedBankAccount,
            decimalSeparator = decimalSeparator,
            configuration = providerConfiguration,
            formattedFixedFee = formattedFee,
        )
    }

    override fun mapState(state: WithdrawalState.Content): WithdrawalState.Content {
        // Only an empty string maps to FieldRequired; text made only of spaces goes on to
        // toBigDecimalAmount.
        if (state.amountInputValue.isEmpty()) {
            return state.copy(amountInputError = AmountInputError.FieldRequired)
        }
        val amount = state.amountInputValue.toBigDecimalAmount()
        val totalAmount = state.calculatedTotalAmount.toBigDecimalAmount()
        val error = amount.validateAmount(state, totalAmount)
        return state.copy(amountInputError = error)
    }

    override fun mapAmountInput(input: String, state: WithdrawalState.Content): WithdrawalState.Content {
        if (input.isEmpty()) {
            return state.copy(
                amountInputValue = input,
                amountInputError = AmountInputError.FieldRequired,
                calculatedTotalAmount = "0${state.decimalSeparator}00",
            )
        }
        val amount = input.toBigDecimalAmount()
        // For the percentage fee, feePercentage 1.5 becomes 0.015, so an amount of 200 gives 3.000
        // before roundToCentsHalfUp. Without a positive rate the fee is null.
        val rawFee =
            if (state.hasPositiveFeeRate) {
                val feePercentage = state.configuration?.feePercentage?.movePointLeft(2) ?: BigDecimal.ZERO
                amount.multiply(feePercentage).roundToCentsHalfUp()
            } else {
                null
            }

        // When a fixed fee and a threshold are both set, the fixed fee replaces the percentage fee
        // in the total. With fee 2 and threshold 100, input 50 totals 52 and input 150 totals 150,
        // while rawFee is still shown as calculatedFee.
        val totalAmount = if (state.hasValidFeeRange) {
            val fixedFee = state.configuration?.fixedFee ?: BigDecimal.ZERO
            val minAmountWithoutFee = state.configuration?.minAmountWithoutFee
            if (minAmountWithoutFee != null) {
                if (amount < minAmountWithoutFee) {
                    amount.plus(fixedFee)
                } else {
                    amount
                }
            } else {
                amount
            }
        } else {
            rawFee?.let { amount.plus(it) } ?: amount
        }
        val error = amount.validateAmount(state, totalAmount)
        return state.copy(
            amountInputValue = input,
            amountInputError = error,
            calculatedTotalAmount = totalAmount.toAmountWithSeparator(state.decimalSeparator),
            calculatedFee = rawFee?.let { it.toAmountWithSeparator(state.decimalSeparator) },
        )
    }

    /**
     * The first matching rule wins, so the order sets priority: zero balance, then a total above
     * the balance (only when a fee pushed the total above the amount), then an amount above the
     * balance, then the provider min and max, then a zero amount. A null total skips the second
     * rule.
     */
    private fun BigDecimal.validateAmount(
        state: WithdrawalState.Content,
        totalAmount: BigDecimal?,
    ): AmountInputError? {
        val balance = state.selectedTradingAccount.freeCash
        return when {
            balance == 0L -> {
                AmountInputError.NoFreeFunds
            }

            totalAmount != null &&
                totalAmount > balance.fromCents() &&
                totalAmount > this -> {
                AmountInputError.TotalAmountWithFeeExceedsFreeFunds
            }

            this > balance.fromCents() -> {
                AmountInputError.FreeFundsTooLow
            }

            state.configuration?.minAmount != null && this < state.configuration.minAmount -> {
                AmountInputError.AmountTooLowToWithdraw
            }

            state.configuration?.maxAmount != null && this > state.configuration.maxAmount -> {
                AmountInputError.AmountTooHighToWithdraw
            }

            signum() == 0 -> {
                AmountInputError.ZeroAmount
            }

            else -> {
                null
            }
        }
    }
}
