/*
 * Defines the screen states: Loading until data is mapped, then Content with display-ready strings
 * and flags for the button, disclaimer and request progress.
 */
package com.pelvonex.withdrawals.ui.withdrawalSummary

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState

@Immutable
sealed interface WithdrawalSummaryState : MviState {

    data object Loading : WithdrawalSummaryState

    /**
     * Amounts arrive already formatted as text; bank fields and the fee stay nullable and are
     * passed through from the bank account details.
     */
    data class Content(
        val selectedTradingAccount: String, // <accountPrefix> <accountId> (<freeCash> <currency>)
        val currency: String,
        val amount: String, // - <amount>
        val freeFunds: String, // <freeFunds> <tradingAccountCurrency>
        val bankAccountId: String?,
        val beneficiaryName: String?,
        val bankAccountNumber: String?,
        val bankName: String?,
        val bankCurrency: String?,
        val isButtonLoading: Boolean = false,
        val isDisclaimerVisible: Boolean = false,
        val feeAmount: String?,
        val requestState: RequestState = RequestState.NotSent,
    ) : WithdrawalSummaryState
}
