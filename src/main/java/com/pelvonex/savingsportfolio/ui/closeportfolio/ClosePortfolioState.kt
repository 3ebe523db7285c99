/*
 * Models the three states of the screen: initial loading, loaded content and error. The @Immutable
 * annotation lets Compose treat each state as stable.
 */
package com.pelvonex.savingsportfolio.ui.closeportfolio

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.OrderCandidateItem
import kotlinx.collections.immutable.ImmutableList

@Immutable
sealed interface ClosePortfolioState : MviState {
    data object Loading : ClosePortfolioState

    /**
     * Content has its own isLoading flag, separate from the Loading state, so work can be flagged
     * while the candidate list is still held.
     */
    data class Content(
        val isLoading: Boolean,
        val orderCandidates: ImmutableList<OrderCandidateItem>,
    ) : ClosePortfolioState

    data object Error : ClosePortfolioState
}
