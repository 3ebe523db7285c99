/*
 * Holds the home screen's MVI state as one immutable value covering the account summary, available
 * actions, tiles, network status and an e-wallet flag. The defaults describe the starting state:
 * loading summary and tiles, unknown actions, and both flags false.
 */
package com.pelvonex.home.ui

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.home.ui.model.AccountSummaryState
import com.pelvonex.home.ui.model.HomeActionState
import com.pelvonex.home.ui.model.HomeTilesState

@Immutable
data class HomeState(
    val accountSummaryState: AccountSummaryState = AccountSummaryState.Loading,
    val homeActionState: HomeActionState = HomeActionState.Unknown,
    val isNetworkDisconnected: Boolean = false,
    val homeTilesState: HomeTilesState = HomeTilesState.Loading,
    val isEWalletEnabled: Boolean = false,
) : MviState {

    /**
     * Returns true only when the summary has loaded as a PersonSummary and the actions are
     * Interactions; any loading or other variant of either gives false.
     */
    fun hasPersonSummaryAndInteractions(): Boolean {
        return accountSummaryState is AccountSummaryState.Content.PersonSummary
                && homeActionState is HomeActionState.Interactions
    }
}
