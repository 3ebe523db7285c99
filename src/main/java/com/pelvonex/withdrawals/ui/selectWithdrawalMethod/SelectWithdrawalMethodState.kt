/*
 * Models the select-withdrawal-method screen as exactly one of four states; only Content carries
 * data, and the other three are singletons with no fields.
 */
package com.pelvonex.withdrawals.ui.selectWithdrawalMethod

import androidx.compose.runtime.Immutable

import com.pelvonex.architecture.flow.mvi.MviState

import kotlinx.collections.immutable.ImmutableList

@Immutable
sealed interface SelectWithdrawalMethodState : MviState {
    data object Loading : SelectWithdrawalMethodState
    data object Error : SelectWithdrawalMethodState
    data object WithdrawalUnavailable : SelectWithdrawalMethodState
    /**
     * Can come from a network response or from saved values.
     */
    data class Content(
        val withdrawalMethods: ImmutableList<WithdrawalMethod>,
        val isAnyBankAccountAdded: Boolean
    ) : SelectWithdrawalMethodState
}
