/*
 * The user actions the add-account screen sends into its MVI flow: going back, reloading, and
 * three ways to add an account.
 */
package com.pelvonex.withdrawals.ui.addAccount

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface AddAccountEvent : MviEvent {
    data object OnBackClick : AddAccountEvent

    data object OnReloadClick : AddAccountEvent

    data object OnAddByAiiaClick : AddAccountEvent

    data object OnAddByFormClick : AddAccountEvent

    data object OnAddByBankDepositClick : AddAccountEvent
}
