/*
 * User actions on the change-currency-account screen: back, or a tap on one account balance,
 * identified by its Int id.
 */
package com.pelvonex.eWallet.ui.exchange.changeCurrencyAccount

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface ChangeCurrencyAccountEvent : MviEvent {

    data object Back : ChangeCurrencyAccountEvent

    data class AccountBalanceClick(val accountId: Int) : ChangeCurrencyAccountEvent
}
