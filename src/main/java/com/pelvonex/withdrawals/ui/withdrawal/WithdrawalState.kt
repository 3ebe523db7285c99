/*
 * Models the withdrawal screen as Loading, Error, or Content, which holds the chosen trading and
 * bank accounts, the raw amount text, the provider fee configuration and preformatted money
 * strings. The formatted defaults embed decimalSeparator, so a Content built with ',' starts with
 * "0,00".
 */
package com.pelvonex.withdrawals.ui.withdrawal

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccount
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.BankAccountDetails
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.ProviderConfiguration
import com.pelvonex.paymentsUi.utils.toBigDecimalAmount
import java.math.BigDecimal

@Immutable
sealed interface WithdrawalState : MviState {
    data class Content(
        val tradingAccounts: TradingAccounts,
        val selectedTradingAccount: TradingAccount,
        val selectedBankAccount: BankAccountDetails,
        val amountInputValue: String = "",
        val decimalSeparator: Char = '.',
        val amountInputError: AmountInputError? = null,
        val shouldShowArrow: Boolean = false,
        val configuration: ProviderConfiguration? = null,
        val calculatedTotalAmount: String = "0${decimalSeparator}00",
        val calculatedFee: String? = "0${decimalSeparator}00",
        val formattedFixedFee: String? = "0${decimalSeparator}00",
        val shouldShowFixedFee: Boolean = false,
    ) : WithdrawalState {
        /**
         * True only when the configuration has both a fixed fee and a fee-free threshold, each
         * above zero. A missing configuration or a missing field counts as false.
         */
        val hasValidFeeRange
            get() =
                configuration?.fixedFee?.let { it > BigDecimal.ZERO } == true &&
                    configuration.minAmountWithoutFee?.let { it > BigDecimal.ZERO } == true

        val hasPositiveFeeRate
            get() = configuration?.feePercentage?.let { it > BigDecimal.ZERO } == true

        /**
         * True only when the input is non-blank, the threshold exists, the parsed amount is below
         * that threshold, and hasValidFeeRange holds. For example, with threshold 100, input 50
         * gives true, while input 150 or no threshold gives false.
         */
        val isAmountSubmittable
            get() =
                !(
                    amountInputValue.isBlank() ||
                        configuration?.minAmountWithoutFee?.let { amountInputValue.toBigDecimalAmount() >= it } ?: true ||
                        !hasValidFeeRange
                    )
    }

    data object Loading : WithdrawalState

    data object Error : WithdrawalState
}
