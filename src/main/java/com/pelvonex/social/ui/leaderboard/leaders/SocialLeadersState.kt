/*
 * Holds the immutable UI state of the leaders screen: the mapped leaders list, the rewards
 * container flag, sorting and search bar visibility, a load status, and paging fields for the next
 * page number and the list index that triggers its request.
 */
package com.pelvonex.social.ui.leaderboard.leaders

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.social.common.investor.InvestorViewState
import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
internal data class SocialLeadersState(
    val shouldShowGetRewardsContainer: Boolean = false,
    val leadersList: ImmutableList<InvestorViewState> = persistentListOf(),
    val nextPage: Int = 1,
    val scrollToFirstElement: Boolean = false,
    val loadNextPageTriggerIndex: Int,
    val state: LeadersListState,
    val sorting: InvestorSorting = InvestorSorting.DEFAULT,
    val isSearchBarVisible: Boolean = false
) : MviState
