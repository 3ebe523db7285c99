/*
 * Screen state for the withdrawals proxy, with only a Loading case; marked Immutable for Compose.
 */
package com.pelvonex.withdrawals.ui.withdrawalsProxy

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState

@Immutable
sealed interface WithdrawalsProxyState : MviState {
    data object Loading : WithdrawalsProxyState
}
