/*
 * Wraps a themed thin Divider in a composable function interface, so callers can pass one shared
 * Instance instead of a new lambda.
 */
package com.pelvonex.portfolio.ui.myTrades.component

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.AppTheme

/**
 * 탭 바의 얇은 구분선
 *
 * @see com.pelvonex.portfolio.ui.myTrades.component.ScrollableTabBar
 */
internal fun interface ScrollableTabBarDividerLambda {
    @Composable
    operator fun invoke()

    companion object {
        val Instance: ScrollableTabBarDividerLambda = ScrollableTabBarDividerLambda {
            Divider(
                thickness = AppTheme.dimens.dividerThickness,
                color = AppTheme.tokens.dividerColor,
            )
        }
    }
}
