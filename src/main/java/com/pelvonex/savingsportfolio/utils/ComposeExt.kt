/*
 * Compose helpers that derive top bar elevation from scroll position and run a callback when
 * navigation reaches a given destination. The animate functions feed a target Dp into
 * animateDpAsState, so elevation eases instead of jumping, and the grid version uses
 * LazyGridState.elevation() only as a zero test.
 */
package com.pelvonex.savingsportfolio.utils

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.AppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme

@Composable
fun animateElevation(scrollState: ScrollState) = animateDpAsState(
    targetValue = if (scrollState.value == 0) 0.dp else AppTheme.dimens.elevation
)

@Composable
fun animateGridElevation(gridState: LazyGridState) = animateDpAsState(
    targetValue = if (gridState.elevation() == 0.dp) 0.dp else AppTheme.dimens.elevation
)

/**
 * The first item's scroll offset in pixels is read as a dp count and capped at the top bar
 * elevation, so an offset of 2 gives 2.dp, and any scroll past the first item gives the full
 * value.
 */
fun LazyListState.elevation(): Dp =
    if (firstVisibleItemIndex == 0) {
        minOf(
            firstVisibleItemScrollOffset.dp,
            AppBarDefaults.TopAppBarElevation
        )
    } else {
        AppBarDefaults.TopAppBarElevation
    }

fun LazyGridState.elevation(): Dp =
    if (firstVisibleItemIndex == 0) {
        minOf(
            firstVisibleItemScrollOffset.dp,
            AppBarDefaults.TopAppBarElevation
        )
    } else {
        AppBarDefaults.TopAppBarElevation
    }

@Composable
fun setOnDialogClosedListener(
    navDestinationIdState: State<Int?>,
    destinationId: Int,
    onDialogClosed: () -> Unit
) {
    // Keyed on the destination id, so the check reruns on every change, including the first
    // composition, and the callback fires whenever the id equals destinationId.
    LaunchedEffect(navDestinationIdState.value) {
        if (navDestinationIdState.value == destinationId) {
            onDialogClosed.invoke()
        }
    }
}
