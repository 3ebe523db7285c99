/*
 * Lists the user and lifecycle inputs that the dashboard's MVI layer receives as a sealed set of
 * events. Data objects mark signals with no payload, while data classes carry the account, button,
 * currency list, transaction with logo, or refresh indicator state that handling needs.
 */
package com.pelvonex.eWallet.ui.dashboard

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.eWallet.domain.model.AccountBalance
import com.pelvonex.eWallet.domain.model.transactions.Transaction
import com.pelvonex.eWallet.ui.common.classes.Logo
import kotlinx.collections.immutable.ImmutableList

sealed interface DashboardEvent : MviEvent {

    data object RetryClick : DashboardEvent

    data object BackClick : DashboardEvent

    data object ShowAllClick : DashboardEvent

    data object OnResume : DashboardEvent

    data object CardClick : DashboardEvent

    data class AccountClick(val accountBalance: AccountBalance) : DashboardEvent

    data class BalanceButtonClick(val button: BalanceButton) : DashboardEvent

    /**
     * The currencies are passed as an ImmutableList, so the list inside a sent event cannot be
     * changed through this type.
     */
    data class AddCurrencyClick(val availableAccountCurrencies: ImmutableList<String>) : DashboardEvent

    data class OnTransactionClick(val transaction: Transaction, val logo: Logo) : DashboardEvent

    data class OnPullToRefresh(val state: RefreshIndicatorState) : DashboardEvent
}
