/*
 * Draws a themed tab row driven by a PagerState, which is the only source of which tab is
 * selected. The highlighted tab and the indicator position both come from pagerState.currentPage.
 * Tapping a tab starts an animated scroll to that page, and the row follows once the pager's
 * current page changes. TabBarTab draws each label with selected or unselected colors and text
 * styles.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

@Composable
public fun TabBar(
    pagerState: PagerState,
    tabs: ImmutableList<String>,
    modifier: Modifier = Modifier,
) {
    // animateScrollToPage is a suspend function and tab clicks are not. This scope lets it run,
    // and is cancelled when TabBar leaves the composition.
    val scope = rememberCoroutineScope()
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier,
        containerColor = AppTheme.tokens.tabBarBackground,
        contentColor = AppTheme.tokens.tabBarContent,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                height = AppTheme.dimens.tabIndicatorHeight,
                color = AppTheme.tokens.tabIndicator,
            )
        },
        divider = {},
    ) {
        tabs.forEachIndexed { index, tab ->
            TabBarTab(
                label = tab,
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                modifier = Modifier.testTag("TabBarTab$index"),
            )
        }
    }
}

@Composable
private fun TabBarTab(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
    ) {
        // Both the color and the text style switch on selected, so the chosen tab differs in color
        // and style.
        Text(
            modifier = Modifier.padding(vertical = AppTheme.dimens.tabLabelVerticalPadding),
            text = label,
            color = if (selected) {
                AppTheme.tokens.tabLabelSelected
            } else {
                AppTheme.tokens.tabLabelUnselected
            },
            style = if (selected) {
                AppTheme.typography.tabLabelSelected
            } else {
                AppTheme.typography.tabLabelUnselected
            },
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun TabBarPreview() {
    ThemedContent {
        // The page count of 3 matches the three tabs, keeping every page index within
        // tabPositions.
        val pagerState = rememberPagerState(pageCount = { 3 })
        TabBar(
            pagerState = pagerState,
            tabs = persistentListOf("Tab1", "Tab2", "Tab3"),
        )
    }
}
