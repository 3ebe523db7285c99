/*
 * Builds a picker of one to three side-by-side vertical wheels, each driven by a SliderState, with
 * Back and Confirm buttons underneath. The public overloads pack their per-wheel callbacks into
 * one list-based form, where the wheel argument 0, 1 or 2 picks a wheel and null asks about the
 * whole selection. Each wheel is a VerticalPager padded with blank pages so that its resting page
 * number equals its selected item index, and the selection is derived from those page numbers.
 * Items are drawn disabled through the enabled checks, and after a pager settles on a rejected
 * combination, the wheels are animated to indexes the caller supplies.
 */
package com.pelvonex.designsystem.profit2.utils.date

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.pelvonex.designsystem.profit2.components.Button
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.foundation.ThemeWrapper
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import java.time.LocalTime
import kotlin.math.abs

/**
 * Two-wheel form, for example hours and minutes. Each check receives both wheels' indexes, so the
 * items enabled on one wheel can depend on what the other wheel shows.
 */
@Composable
fun Slider(
    startSate: SliderState,
    endState: SliderState,
    isStartItemEnabled: (Int, Int) -> Boolean,
    isEndItemEnabled: (Int, Int) -> Boolean,
    findEnabledIndexes: (Int, Int) -> Pair<Int, Int>,
    confirmText: String,
    onConfirm: (Int, Int) -> Unit,
    backText: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The else branch handles the null wheel argument, so the whole selection passes only when
    // both the start and the end checks accept it.
    Slider(
        list = persistentListOf(
            startSate,
            endState
        ),
        isEnabled = { index, indexes ->
            when (index) {
                0 -> isStartItemEnabled(indexes[0], indexes[1])
                1 -> isEndItemEnabled(indexes[0], indexes[1])
                else -> isStartItemEnabled(indexes[0], indexes[1]) && isEndItemEnabled(indexes[0], indexes[1])
            }
        },
        findEnabledIndexes = {
            val (startIndex, endIndex) = findEnabledIndexes(it[0], it[1])
            listOf(startIndex, endIndex)
        },
        confirmText = confirmText,
        onConfirm = { onConfirm(it[0], it[1]) },
        backText = backText,
        onBack = onBack,
        modifier = modifier,
    )
}

/**
 * Three-wheel form with the same mapping; a null wheel argument requires all three checks to
 * accept the selection.
 */
@Composable
fun Slider(
    startSate: SliderState,
    middleState: SliderState,
    endState: SliderState,
    isStartItemEnabled: (Int, Int, Int) -> Boolean,
    isMiddleItemEnabled: (Int, Int, Int) -> Boolean,
    isEndItemEnabled: (Int, Int, Int) -> Boolean,
    findEnabledIndexes: (Int, Int, Int) -> Triple<Int, Int, Int>,
    confirmText: String,
    onConfirm: (Int, Int, Int) -> Unit,
    backText: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Slider(
        list = persistentListOf(startSate, middleState, endState),
        isEnabled = { index, indexes ->
            when (index) {
                0 -> isStartItemEnabled(indexes[0], indexes[1], indexes[2])
                1 -> isMiddleItemEnabled(indexes[0], indexes[1], indexes[2])
                2 -> isEndItemEnabled(indexes[0], indexes[1], indexes[2])
                else -> isStartItemEnabled(indexes[0], indexes[1], indexes[2]) && isMiddleItemEnabled(
                    indexes[0],
                    indexes[1],
                    indexes[2]
                ) && isEndItemEnabled(indexes[0], indexes[1], indexes[2])
            }
        },
        findEnabledIndexes = {
            val (startIndex, middleIndex, endIndex) = findEnabledIndexes(it[0], it[1], it[2])
            listOf(startIndex, middleIndex, endIndex)
        },
        confirmText = confirmText,
        onConfirm = { onConfirm(it[0], it[1], it[2]) },
        backText = backText,
        onBack = onBack,
        modifier = modifier,
    )
}

/**
 * Single-wheel form. The wheel argument is ignored, so the per-item check and the whole-selection
 * check are the same call.
 */
@Composable
fun Slider(
    state: SliderState,
    isItemEnabled: (Int) -> Boolean,
    findEnabledIndexes: (Int) -> Int,
    confirmText: String,
    onConfirm: (Int) -> Unit,
    backText: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Slider(
        list = persistentListOf(state),
        isEnabled = { _, indexes -> isItemEnabled(indexes[0]) },
        findEnabledIndexes = { listOf(findEnabledIndexes(it[0])) },
        confirmText = confirmText,
        onConfirm = { onConfirm(it[0]) },
        backText = backText,
        onBack = onBack,
        modifier = modifier,
    )
}

