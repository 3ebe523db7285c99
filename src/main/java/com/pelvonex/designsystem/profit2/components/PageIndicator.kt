/*
 * Draws a row of circular page dots that follows a PagerState, showing at most five dots at a time
 * and scrolling the row so the current page stays in view. The row is a LazyRow with user
 * scrolling turned off. A LaunchedEffect keyed on the current page scrolls it, and isVisibleDot
 * picks the dot at each edge of the window to be drawn at a different scale. getColor gives the
 * selected dot its own color, and the change is animated. A three-dot skeleton and a preview that
 * drives the indicator with 1 to 18 pages follow.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants

/**
 * This component is used to show Pager state.
 * It displays a group of circles that can at most represents 5 pages and scrolls as needed.
 * The selected page is visually highlighted, allowing users to always know their current position within the pager.
 *
 * ### Integration
 *
 * ```kotlin
 * PageIndicator(
 *     pagerState = pagerState,
 *     modifier = Modifier,
 * )
 * ```
 * @param pagerState: The pagerState used to control the index pages
 * @param modifier the [Modifier] to be applied
 */
@Composable
fun PageIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()

    val totalDots = pagerState.pageCount
    val maxVisibleDots = 5
    // With 3 pages the row shows 3 dots; with 18 it shows 5, and the others are reached by
    // scrolling.
    val visibleDots = minOf(maxVisibleDots, totalDots)

    val spacing = Theme.dimens.dimen8Dp3
    val selectedDotSize = Theme.dimens.dimen6Dp2
    val unselectedDotSize = Theme.dimens.dimen8Dp2

    // Every dot is laid out at selectedDotSize, and this ratio is applied only through
    // graphicsLayer, so it changes the drawn size but not the spacing or the container width.
    val scaleRatio = unselectedDotSize.value / selectedDotSize.value

    // Holds exactly visibleDots laid-out dots and the gaps between them, so the clipped row shows
    // whole dots only.
    val containerWidth: Dp = selectedDotSize * visibleDots + spacing * (visibleDots - 1)
    val indicatorWidth: Dp = containerWidth

    // Offset that keeps the selected dot centered in the visible row
    val scrollOffsetBase =
        with(LocalDensity.current) {
            (selectedDotSize.toPx() / 2 - containerWidth.toPx() / 2).toInt()
        }

    // derivedStateOf makes readers react only when currentPage actually changes.
    val currentIndex = remember { derivedStateOf { pagerState.currentPage } }

    // Keying on the page restarts the effect on each change, which cancels any scroll still
    // running. The negative offset puts the selected item's start half a container minus half a
    // dot in from the left edge, which centers it. The list cannot scroll past its ends, so near
    // the first and last pages the window stays pinned.
    LaunchedEffect(currentIndex.value) {
        listState.scrollToItem(index = currentIndex.value, scrollOffset = scrollOffsetBase)
    }

    // User scrolling is off, so only the effect above moves the window.
    LazyRow(
        modifier =
            modifier
                .clip(RoundedCornerShape(Theme.dimens.dimen8Dp))
                .width(indicatorWidth)
                .testTag("PageIndicator"),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
        userScrollEnabled = false,
    ) {
        // One item per page, so every dot exists, but only those within the clipped width show.
        items(totalDots) { index ->
            val isVisible = isVisibleDot(currentIndex.value, index, totalDots, visibleDots)
            val isSelected = index == currentIndex.value
            val targetColor = getColor(isSelected)
            val animatedColor by animateColorAsState(
                targetValue = targetColor,
                label = "colorAnim",
            )

            Box(
                modifier =
                    Modifier
                        .graphicsLayer {
                            val scale = if (isVisible) scaleRatio else 1f
                            scaleX = scale
                            scaleY = scale
                        }.background(animatedColor, CircleShape)
                        .size(selectedDotSize)
                        .testTag("PageIndicatorDot$index"),
            )
        }
    }
}

// Tells whether the dot at the edge of the visible window should be drawn scaled down
private fun isVisibleDot(
    selectedIndex: Int,
    index: Int,
    pageCount: Int,
    visibleDotsCount: Int,
): Boolean {
    // When every page fits, the window never moves, so no dot is scaled.
    if (visibleDotsCount >= pageCount) return false
    val half = visibleDotsCount / 2
    // Traced with 10 pages, 5 visible and half = 2: selected 0 flags 4..9, so dot 4 is the visible
    // edge; selected 5 flags 0..3 and 7..8, giving edges 3 and 7 of window 3..7; selected 9 flags
    // 0..5, giving edge 5 of window 5..9.
    return index <= selectedIndex - half &&
        selectedIndex > half &&
        index < pageCount - visibleDotsCount + 1 ||
        selectedIndex < half &&
        index >= visibleDotsCount - 1 ||
        selectedIndex >= half &&
        index >= selectedIndex + half &&
        index < pageCount - half + 1
}

@Composable
private fun getColor(isSelected: Boolean): Color {
    // The selected dot uses the primary active surface token, and all other dots use the medium
    // one.
    return if (isSelected) Theme.tokens.surfaceActivePrimary.enabled else Theme.tokens.surfaceActiveMedium.enabled
}

@Composable
internal fun PageIndicatorSkeleton(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.testTag("PageIndicatorSkeleton"),
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
    ) {
        // Always three placeholder circles at the dot size and spacing, whatever the page count.
        repeat(3) {
            skeletonStyled(Theme.dimens.dimen6Dp2.circleSkeleton)
        }
    }
}

@Composable
internal fun PageIndicatorPreview() {
    val pageCount = rememberVariants(*(1..18).toList().toTypedArray())
    // The page-count lambda reads the chosen variant, so switching variants changes the pager's
    // page count.
    val pagerState = rememberPagerState { pageCount.value }

    PreviewBox(
        content = { modifier ->
            Column(
                verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The pager shares pagerState with the indicator, so paging it moves the selected
                // dot.
                HorizontalPager(state = pagerState) {}
                PageIndicator(pagerState = pagerState, modifier = modifier)
            }
        },
        variants = {
            showVariants("Number of pages", pageCount)
        },
    )
}
