/*
 * Previews ScrollableTabBar above a HorizontalPager, with both driven by one remembered
 * PagerState. The Column pins the bar to the top centre, and each page shows a placeholder label.
 */
package com.pelvonex.portfolio.ui.myTrades.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf

/**
 * [ScrollableTabBar]의 미리보기를 표시합니다.
 *
 * @see com.pelvonex.portfolio.ui.myTrades.component.ScrollableTabBar
 */
internal fun interface ScrollableTabBarPreviewLambda {
    @Composable
    operator fun invoke()

    companion object {
        val Instance: ScrollableTabBarPreviewLambda = ScrollableTabBarPreviewLambda {
            // The page count of 3 is kept equal to the three tab labels passed below.
            val pagerState = rememberPagerState {
                3
            }

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Shares pagerState with the pager below, so the tab bar and the pages read one
                // current page.
                ScrollableTabBar(
                    pagerState = pagerState,
                    tabs = persistentListOf("Page 1", "Page 2", "Page 3"),
                    modifier = Modifier.fillMaxWidth()
                )

                HorizontalPager(
                    state = pagerState,
                    pageContent = {
                        Text(
                            text = "Page: $it", modifier = Modifier
                                .fillMaxWidth()
                                .height(120.dp)
                        )
                    }
                )
            }
        }
    }
}
