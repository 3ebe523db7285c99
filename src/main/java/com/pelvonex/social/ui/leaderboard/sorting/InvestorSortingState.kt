/*
 * Immutable MVI state for investor sorting: the rows and the current selection. Its defaults are
 * an empty list and InvestorSortingViewState.DEFAULT, so a new state is valid before any data
 * arrives.
 */
package com.pelvonex.social.ui.leaderboard.sorting

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.social.ui.model.sorting.InvestorSortingViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class InvestorSortingState(
    val rows: ImmutableList<*> = persistentListOf<Any?>(),
    val selected: InvestorSortingViewState = InvestorSortingViewState.DEFAULT
) : MviState
