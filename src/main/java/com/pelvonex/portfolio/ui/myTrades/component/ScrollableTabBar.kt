/*
 * Shows a horizontally scrollable tab row that stays in sync with a pager. Both the selected tab
 * and the indicator are read from the pager's current page, so swiping the pager moves the
 * highlight. Tapping a tab animates the pager to that page. Each tab is given a minimum width
 * equal to an even share of the screen, so a few tabs fill the row while many tabs scroll.
 */
package com.pelvonex.portfolio.ui.myTrades.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

@Composable
fun ScrollableTabBar(
    pagerState: PagerState,
    tabs: ImmutableList<String>,
    modifier: Modifier = Modifier
) {
    // The scope is tied to this composition, so a scroll animation still running is cancelled when
    // the bar leaves the screen.
    val scope = rememberCoroutineScope()
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier,
        containerColor = AppTheme.tokens.tabRowContainerColor,
        contentColor = AppTheme.tokens.tabRowContentColor,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            with(TabRowDefaults) {
                // The indicator looks up the tab position by the pager's current page, so the
                // pager must not have more pages than there are tabs.
                SecondaryIndicator(
                    Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                    height = AppTheme.dimens.tabIndicatorHeight,
                    color = AppTheme.tokens.tabIndicator
                )
            }
        },
        divider = {},
        tabs = {
            tabs.forEachIndexed { index, title ->
                val isSelected = pagerState.currentPage == index

                // The click lambda is remembered with the scope, pager state and index as keys, so
                // it is rebuilt only when one of them changes.
                TabBarTab(
                    label = title,
                    selected = isSelected,
                    onClick = remember(scope, pagerState, index) {
                        {
                            // animateScrollToPage is a suspend function, so it has to run inside a
                            // coroutine started from this scope.
                            scope.launch {
                                pagerState.animateScrollToPage(index)
                            }
                        }
                    },
                    tabCount = tabs.size,
                    modifier = Modifier.testTag("TabBarTab$index")
                )
            }
        }
    )
}

@PreviewLightDark
@Composable
private fun ScrollableTabBarPreview() {
    // ThemedContent supplies the AppTheme values that the bar reads.
    ThemedContent {
        ScrollableTabBar(
            pagerState = rememberPagerState { 3 },
            tabs = persistentListOf("Tab One", "Tab Two", "Tab Three")
        )
    }
}


/**
 * tabCount is always at least one here, because this is only called while iterating over a tab
 * list that has entries.
 */
@Composable
private fun TabBarTab(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    tabCount: Int,
    modifier: Modifier
) {
    // Each tab takes at least an equal share of the screen width.
    val width = (LocalConfiguration.current.screenWidthDp / tabCount).dp
    // The label's color and text style both switch on the selected flag.
    Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier.widthIn(min = width),
        content = {
            val contentColor =
                if (selected) AppTheme.tokens.tabLabelSelected else AppTheme.tokens.tabLabelUnselected
            val style =
                if (selected) AppTheme.typography.tabNameSelected else AppTheme.typography.tabNameUnselected
            Text(
                text = label,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(
                    horizontal = AppTheme.dimens.horizontalPadding,
                    vertical = AppTheme.dimens.verticalPadding
                ),
                color = contentColor,
                style = style
            )
        }
    )
}
