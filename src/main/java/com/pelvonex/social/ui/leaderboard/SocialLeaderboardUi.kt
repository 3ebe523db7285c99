/*
 * Shows a three-page leaderboard: a segmented control and a horizontal pager both receive the same
 * pager state. A coroutine watches the pager's current page, reports it to the caller, and asks
 * the following or activity data to refresh when that page comes into view. The following and
 * activity pages can jump back to the leaders page through an animated scroll launched in a
 * composition-bound scope.
 */
package com.pelvonex.social.ui.leaderboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SegmentedControl
import com.pelvonex.social.ui.leaderboard.activity.SocialActivityEvent
import com.pelvonex.social.ui.leaderboard.activity.SocialActivityPage
import com.pelvonex.social.ui.leaderboard.following.SocialFollowingEvent
import com.pelvonex.social.ui.leaderboard.following.SocialFollowingPage
import com.pelvonex.social.ui.leaderboard.leaders.SocialLeadersPage
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

@Composable
internal fun LeaderboardContent(
    leadersData: LeaderboardLeadersData,
    followingData: LeaderboardFollowingData,
    activityData: LeaderboardActivityData,
    onPageSnapped: (LeaderboardPage) -> Unit,
) {
    // The order of this list sets each page's index, so the pager's index maps straight back to a
    // page; for example, index 2 gives ACTIVITY and indexOf(LEADERS) gives 0.
    val pages = listOf(LeaderboardPage.LEADERS, LeaderboardPage.FOLLOWING, LeaderboardPage.ACTIVITY)
    // The page count follows the list size, three here.
    val pagerState = rememberPagerState { pages.size }
    // animateScrollToPage suspends, so the switch callbacks launch it in this scope, which is
    // cancelled when the composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val tabTitles = pages.map { it.tabTitle.lokaliseString() }

    // Reports every page change and refreshes the data of the page that became visible.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page once at start and again on each change, so the
        // starting page is also reported and refreshed.
        snapshotFlow { pagerState.currentPage }
            .map { pages[it] }
            .collectLatest { page ->
                onPageSnapped(page)
                when (page) {
                    // The leaders page is not asked to reload when it comes back into view.
                    LeaderboardPage.LEADERS -> Unit
                    LeaderboardPage.FOLLOWING -> followingData.onNewEvent(SocialFollowingEvent.FetchData)
                    LeaderboardPage.ACTIVITY -> activityData.onNewEvent(SocialActivityEvent.ReloadData)
                }
            }
    }

    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        SegmentedControl(
            pagerState = pagerState,
            tabs = tabTitles.map { SegmentedControl.Type.Text(it) }.toImmutableList(),
            size = SegmentedControl.Size.S,
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimens.contentPadding),
        )
        // Keying each page by its enum value ties each page's composition to that page rather than
        // to its position.
        HorizontalPager(
            state = pagerState,
            key = { pages[it] },
        ) { page ->
            when (pages[page]) {
                LeaderboardPage.LEADERS -> SocialLeadersPage(leadersData = leadersData)
                // switchToLeaders scrolls to index 0, the leaders page, with animation.
                LeaderboardPage.FOLLOWING -> SocialFollowingPage(
                    followingData = followingData,
                    switchToLeaders = {
                        coroutineScope.launch { pagerState.animateScrollToPage(pages.indexOf(LeaderboardPage.LEADERS)) }
                    },
                )
                LeaderboardPage.ACTIVITY -> SocialActivityPage(
                    activityData = activityData,
                    switchToLeaders = {
                        coroutineScope.launch { pagerState.animateScrollToPage(pages.indexOf(LeaderboardPage.LEADERS)) }
                    },
                )
            }
        }
    }
}
