/*
 * Pairs a ScrollableTabBar with a HorizontalPager in a full-size, top-start Column. Both receive
 * the same remembered PagerState, so they share one page position.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.persistentListOf

internal val scrollableTabBarPagerDemo = @Composable {
    // The page count of 3 matches the three tab titles. Pages are indexed from 0, so the tab
    // titled "Page 1" belongs to page 0, whose content reads "Page: 0".
    val pagerState = rememberPagerState(pageCount = { 3 })

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScrollableTabBar(
            pagerState = pagerState,
            tabs = persistentListOf("Page 1", "Page 2", "Page 3"),
            modifier = Modifier.fillMaxWidth(),
        )

        HorizontalPager(
            state = pagerState,
            pageContent = scrollableTabBarPageContent
        )
    }
}
