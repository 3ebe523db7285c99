/*
 * Holds two composable lambdas that draw RecentTransactions in its no-transactions state and in
 * its error state.
 */
package com.pelvonex.eWallet.ui.common.components

import androidx.compose.runtime.Composable

internal val noTransactionsLambda: @Composable () -> Unit = {
  RecentTransactions(
    onShowAllClick = {},
    state = RecentTransactions.State.NoTransactions,
  )
}
/**
 * The error state carries its own empty retry callback, separate from onShowAllClick.
 */
internal val errorLambda: @Composable () -> Unit = {
  RecentTransactions(
    onShowAllClick = {},
    state = RecentTransactions.State.Error(
      onRetryClick = {},
    ),
  )
}
