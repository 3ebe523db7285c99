package com.pelvonex.savingsportfolio.ui.chooseyourfunds.fulllist

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.savingsportfolio.ui.adapter.chooseyourfunds.FundItem
import kotlinx.collections.immutable.ImmutableList

/**
 * State of Search Funds screen
 */
@Immutable
sealed interface SearchFundsState : MviState{

    /**
     * Loading state
     */
    data object Loading : SearchFundsState

    /**
     * Content state with list of funds
     *
     * @param fundItems list of fund items to display.
     * @param searchQuery query to search with
     */
    data class Content(
        val fundItems: ImmutableList<FundItem>,
        val searchQuery: String?,
        val isNextButtonEnabled: Boolean,
        val nextButtonLowerText: String,
        val warningText: String,
        val selectedFundsSize: Int,
        val selectedFundIds: ImmutableList<String>,
        val maxInstrumentsExceeded: Boolean
    ) : SearchFundsState

    /**
     * Error state
     */
    data object Error : SearchFundsState

}
