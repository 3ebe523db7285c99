/*
 * Builds a screen scaffold whose top bar shrinks from a maximum to a pinned height, driven by the
 * Material3 exit-until-collapsed scroll state. Both nested scrolling of the main content and
 * direct vertical drags on the top bar move the shared TopAppBarState.heightOffset. The collapsing
 * content is drawn bottom-aligned in a clipped box whose height follows that offset. A local flag
 * flips when the collapsed fraction crosses one half and reports each change through setExpanded.
 * Releasing a drag snaps the bar fully open or fully collapsed.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.pelvonex.homeCommon.ui.component

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme

import kotlin.math.roundToInt

/**
 * Puts the collapsing header in the Scaffold top bar and passes the main content's padding through
 * to content.
 */
@Composable
fun CollapsingToolbarLayout(
    content: @Composable (PaddingValues) -> Unit,
    collapsingContent: @Composable () -> Unit,
    maxHeight: Dp,
    pinnedHeight: Dp,
    setExpanded: (Boolean) -> Unit,
    shadowElevation :Dp,
    modifier : Modifier = Modifier,
    body: @Composable () -> Unit = {},
    bottomBar:@Composable () -> Unit={}
) {
    // 2. 将 ScrollBehavior 对象存储到 topAppBarScrollBehavior 变量中
    val topAppBarScrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // Holds the last reported state, so setExpanded runs only when the one-half threshold is
    // crossed, not on every offset change.
    var expanded by remember {
        mutableStateOf(true)
    }

    // Restarts on each change of collapsedFraction; at exactly 0.5 neither branch runs, so the
    // previous state is kept.
    LaunchedEffect(topAppBarScrollBehavior.state.collapsedFraction) {
        if (topAppBarScrollBehavior.state.collapsedFraction > 0.5f&&expanded) {
            expanded = false
            setExpanded(false)
        }else if (topAppBarScrollBehavior.state.collapsedFraction < 0.5f&&!expanded){
            expanded = true
            setExpanded(true)
        }
    }

    // The nested scroll connection lets scrolling inside content change the same heightOffset that
    // the drag handler writes.
    Scaffold(
        modifier = modifier.nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
        topBar = {
            if (maxHeight > 0.dp) {
                CollapsingContent(
                    collapsingContent = collapsingContent,
                    maxHeight = maxHeight,
                    pinnedHeight = pinnedHeight,
                    behavior = topAppBarScrollBehavior,
                    shadowElevation=shadowElevation,
                    content = body
                )
            }else{
                // With a zero or negative maxHeight, only body is shown and nothing collapses.
                body()
            }
        },
        bottomBar = bottomBar,
        containerColor = AppTheme.colors.background.primary,
        content = content,

        )

}

@Composable
private fun CollapsingContent(
    collapsingContent: @Composable () -> Unit,
    maxHeight: Dp,
    pinnedHeight: Dp,
    behavior: TopAppBarScrollBehavior,
    shadowElevation: Dp,
    content: @Composable () -> Unit = {}
) {
    // Requires room to collapse, because the offset limit below must be negative.
    if (maxHeight <= pinnedHeight) {
        throw IllegalArgumentException("A CollapsingContent max height should be greater than its pinned height")
    }

    val density = LocalDensity.current

    val pinnedHeightValue  = with(density) {
        pinnedHeight.toPx()
    }

    val maxHeightValue =with(density) {
        maxHeight.toPx()
    }


    // Runs after each successful composition and writes the limit only when it differs, which
    // avoids a needless state write. For example, pinned 56dp and max 200dp at density 2 give 112
    // - 400 = -288px.
    SideEffect {
        if (behavior.state.heightOffsetLimit != pinnedHeightValue - maxHeightValue) {
            behavior.state.heightOffsetLimit = pinnedHeightValue - maxHeightValue
        }
    }

    // Dragging up gives a negative delta and shrinks the bar; the Material3 state setter keeps
    // heightOffset between heightOffsetLimit and 0.
    val draggableState = rememberDraggableState { delta ->
        behavior.state.heightOffset = behavior.state.heightOffset + delta
    }

    Surface(
        modifier = Modifier
            .draggable(
                state = draggableState,
                orientation = Orientation.Vertical,
                onDragStopped = { velocity ->
                    behavior.state.settleAppBar(behavior.snapAnimationSpec)
                }
            ),
        color = AppTheme.colors.background.primary,
        shadowElevation = shadowElevation
    ) {
        // body stays at full size above the shrinking area; for example, max 400px and offset
        // -100px leave a 300px area.
        Column {
            content()
            // Place the collapsing content at the bottom of the area that shrinks with the scroll offset
            BottomPlacedLayout(
                height = maxHeightValue + behavior.state.heightOffset,
                content = collapsingContent,
                modifier = Modifier
                    .fillMaxWidth()
                    .clipToBounds()
            )
        }
    }
}

@Composable
private fun BottomPlacedLayout(
    height: Float,
    content: @Composable () -> Unit,
    modifier: Modifier
) {
// Create a Layout measure policy
    val measurePolicy = remember(height) {
        MeasurePolicy { measurables, constraints ->
            val heightInt = height.roundToInt()

            // The child is measured with the incoming constraints, so it keeps its own height even
            // when the area is shorter.
            val placeable =
                measurables.firstOrNull()?.measure(constraints)

            // A negative height would be an invalid layout size, so it falls back to 0.
            val layoutHeight = if (heightInt >= 0) height.roundToInt() else 0

            // Full width, current height (never negative); the child is aligned to the bottom edge
            layout(constraints.maxWidth, layoutHeight) {
                // Setting y to the area height minus the child height aligns the child's bottom
                // edge; a 300px area and a 400px child give y = -100, and the clip hides the top
                // 100px.
                placeable?.place(0, heightInt - placeable.height)
            }
        }
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * Called when a drag ends; it leaves a bar that is almost open or fully collapsed as it is.
 */
private suspend fun TopAppBarState.settleAppBar(snapAnimationSpec: AnimationSpec<Float>?) {
    if (collapsedFraction < 0.01f || collapsedFraction == 1f) {
        return
    }
    this.apply {
        if (snapAnimationSpec != null) {
            // Animates only when the bar sits strictly between open and collapsed: under half
            // collapsed it goes to 0, otherwise to the limit, and each frame writes heightOffset.
            if (heightOffset < 0 && heightOffset > heightOffsetLimit) {
                AnimationState(initialValue = heightOffset).animateTo(
                    if (collapsedFraction < 0.5f) 0f else heightOffsetLimit,
                    animationSpec = snapAnimationSpec
                ) { heightOffset = value }
            }
        }
    }
}
