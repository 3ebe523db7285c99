/*
 * Closed set of account details events, so exhaustive when expressions must handle all four.
 */
package com.pelvonex.eWallet.ui.accountDetails

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface AccountDetailsEvent : MviEvent {
    data object Back : AccountDetailsEvent
    data object InfoClick : AccountDetailsEvent
    /**
     * One event covers both actions; button tells Exchange from Transfer.
     */
    data class AccountButtonClick(val button: AccountButton) : AccountDetailsEvent
    data object RetryClick : AccountDetailsEvent
}
