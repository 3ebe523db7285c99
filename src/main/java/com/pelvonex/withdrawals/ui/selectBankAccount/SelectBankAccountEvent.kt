/*
 * User actions the bank account selection screen sends into its MVI flow.
 */
package com.pelvonex.withdrawals.ui.selectBankAccount

import com.pelvonex.architecture.flow.mvi.MviEvent

/**
 * Four events carry no data; the last two carry the clicked item or read-more payload.
 */
sealed interface SelectBankAccountEvent : MviEvent {

    data object OnBackClick : SelectBankAccountEvent
    data object OnReloadClick : SelectBankAccountEvent
    data object OnAddNewBankAccountClick : SelectBankAccountEvent
    data object OnManageClick : SelectBankAccountEvent
    data class OnBankAccountClick(val bankAccount: BankAccountListItem) : SelectBankAccountEvent
    /**
     * The account number may be null, but contentText is always required.
     */
    data class OnReadMoreClick(val bankAccountNumber: String?, val contentText: String) :
        SelectBankAccountEvent

}
