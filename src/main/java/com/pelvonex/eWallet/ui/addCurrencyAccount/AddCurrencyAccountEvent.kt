/*
 * User events of the add currency account screen: going back, or choosing a currency given as a
 * string.
 */
package com.pelvonex.eWallet.ui.addCurrencyAccount

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface AddCurrencyAccountEvent : MviEvent {

    data object Back : AddCurrencyAccountEvent

    data class CurrencyClick(val currency: String) : AddCurrencyAccountEvent
}
