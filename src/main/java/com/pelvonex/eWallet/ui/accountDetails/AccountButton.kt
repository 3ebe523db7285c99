/*
 * Closed set of two account actions, carried by AccountDetailsEvent.AccountButtonClick.
 */
package com.pelvonex.eWallet.ui.accountDetails

sealed interface AccountButton {
    data object Exchange : AccountButton
    data object Transfer : AccountButton
}
