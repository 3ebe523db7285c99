/*
 * Screen state is either loading, error, or content holding three boolean flags, one for each way
 * of adding an account.
 */
package com.pelvonex.withdrawals.ui.addAccount

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState

@Immutable
sealed interface AddAccountState : MviState {

    data object Loading : AddAccountState

    data class Content(
        val isAddByFormEnabled: Boolean,
        val isAddByBankDepositEnabled: Boolean,
        val isAddByAiiaEnabled: Boolean,
    ) : AddAccountState

    data object Error : AddAccountState
}
