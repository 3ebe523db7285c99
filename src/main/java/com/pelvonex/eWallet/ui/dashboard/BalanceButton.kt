/*
 * Closed set of the three balance actions the dashboard offers as singleton objects.
 */
package com.pelvonex.eWallet.ui.dashboard

sealed interface BalanceButton {
    data object Deposit : BalanceButton
    data object Transfer : BalanceButton
    data object Exchange : BalanceButton
}
