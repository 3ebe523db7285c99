package com.pelvonex.neworder.common.components.scrollablechartcolumn

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.util.lerp
import androidx.compose.ui.zIndex
import com.pelvonex.designsystem.profit.AppTheme

// Chart drawn above a lazy list; the chart shrinks from the header height to the footer height while the list scrolls.
@Composable
fun ScrollableChartColumn(
    lazyListState: LazyListState,
    chartContent: @Composable (Dp) -> Unit,
    scrollableContent: LazyListScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    BoxWithConstraints(modifier) {
        val headerHeightFraction = 0.485f
        val footerHeightFraction = 0.27f
        // Both heights are computed only on the first composition, so a later change of maxHeight
        // does not resize them.
        val headerHeight = remember { mutableStateOf(maxHeight * headerHeightFraction) }
        val footerHeight = remember { mutableStateOf(maxHeight * footerHeightFraction) }
        val headerHeightPx = with(LocalDensity.current) { headerHeight.value.toPx() }
        val footerHeightPx = with(LocalDensity.current) { footerHeight.value.toPx() }
        // Example: maxHeight 800dp at density 2 gives header 776px and footer 432px, so 344px of
        // scroll is used for shrinking.
        val heightFilter = remember { mutableFloatStateOf(headerHeightPx - footerHeightPx) }

        // derivedStateOf only triggers recomposition when the computed height changes, not on
        // every scroll pixel. Being remembered without keys, it keeps the pixel sizes and
        // maxHeight from the first composition.
        val heightState = remember {
            derivedStateOf {
                val offset = lazyListState.firstVisibleItemScrollOffset
                // Index 0 is the chart placeholder, so any index above 0 means it has scrolled
                // fully out of view.
                val newHeightFraction = if (lazyListState.firstVisibleItemIndex > 0) {
                    footerHeightFraction // Header is not visible, so set the smallest height to chart
                } else if (offset == 0) {
                    headerHeightFraction // Header is completely visible, so set the biggest height to chart
                } else {
                    // Header is partially visible: interpolate between the smallest and the biggest height
                    // according to how much of the header is still shown.
                    val clampedOffset = (headerHeightPx - offset).coerceIn(
                        minimumValue = footerHeightPx,
                        maximumValue = headerHeightPx
                    ) - footerHeightPx
                    // With the numbers above and offset 100px: 676 - 432 = 244, and 244 / 344 ≈
                    // 0.71, giving a fraction of about 0.42. Any offset of 344px or more stays at
                    // the footer fraction.
                    lerp(footerHeightFraction, headerHeightFraction, clampedOffset.toFloat() / heightFilter.floatValue)
                }
                newHeightFraction * maxHeight
            }
        }

        // Opaque background drawn above the scrolling list.
        Column(modifier = Modifier.background(AppTheme.tokensNew.background.primary).zIndex(1f)) {
            // The Dp is unwrapped to its float value and rebuilt as dp.
            chartContent(heightState.value.value.dp)
        }
        ScrollableContent(
            lazyListState = lazyListState,
            headerHeight = headerHeight.value,
            content = scrollableContent
        )
    }
}

@Composable
private fun ScrollableContent(
    lazyListState: LazyListState,
    headerHeight: Dp,
    content: LazyListScope.() -> Unit
) {
    // Hide the text selection handle inside the list.
    CompositionLocalProvider(
        LocalTextSelectionColors provides LocalTextSelectionColors.current.run {
            TextSelectionColors(handleColor = handleColor.copy(alpha = 0f), backgroundColor = backgroundColor)
        }
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .imePadding(),
            state = lazyListState
        ) {
            // This item is what the scroll offset is measured against, so it must stay first, with
            // its height equal to the header height.
            item("ChartPlaceholder") {
                Box(
                    Modifier
                        // Reserves the space of the chart at the top of the list.
                        .fillMaxHeight()
                        .height(height = headerHeight)
                )
            }
            content()
        }
    }
}