/**
 * Date slider composable
 *
 * @param list list of slider states
 * @param isEnabled checks whether the item of the given slider (or all sliders for null) is enabled
 * @param findEnabledIndexes function to find enabled indexes for given indexes
 * @param onConfirm function to confirm selected date indexes
 * @param onBack function to go back
 * @param modifier modifier for the composable
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Slider(
    list: ImmutableList<SliderState>,
    isEnabled: (Int?, List<Int>) -> Boolean,
    findEnabledIndexes: (List<Int>) -> List<Int>,
    confirmText: String,
    onConfirm: (List<Int>) -> Unit,
    backText: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each state gets a pager with itemsCount + OFFSET pages: OFFSET/2 blank pages before item 0
    // and after the last item. Passing initialIndex as the initial page works because page p at
    // rest shows item p in the middle row. Remembered state is matched by call position, so the
    // number and order of states should stay the same across recompositions.
    val mappedStates = list.map {
        Pair(
            rememberPagerState(it.initialIndex) {
                it.itemsCount + OFFSET
            },
            it
        )
    }
    // Holds each pager's currentPage, which is already an item index. derivedStateOf lets readers
    // recompose only when one of those pages changes. The remember has no keys, so it keeps the
    // mappedStates captured in the first composition.
    val selected by remember {
        derivedStateOf {
            mappedStates.map { it.first.currentPage }
        }
    }

    // This re-runs whenever any pager settles on a page, so a scroll (the correction's own too)
    // restarts it only once it has ended. It corrects the selection only if at least one pager is
    // not scrolling and the whole selection is rejected.
    LaunchedEffect(mappedStates.map { it.first.settledPage }) {
        // isEnabled(null, selected) is the same for every pager, so the entries differ only in
        // that pager's scroll flag.
        val itemsEnabled = mappedStates.map {
            !it.first.isScrollInProgress && !isEnabled(null, selected)
        }
        // Example from the preview: hour 10 and minute 50 settle, isEnabled(null, [10, 50]) is
        // false, and findEnabledIndexes returns [10, 45].
        if (itemsEnabled.isNotEmpty() && itemsEnabled.any { it }) {
            val scrollToFinalIndex = findEnabledIndexes(selected)
            // animateScrollToPage suspends until its animation ends, so the pagers are moved in
            // list order. Each target index is used directly as a page number. A page settled by
            // this scroll changes the key, which restarts the effect, and the new run checks the
            // selection again.
            mappedStates.forEachIndexed { index, (state, _) ->
                state.animateScrollToPage(scrollToFinalIndex[index])
            }
        }
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3)
    ) {
        // Fixed height of nine rows, and its content is centred within it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(sliderHeight),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(horizontal = Theme.dimens.dimen8Dp3),
            ) {
                // itemIndex is the wheel's position in the list, which matches its positions in
                // selected and in the isEnabled argument. The fling behaviour caps a single fling
                // at snapDistance pages.
                mappedStates.forEachIndexed { itemIndex, (state, data) ->
                    VerticalPager(
                        state = state,
                        pageSize = PageSize.Fixed(sliderItemWidth),
                        modifier = Modifier.weight(1f),
                        flingBehavior = PagerDefaults.flingBehavior(
                            state = state,
                            pagerSnapDistance = PagerSnapDistance.atMost(
                                data.snapDistance
                            )
                        )
                    ) {
                        // Maps page to item. The first OFFSET/2 = 4 pages give negative indexes
                        // and the last 4 give indexes of at least itemsCount; both render blank.
                        // Example: 24 hours give 32 pages, page 4 shows item 0 and page 27 shows
                        // item 23. Page currentPage + 4, which alphaModifier treats as the middle
                        // row, shows item currentPage.
                        val index = it - OFFSET / 2
                        val text =
                            if (index >= 0 && index < data.itemsCount) data.itemText(index) else null
                        // Each item is judged as if its wheel were turned to it while the other
                        // wheels keep their selection. Example from the preview: hour 10 is
                        // selected and a minute page shows 50, so isEnabled(1, [10, 50]) is false
                        // and 50 is drawn disabled. Blank pages are never enabled.
                        val enabled = if (text != null) {
                            // The copy leaves the shared selected list untouched while one entry
                            // is replaced for this check.
                            val newLists = selected.toMutableList()
                            newLists[itemIndex] = index
                            isEnabled(itemIndex, newLists)
                        } else {
                            false
                        }
                        DateSliderItem(text?.toString(), state, it, enabled)
                    }
                }
            }
            // Later children of a Box draw over earlier ones, but this one-row band is centred and
            // drawn under the pagers through zIndex, marking the selected row.
            Box(
                modifier = Modifier
                    .zIndex(-1f)
                    .fillMaxWidth()
                    .height(sliderItemWidth)
                    .background(Theme.tokens.borderActiveStrong.enabled)
            )
        }
        // The two buttons split the row width equally.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3)
        ) {
            Button(
                text = backText,
                style = Button.Style.SECONDARY,
                size = Button.Size.MEDIUM_600,
                onClick = onBack,
                modifier = Modifier.weight(1f)
            )
            // onConfirm receives the pages as read at click time, in list order, even if a wheel
            // is still moving.
            Button(
                text = confirmText,
                style = Button.Style.PRIMARY,
                size = Button.Size.MEDIUM_600,
                onClick = {
                    onConfirm(selected)
                },
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Date slider item composable
 * @param text text to display
 * @param state pager state
 * @param index page index of the item
 * @param enabled - is item enabled
 */
