/*
 * Draws one inactive circular dot per page and overlays a single active dot whose horizontal
 * offset follows the pager's current page plus its scroll fraction. The pager is read through a
 * remembered bridge inside the offset lambda, so the position is computed from live pager values
 * at placement time.
 */
package com.pelvonex.welcome.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import kotlin.math.abs
import kotlin.math.sign

@Composable
fun WelcomePagerIndicator(
    pagerState: PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
    activeColor: Color = AppTheme.tokens.tabIndicator,
    inactiveColor: Color = AppTheme.tokens.borderActive
) {
    // Remembered per pagerState; the getters read the pager on every access, so the values are
    // current whenever the offset lambda runs.
    val stateBridge: PagerStateBridge = remember(pagerState) {
        object : PagerStateBridge {
            override val currentPage: Int
                get() = pagerState.currentPage

            override val currentPageOffset: Float
                get() = pagerState.currentPageOffsetFraction
        }
    }

    // Identity mapping, so each dot index equals the pager page index.
    val pageIndexMapping: (Int) -> Int = { it }

    val density = LocalDensity.current
    val dotSize = 8.dp
    // The offset lambda works in IntOffset pixels, so the dot size and spacing are converted to
    // pixels here.
    val dotSizePx = with(density) { dotSize.roundToPx() }
    val spacing = AppTheme.dimens.itemSpacing
    val spacingPx = with(density) { spacing.roundToPx() }

    // Later children are drawn over earlier ones, so the active dot sits on top of the row, and
    // CenterStart places it on the first dot before any offset.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(pageCount) {
                Box(
                    modifier = Modifier
                        .size(dotSize)
                        .background(inactiveColor, CircleShape)
                )
            }
        }
        // The active dot slides between dot positions following the pager scroll.
        Box(
            modifier = Modifier
                .offset {
                    // Example: page 1 with offset -0.3 gives sign -1 and next index 0, so the
                    // position is (0-1)*0.3+1 = 0.7; an offset of 0 keeps the next index equal to
                    // the current one.
                    val absoluteIndex = pageIndexMapping(stateBridge.currentPage)
                    val offsetValue = stateBridge.currentPageOffset
                    val nextIndex = pageIndexMapping(
                        stateBridge.currentPage + sign(offsetValue).toInt()
                    )

                    val scrollPosition = (
                        (nextIndex - absoluteIndex) * abs(offsetValue)
                        ) + absoluteIndex
                    // Keeps the dot between the first and last dots; with pageCount 0 the upper
                    // bound is raised to 0, because coerceIn throws when the maximum is below the
                    // minimum.
                    val clampedScrollPosition = scrollPosition.coerceIn(
                        minimumValue = 0f,
                        maximumValue = (pageCount - 1).coerceAtLeast(0).toFloat()
                    )

                    // One step between dots is one dot width plus the spacing; the fractional
                    // position is truncated to whole pixels.
                    IntOffset(
                        ((spacingPx + dotSizePx) * clampedScrollPosition).toInt(),
                        0
                    )
                }
                .size(dotSize)
                .then(
                    if (pageCount > 0) {
                        Modifier.background(activeColor, CircleShape)
                    } else {
                        Modifier
                    }
                )
        )
    }
}
