/*
 * Draws a horizontally scrolling tab row that follows a Compose PagerState. The highlighted tab
 * and its indicator come from pagerState.currentPage, and tapping a tab animates the pager to that
 * page. Each tab gets an equal share of the screen width. Colors, sizes and text styles come from
 * AppTheme.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

@Suppress("LongMethod")
@Composable
fun ScrollableTabBar(
    pagerState: PagerState,
    tabs: ImmutableList<String>,
    modifier: Modifier = Modifier,
) {
    // animateScrollToPage suspends, so each click launches it in this scope, which is tied to the
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // The indicator reads tabPositions at currentPage, so tabs needs an entry for every pager
    // page. The empty divider and zero edgePadding drop the row's default divider and start inset.
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier,
        containerColor = AppTheme.tokens.tabRowContainerColor,
        contentColor = AppTheme.tokens.tabBarContent,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                height = AppTheme.dimens.tabIndicatorHeight,
                color = AppTheme.tokens.tabIndicator
            )
        },
        divider = {},
        tabs = {
            tabs.forEachIndexed { index, tab ->
                val selected = pagerState.currentPage == index
                // The test tag carries the tab index, so tests can find each tab by its position.
                TabBarTab(
                    modifier = Modifier.testTag("TabBarTab$index"),
                    text = tab,
                    selected = selected,
                    onClick = {
                        coroutineScope.launch { pagerState.animateScrollToPage(index) }
                    },
                    tabCount = tabs.size,
                )
            }
        }
    )
}

@Composable
private fun TabBarTab(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    tabCount: Int,
    modifier: Modifier,
) {
    // Width is screenWidthDp / tabCount in integer division: 360 over 3 tabs gives 120dp, and 360
    // over 7 gives 51dp, dropping the remainder. tabCount is at least 1 here because tabs are only
    // built inside forEachIndexed.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    Tab(
        modifier = modifier.width((screenWidthDp / tabCount).dp),
        selected = selected,
        onClick = onClick,
    ) {
        // Label color and typography both switch on selected, so the selected tab's text differs
        // in both color and style.
        Text(
            modifier = Modifier.padding(
                horizontal = AppTheme.dimens.tabPadding,
                vertical = AppTheme.dimens.tabPaddingVertical
            ),
            text = text,
            color = if (selected) AppTheme.tokens.tabLabelSelected else AppTheme.tokens.tabLabelUnselected,
            style = if (selected) AppTheme.typography.tabNameSelected else AppTheme.typography.tabNameUnselected,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Wraps the demo in ThemedContent so the AppTheme values used above are available.
 */
@Composable
private fun ScrollableTabBarPreview() {
    ThemedContent {
        scrollableTabBarPagerDemo()
    }
}
