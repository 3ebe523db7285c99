/*
 * Three screen states for choosing a bank account: Loading while data is fetched, Content with the
 * mapped rows, and Error after a failed load.
 */
package com.pelvonex.withdrawals.ui.selectBankAccount

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import kotlinx.collections.immutable.ImmutableList

@Immutable
sealed interface SelectBankAccountState : MviState {
    data object Loading : SelectBankAccountState

    data class Content(val bankAccounts: ImmutableList<BankAccountListItem>) : SelectBankAccountState

    data object Error : SelectBankAccountState
}
