/*
 * Provides a shared pager page-content lambda that renders a placeholder label naming the page
 * index.
 */
package com.pelvonex.portfolio.ui.myTrades.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * [androidx.compose.foundation.pager.HorizontalPager]에서 사용하는 페이지 콘텐츠 람다
 */
internal fun interface ScrollableTabBarPageLabelLambda {
    /**
     * Matches the shape of HorizontalPager's page content: a pager scope plus a zero-based page
     * index.
     */
    @Composable
    operator fun invoke(scope: PagerScope, page: Int)

    companion object {
        // The scope is ignored, and page 0 shows "Page: 0" in a full-width box 120 dp tall.
        val Instance: ScrollableTabBarPageLabelLambda = ScrollableTabBarPageLabelLambda { _, page ->
            Text(
                text = "Page: $page", modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
            )
        }
    }
}
