/*
 * Renders the social activity page from the state and callbacks carried by
 * LeaderboardActivityData. When the activity list is empty, the whole page is a loader, an error
 * or an empty-state prompt. Otherwise it shows a lazy list of rows with a paging footer. User
 * actions go back as SocialActivityEvent values through onNewEvent. A pending one-shot effect is
 * passed to its matching callback and then cleared.
 */
package com.pelvonex.social.ui.leaderboard.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.components.SeparatorType
import com.pelvonex.designsystem.profit.components.Separator
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.localizations.R.string as stringResource
import com.pelvonex.social.ui.leaderboard.LeaderboardActivityData
import com.pelvonex.xui.compose.ResultItemDefaultError
import com.pelvonex.xui.compose.lokaliseString

@Composable
private fun ActivityPageStateless(
    activityData: LeaderboardActivityData,
) = when {
    // Only an empty list gets full-page loading, error and empty states; once rows exist, loading
    // and error move into the list footer instead.
    activityData.state.activityList.isEmpty() -> {
        when (activityData.state.state) {
            ActivityListState.Loading -> {
                LoaderNew(
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            ActivityListState.Error -> {
                // With nothing loaded yet, retry sends ReloadData, whereas the footer error
                // further down sends LoadNextPage.
                ResultItemDefaultError(
                    onClick = { activityData.onNewEvent(SocialActivityEvent.ReloadData) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            ActivityListState.Content -> {
                // Content with no rows means loading finished with nothing to show, so the button
                // sends OnGoToLeadersClick.
                ResultItem(
                    title = lokaliseString(stringResource.social_activity_empty_title),
                    subtitle = lokaliseString(stringResource.social_activity_empty_description),
                    buttonText = lokaliseString(stringResource.social_activity_empty_button),
                    modifier = Modifier.fillMaxWidth(),
                    image = com.pelvonex.xui.R.drawable.empty_activity.unwrapResId(),
                    onClick = { activityData.onNewEvent(SocialActivityEvent.OnGoToLeadersClick) },
                )
            }
        }
    }

    else -> ActivityList(
        state = activityData.state,
        onEvent = activityData.onNewEvent,
    )
}

@Composable
private fun ActivityList(
    state: SocialActivityState,
    onEvent: (SocialActivityEvent) -> Unit,
) {
    val listState = rememberLazyListState()
    // This is a plain local rather than remembered state, so it starts again at 0 whenever
    // ActivityList recomposes. The item lambdas capture it and raise it as rows are composed.
    var maxLastVisibleIndex = 0
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
    ) {
        itemsIndexed(
            items = state.activityList,
        ) { index, activity ->
            CopyTradingActivityRow(
                state = activity,
                onRowClick = { onEvent(SocialActivityEvent.OnRowClick(activity)) },
                onInstrumentClick = { onEvent(SocialActivityEvent.OnInstrumentClick(activity)) },
                modifier = Modifier
                    .fillParentMaxWidth()
                    .testTag("CopyTradingActivityRow"),
            )

            // Separators go only between rows, never after the final row.
            if (index < state.activityList.lastIndex) {
                Separator(type = SeparatorType.Light)
            }

            // Example with loadNextPageTriggerIndex 15: when row 15 is composed after rows 0 to
            // 14, both the maximum and the current index are 15, so LoadNextPage is sent. If row
            // 10 is then recomposed, the maximum stays 15 but the current index is 10, so nothing
            // is sent.
            maxLastVisibleIndex = maxOf(maxLastVisibleIndex, index)
            if (
                shouldLoadNextPage(
                    maxLastVisibleIndex = maxLastVisibleIndex,
                    state = state,
                    currentIndex = index,
                )
            ) {
                onEvent(SocialActivityEvent.LoadNextPage)
            }
        }
        // The footer shows the paging status for the next page below the rows already loaded.
        when (state.state) {
            // Retry here asks only for the next page, not a full reload.
            ActivityListState.Error -> item {
                ResultItem(
                    title = lokaliseString(stringResource.social_activity_error_title),
                    subtitle = lokaliseString(stringResource.social_activity_error_description),
                    buttonText = lokaliseString(stringResource.social_activity_error_button),
                    modifier = Modifier.fillParentMaxWidth(),
                    onClick = {
                        onEvent(SocialActivityEvent.LoadNextPage)
                    },
                )
            }

            ActivityListState.Loading -> item {
                LoaderNew(
                    modifier = Modifier.fillParentMaxWidth(),
                )
            }

            // Content adds no footer.
            ActivityListState.Content -> Unit
        }
    }
}

// The next page is requested only when the trigger row is the furthest row composed so far.
private fun shouldLoadNextPage(
    maxLastVisibleIndex: Int,
    state: SocialActivityState,
    currentIndex: Int,
): Boolean = with(state) {
    when {
        // While in Error, scrolling never triggers paging; only the footer button retries.
        this.state == ActivityListState.Error -> false
        // A maximum below or past the trigger index, such as 14 or 16 when the trigger is 15,
        // gives false.
        maxLastVisibleIndex != loadNextPageTriggerIndex -> false
        maxLastVisibleIndex != currentIndex -> false
        else -> true
    }
}

@Composable
private fun HandleEffect(
    effect: SocialActivityEffect?,
    onShowInstrumentNotInOfferToast: () -> Unit,
    onShowBondsFallbackToast: () -> Unit,
    onGoToLeaders: () -> Unit,
    onClearEffect: () -> Unit,
) {
    // Each non-null effect runs its callback and is then cleared, so the same effect is not acted
    // on again when this composable recomposes while it is still set.
    when (effect) {
        null -> Unit
        SocialActivityEffect.GoToLeaders -> {
            onGoToLeaders()
            onClearEffect()
        }

        SocialActivityEffect.ShowInstrumentNotInOfferToast -> {
            onShowInstrumentNotInOfferToast()
            onClearEffect()
        }

        SocialActivityEffect.ShowBondsFallbackToast -> {
            onShowBondsFallbackToast()
            onClearEffect()
        }
    }
}

@Composable
fun SocialActivityPage(
    activityData: LeaderboardActivityData,
    switchToLeaders: () -> Unit,
) {
    // The page content and effect handling are composed side by side; HandleEffect emits no UI of
    // its own.
    ActivityPageStateless(
        activityData = activityData,
    )

    HandleEffect(
        effect = activityData.effect,
        onShowInstrumentNotInOfferToast = activityData.showInstrumentNotInOfferToast,
        onShowBondsFallbackToast = activityData.showBondsFallbackToast,
        onGoToLeaders = switchToLeaders,
        onClearEffect = {
            activityData.clearEffect()
        },
    )
}
