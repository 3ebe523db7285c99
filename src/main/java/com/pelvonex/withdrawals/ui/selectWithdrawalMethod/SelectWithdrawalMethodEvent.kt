/*
 * User actions of the withdrawal method screen, as payload-free singletons: back, bank account
 * choice and reload.
 */
package com.pelvonex.withdrawals.ui.selectWithdrawalMethod

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface SelectWithdrawalMethodEvent : MviEvent {
    data object OnBackClick : SelectWithdrawalMethodEvent
    data object OnSelectBankAccountClick : SelectWithdrawalMethodEvent
    data object OnReloadClick : SelectWithdrawalMethodEvent
}
