package com.pelvonex.portfolio.domain.account.model

/**
 * The root account's balance, or Reconnecting while the summary stream restarts.
 */
sealed interface RootAccountSummary {
    data object Reconnecting : RootAccountSummary
    data class Data(val rootAccountBalance: RootAccountBalance) : RootAccountSummary
}
