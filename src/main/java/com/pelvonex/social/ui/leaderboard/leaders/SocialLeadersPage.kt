/*
 * Renders the leaders tab from LeaderboardLeadersData, whose state carries the investor list, a
 * LeadersListState, flags for the header parts, a scroll request and a trigger index, and whose
 * onNewEvent receives every action. While the list is empty, Loading and Error replace the whole
 * page. Once rows exist, the same states only add a footer item below them, so loaded rows stay on
 * screen. Header and the rewards container form the first lazy item and scroll with the rows.
 * Composing the trigger row drives paging, and it asks for the next page only in Content.
 */
package com.pelvonex.social.ui.leaderboard.leaders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.LabelBar
import com.pelvonex.designsystem.profit.components.Separator
import com.pelvonex.designsystem.profit.components.SeparatorType
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.localizations.R.string as stringResource
import com.pelvonex.social.ui.leaderboard.LeaderboardLeadersData
import com.pelvonex.social.ui.leaderboard.investorsLabels
import com.pelvonex.social.ui.topinvestors.CopyTradingLeadersRow
import com.pelvonex.social.ui.topinvestors.InvestorDataType
import com.pelvonex.xui.compose.ResultItemDefaultError
import com.pelvonex.xui.compose.lokaliseString

/**
 * The leaders list: the search entry, the get-rewards container while it is shown, the sort and
 * ranking-help buttons, the investors, and a loader or retry under them while a page loads or
 * fails. Composing the row at loadNextPageTriggerIndex asks for the next page.
 */
@Composable
internal fun SocialLeadersPage(
    leadersData: LeaderboardLeadersData,
) {
    val state = leadersData.state
    val onNewEvent = leadersData.onNewEvent
    // These early returns come before rememberLazyListState, so the list state exists only once
    // rows do, and the first rows start from a new state at the top.
    if (state.leadersList.isEmpty() && state.state == LeadersListState.Loading) {
        LoaderNew(modifier = Modifier.fillMaxWidth())
        return
    }
    if (state.leadersList.isEmpty() && state.state == LeadersListState.Error) {
        ResultItemDefaultError(
            onClick = { onNewEvent(SocialLeadersEvent.Retry) },
            modifier = Modifier.fillMaxWidth(),
        )
        return
    }
    val listState = rememberLazyListState()
    // Keyed on the list as well as the flag, so each new list scrolls again while the flag stays
    // true. Item 0 is the header, so the scroll shows it above the first investor.
    LaunchedEffect(state.scrollToFirstElement, state.leadersList) {
        if (state.scrollToFirstElement) listState.scrollToItem(0)
    }
    // Uses the remembered list state, so the scroll effect above can move this list.
    LazyColumn(modifier = Modifier.fillMaxWidth(), state = listState) {
        item {
            Header(state, onNewEvent)
        }
        // Rows follow the header, so investor i is lazy item i + 1.
        itemsIndexed(state.leadersList) { index, investor ->
            CopyTradingLeadersRow(
                investorDataType = InvestorDataType.Investor(investor) {
                    onNewEvent(SocialLeadersEvent.OnInvestorClick(it))
                },
            )
            if (index < state.leadersList.lastIndex) Separator(SeparatorType.Light)
            // Example: with trigger index 15, composing row 15 as it scrolls into view sends
            // LoadNextPage. The Content check keeps it from asking while a page loads or after one
            // failed, where the footer offers a retry instead.
            if (index == state.loadNextPageTriggerIndex && state.state == LeadersListState.Content) {
                onNewEvent(SocialLeadersEvent.LoadNextPage)
            }
        }
        // This footer only appears for a non-empty list, since an empty Loading or Error returned
        // above.
        when (state.state) {
            LeadersListState.Loading -> item { LoaderNew(modifier = Modifier.fillParentMaxWidth()) }
            LeadersListState.Error -> item {
                ResultItemDefaultError(
                    onClick = { onNewEvent(SocialLeadersEvent.Retry) },
                    modifier = Modifier.fillParentMaxWidth(),
                )
            }
            LeadersListState.Content -> Unit
        }
    }
}

/**
 * The search entry and the rewards container depend on their flags; the sort button, the
 * ranking-help button and the column labels are always drawn.
 */
@Composable
private fun Header(
    state: SocialLeadersState,
    onNewEvent: (SocialLeadersEvent) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = AppTheme.dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
    ) {
        // clickable comes before padding, so the padded area around the text also takes the tap.
        if (state.isSearchBarVisible) {
            Text(
                text = lokaliseString(stringResource.social_search_investors),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onNewEvent(SocialLeadersEvent.OnSearchBarClick) }
                    .padding(AppTheme.dimens.spacingMedium),
                style = AppTheme.typography.body,
                color = AppTheme.tokens.textSecondary,
            )
        }
        if (state.shouldShowGetRewardsContainer) {
            GetRewardsContainer(onNewEvent)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall)) {
            ButtonNew(
                text = lokaliseString(stringResource.social_sort_button),
                style = ButtonNew.Style.GHOST,
                size = ButtonNew.Size.S,
                onClick = { onNewEvent(SocialLeadersEvent.OnSortClick) },
            )
            ButtonNew(
                text = lokaliseString(stringResource.social_investors_tooltip_button),
                style = ButtonNew.Style.GHOST,
                size = ButtonNew.Size.S,
                onClick = { onNewEvent(SocialLeadersEvent.OnInvestorTooltipClick) },
            )
        }
        LabelBar(items = investorsLabels(), modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Neither button hides the container itself; both only send events, and the container goes away
 * only when shouldShowGetRewardsContainer comes back false.
 */
@Composable
private fun GetRewardsContainer(onNewEvent: (SocialLeadersEvent) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall)) {
        Text(
            text = lokaliseString(stringResource.social_get_rewards_title),
            style = AppTheme.typography.title,
            color = AppTheme.tokens.textPrimary,
        )
        Text(
            text = lokaliseString(stringResource.social_get_rewards_description),
            style = AppTheme.typography.body,
            color = AppTheme.tokens.textSecondary,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall)) {
            ButtonNew(
                text = lokaliseString(stringResource.social_get_rewards_see_more),
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.S,
                onClick = { onNewEvent(SocialLeadersEvent.OnGetRewardsContainerSeeMoreClick) },
            )
            ButtonNew(
                text = lokaliseString(stringResource.social_get_rewards_close),
                style = ButtonNew.Style.GHOST,
                size = ButtonNew.Size.S,
                onClick = { onNewEvent(SocialLeadersEvent.OnGetRewardsContainerCloseCLick) },
            )
        }
    }
}
