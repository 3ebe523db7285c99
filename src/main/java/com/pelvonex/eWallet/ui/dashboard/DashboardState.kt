/*
 * Immutable dashboard state: account balances, transactions and available account currencies, each
 * wrapped in a Resource, plus the current phase of the pull-to-refresh indicator.
 */
package com.pelvonex.eWallet.ui.dashboard

import kotlinx.collections.immutable.ImmutableList
import com.pelvonex.eWallet.domain.model.transactions.Transactions
import com.pelvonex.eWallet.domain.model.AccountBalances
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource

data class DashboardState(
    val accountBalances: Resource<AccountBalances>,
    val transactions: Resource<Transactions>,
    val availableAccountCurrencies: Resource<ImmutableList<String>>,
    val refreshIndicatorState: RefreshIndicatorState,
) : MviState