@Composable
private fun DateSliderItem(
    text: String?,
    state: PagerState,
    index: Int,
    enabled: Boolean,
) {
    // Every page, blank or not, takes exactly one row height, so pages stay aligned with the
    // highlight band.
    Box(
        modifier = Modifier.height(sliderItemWidth),
        contentAlignment = Alignment.Center
    ) {
        if (text != null) {
            Text(
                text = text,
                modifier = Modifier.alphaModifier(state, index),
                color = if (enabled) Theme.tokens.onSurfaceStrong.enabled else Theme.tokens.onSurfaceStrong.disabled,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Theme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Fades items out the further they are from the middle of the slider.
 */
private fun Modifier.alphaModifier(state: PagerState, index: Int): Modifier = graphicsLayer {
    // currentPageOffsetFraction is how far the pager has moved past currentPage. Subtracting it
    // keeps the distance continuous while scrolling.
    val offsetFraction = state.currentPageOffsetFraction
    val currentPage = state.currentPage
    val distance = abs(index - (currentPage + OFFSET / 2) - offsetFraction)
    // Example: within one row of the middle the item is fully opaque; at 2 rows alpha is 1 -
    // 2/4.5, about 0.56; at 4.5 rows or more it is 0.
    alpha = (if (distance <= 1f) 1f else 1f - distance / 4.5f).coerceIn(0f..1f)
}

/**
 * One row height. It is also used as the pager page size, the item box height and the highlight
 * band height.
 */
private val sliderItemWidth
    get() = 28.dp

// Extra pages so that the first and the last item can reach the middle of the slider
private const val OFFSET = 8

/**
 * Nine rows: the middle row plus four above and four below, matching the OFFSET/2 blank pages that
 * let item 0 and the last item reach the middle.
 */
private val sliderHeight
    get() = sliderItemWidth * 9

@Preview
@Composable
private fun SliderPreview() {
    // Preview with hour and minute wheels starting at the current time, where minutes outside
    // 15..45 are disabled.
    val currentTime = LocalTime.now()
    val hours = (0..23).toList()
    val startIndex = currentTime?.hour ?: (hours.size / 2)
    val minutes = (0..59).toList()
    val endIndex = currentTime?.minute ?: (minutes.size / 2)
    val minuteRange = 15..45
    val hourState = remember {
        SliderState(
            initialIndex = startIndex,
            itemsCount = hours.size,
            itemText = { hours[it].toString() },
            snapDistance = hours.size / 2
        )
    }
    // snapDistance lets one fling cover at most half the minutes.
    val minuteState = remember {
        SliderState(
            initialIndex = endIndex,
            itemsCount = minutes.size,
            itemText = { minutes[it].toString() },
            snapDistance = minutes.size / 2
        )
    }

    ThemeWrapper {
        Slider(
            startSate = hourState,
            endState = minuteState,
            isStartItemEnabled = { _, _ -> true },
            isEndItemEnabled = { _, minuteIndex -> minutes[minuteIndex] in minuteRange },
            findEnabledIndexes = { hourIndex, minuteIndex ->
                val minute = minutes[minuteIndex]
                when {
                    // A minute outside the range is moved to the nearer end of the range. The
                    // returned minute value serves as an index because minutes[i] equals i.
                    minute < minuteRange.first -> hourIndex to minuteRange.first
                    minute > minuteRange.last -> hourIndex to minuteRange.last
                    else -> hourIndex to minuteIndex
                }
            },
            confirmText = "Confirm",
            onConfirm = { _, _ -> },
            backText = "Back",
            onBack = {},
        )
    }
}
