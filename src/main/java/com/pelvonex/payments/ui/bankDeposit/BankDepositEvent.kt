/*
 * The user actions the bank deposit screen can send: going back, reloading and changing the
 * account.
 */
package com.pelvonex.payments.ui.bankDeposit

import com.pelvonex.architecture.flow.mvi.MviEvent

interface BankDepositEvent : MviEvent {
    data object OnBackClick : BankDepositEvent

    data object OnReloadClick : BankDepositEvent

    data object OnChangeAccount : BankDepositEvent
}
