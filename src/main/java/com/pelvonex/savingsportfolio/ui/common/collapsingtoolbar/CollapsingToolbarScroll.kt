/*
 * Decides whether a collapsing toolbar should be collapsed, based on how a lazy list fills its
 * viewport. The result is written into the visible flag of the CollapsingToolbarScrollState
 * supplied through LocalCollapsingToolbarScroll. Item count and viewport size are read through
 * derived state, which is also used as the effect's keys.
 */
package com.pelvonex.savingsportfolio.ui.common.collapsingtoolbar

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

/**
 * Has no default value, so reading it without a CompositionLocalProvider throws.
 */
val LocalCollapsingToolbarScroll =
    compositionLocalOf<CollapsingToolbarScrollState> { error("CollapsingToolbarScroll is not provided!") }

@Composable
fun CollapsingToolbarScroll(
    lazyListState: LazyListState, visible: Boolean
) {
    val collapsingToolbarScrollState = LocalCollapsingToolbarScroll.current
    val totalItemsCount = remember { derivedStateOf { lazyListState.layoutInfo.totalItemsCount } }
    val viewportSize =
        remember { derivedStateOf { lazyListState.layoutInfo.viewportSize } }

    val totalItemsCountValue = totalItemsCount.value
    val viewportSizeValue = viewportSize.value

    // Reruns only when item count, viewport size, visible or the state object change. Scrolling
    // alone does not rerun it.
    DisposableEffect(
        totalItemsCountValue, viewportSizeValue, visible, collapsingToolbarScrollState
    ) {
        val visibleItems = lazyListState.layoutInfo.visibleItemsInfo
        // An empty list gives false, and visible forces true. Otherwise the result is false only
        // when the whole list fits: the first item is index 0 at offset 0, and the last item is
        // the final one and ends within the viewport end plus padding plus scrollOffset. Example:
        // the last item ends at 900, viewport end is 800, padding is 0 and scrollOffset is 150, so
        // 900 is not above 950 and the result is false.
        val collapse = if (totalItemsCount.value == 0) {
            false
        } else if (visible) {
            true
        } else {
            val scrollOffset = collapsingToolbarScrollState.scrollOffset.floatValue
            val firstVisibleItem = visibleItems.firstOrNull()
            val lastVisibleItem = visibleItems.lastOrNull()
            val layoutInfo = lazyListState.layoutInfo
            val viewportEndOffset = layoutInfo.run { viewportEndOffset + afterContentPadding }
            val scrolledViewportEndOffset: Float = scrollOffset + viewportEndOffset
            firstVisibleItem == null || (firstVisibleItem.index != 0 || firstVisibleItem.offset != 0) || (lastVisibleItem == null || lastVisibleItem.index + 1 != layoutInfo.totalItemsCount || lastVisibleItem.offset + lastVisibleItem.size > scrolledViewportEndOffset)
        }
        collapsingToolbarScrollState.visible.value = collapse
        // There is nothing to release here; the effect is used only so it reruns when its keys
        // change.
        onDispose {}
    }
}
