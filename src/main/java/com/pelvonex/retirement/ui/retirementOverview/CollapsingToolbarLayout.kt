/*
 * Builds a Material 3 scaffold whose top bar shrinks from a maximum height to a pinned height,
 * either as the body scrolls or as the bar itself is dragged. One exit-until-collapsed scroll
 * behavior is shared by the scaffold's nested-scroll modifier and the top bar, so scrolling and
 * dragging both write the same heightOffset. The top bar sets the offset limit from the two
 * heights. It then draws the collapsing content bottom-aligned in a clipped box that is the max
 * height plus the negative offset, so the top of the content is cut off first. When a drag ends,
 * the bar snaps fully open or fully closed.
 */
package com.pelvonex.retirement.ui.retirementOverview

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
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme

import kotlin.math.roundToInt

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CollapsingToolbarLayout(
    content: @Composable (PaddingValues) -> Unit,
    collapsingContent: @Composable () -> Unit,
    maxHeight: Dp,
    pinnedHeight: Dp,
    modifier: Modifier = Modifier,
    topContent: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    shadowElevation: Dp = 0.dp
) {
    // This one behavior object feeds both the nested-scroll modifier and the top bar; if each had
    // its own, body scrolling would not move the bar.
    val behavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val modifierWithScroll: Modifier = modifier.nestedScroll(behavior.nestedScrollConnection)
    Scaffold(
        modifier = modifierWithScroll,
        topBar = {
            CollapsingContent(
                collapsingContent = collapsingContent, maxHeight = maxHeight,
                pinnedHeight = pinnedHeight,
                behavior = behavior,
                topContent = topContent,
                shadowElevation = shadowElevation
            )
        },
        bottomBar = bottomBar,
        content = content
    )
}
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CollapsingContent(
    collapsingContent: @Composable () -> Unit,
    maxHeight: Dp,
    pinnedHeight: Dp,
    behavior: TopAppBarScrollBehavior,
    topContent: @Composable () -> Unit = {},
    shadowElevation: Dp
) {
    // Throws during composition when the heights are equal or inverted, since the offset limit
    // would then be zero or positive and there would be nothing to collapse.
    require(maxHeight > pinnedHeight) {
        "A CollapsingContent max height should be greater than its pinned height"
    }
    var pinnedHeightPx: Float
    var maxHeightPx: Float
    // For example, 200.dp and 56.dp at density 2 give 400 px and 112 px.
    LocalDensity.current.run {
        pinnedHeightPx = pinnedHeight.toPx()
        maxHeightPx = maxHeight.toPx()
    }
    SideEffect {
        // The limit is negative (112 - 400 = -288 in the example above), and the state keeps
        // heightOffset within that limit and 0. The check avoids writing the same value after
        // every recomposition.
        if (behavior.state.heightOffsetLimit != pinnedHeightPx - maxHeightPx) {
            behavior.state.heightOffsetLimit = pinnedHeightPx - maxHeightPx
        }
    }

    // Each drag delta in pixels goes straight into the offset: dragging up gives a negative delta
    // and collapses the bar, and dragging down expands it.
    val draggableState = rememberDraggableState { delta ->
        behavior.state.heightOffset += delta
    }

    // The drag modifier sits on the Surface, so drags on topContent also move the bar; the fling
    // velocity is ignored when settling.
    Surface(
        color = AppTheme.tokensNew.surface.primary, modifier = Modifier.draggable(
            state = draggableState,
            orientation = Orientation.Vertical,
            onDragStopped = { velocity -> settleAppBar(behavior.state, behavior.snapAnimationSpec) }
        ),
        shadowElevation = shadowElevation
    ) {
        Column(Modifier) {
            topContent()
            // With an offset of -100 px, the box is 400 - 100 = 300 px tall.
            BottomPlacedLayout(
                height = maxHeightPx + behavior.state.heightOffset,
                collapsingContent,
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
    // Keying on height builds a new policy on every offset change, which forces a new layout pass.
    val measurePolicy = remember(height) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                val h = height.roundToInt()
                // Only the first child is measured, using the incoming constraints, so it keeps
                // its full natural height. A 400 px child in a 300 px box is placed at y = -100,
                // and clipToBounds hides that top strip.
                val contentPlaceable = measurables.first().measure(constraints)
                // Align the content's bottom edge with the bottom of the layout.
                return layout(constraints.maxWidth, h) {
                    contentPlaceable.placeRelative(
                        x = 0,
                        y = h - contentPlaceable.height
                    )
                }
            }
        }
    }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun settleAppBar(
    state: TopAppBarState,
    snapAnimationSpec: AnimationSpec<Float>?
) {
    // Animate only if the top app bar is partially collapsed.
    if (state.collapsedFraction < 0.01f || state.collapsedFraction == 1f) {
        // A bar that is nearly open (under 1% collapsed) or fully collapsed is left where it is.
        return
    }
    // With a null spec, no snapping happens and the bar stays where the drag left it.
    if (snapAnimationSpec != null) {
        if (state.heightOffset < 0 && state.heightOffset > state.heightOffsetLimit) {
            // Animates to 0 when less than half collapsed, otherwise to the limit, writing each
            // frame back to heightOffset. For example, an offset of -100 with a limit of -288 is
            // about 0.35 collapsed, so the bar expands.
            AnimationState(initialValue = state.heightOffset).animateTo(
                if (state.collapsedFraction < 0.5f) {
                    0f
                } else {
                    state.heightOffsetLimit
                },
                animationSpec = snapAnimationSpec
            ) { state.heightOffset = value }
        }
    }
}
