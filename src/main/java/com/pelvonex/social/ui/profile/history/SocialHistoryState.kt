/*
 * Immutable screen state for the investor history list: the mapped activities, next page to
 * request, scroll-to-top flag, the index that triggers paging, and load status.
 */
package com.pelvonex.social.ui.profile.history

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.social.common.activity.HistoryActivityViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
internal data class SocialHistoryState (
    val historyList : ImmutableList<HistoryActivityViewState> = persistentListOf(), //Contains all history activities
    val nextPage: Int = 1,
    val scrollToFirstElement: Boolean = false,
    val loadNextPageTriggerIndex: Int,
    val state: HistoryListState,
) : MviState
