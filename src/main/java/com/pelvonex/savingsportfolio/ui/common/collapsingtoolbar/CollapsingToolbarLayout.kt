/*
 * Builds a screen whose top bar is a fixed toolbar above a collapsible region. The region's
 * visible height is maxHeight plus the Material3 TopAppBarState heightOffset, which runs from 0
 * when expanded down to pinnedHeight minus maxHeight when collapsed. Nested scrolling from the
 * Scaffold content moves that offset through an exit-until-collapsed behavior, and a vertical drag
 * on the bar moves it directly, ending in settleAppBar's fling and snap. A
 * CollapsingToolbarScrollState, shared through a composition local, gates both paths with its
 * visible flag and receives the current offset back in scrollOffset.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.pelvonex.savingsportfolio.ui.common.collapsingtoolbar

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ToolbarTrailing

import kotlin.math.abs
import kotlin.math.roundToInt

@Composable
fun CollapsingToolbarLayout(
    content: @Composable (PaddingValues) -> Unit,
    collapsingContent: @Composable () -> Unit,
    maxHeight: Dp,
    pinnedHeight: Dp,
    toolbarText: ToolbarText,
    shadowElevation: Dp,
    modifier: Modifier = Modifier,
    leading: ToolbarLeading = ToolbarLeading.None,
    trailing: ToolbarTrailing = ToolbarTrailing.None,
) {
    // The state is remembered here and provided below, so the instance read back from the local on
    // the next line is this same object, shared with descendants in content.
    val state = remember { CollapsingToolbarScrollState() }
    val topBarState = rememberTopAppBarState()

    CompositionLocalProvider(LocalCollapsingToolbarScroll provides state) {
        val scrollState = LocalCollapsingToolbarScroll.current

        // canScroll is checked on each nested scroll event, so while visible is false, content
        // scrolling leaves the bar's offset unchanged.
        val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
            state = topBarState,
            canScroll = { scrollState.visible.value },
        )

        HandleAutoExpand(scrollState, topBarState, scrollBehavior)

        Scaffold(
            modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                CollapsingContent(
                    content = collapsingContent,
                    insets = TopAppBarDefaults.windowInsets,
                    maxHeight = maxHeight,
                    pinnedHeight = pinnedHeight,
                    behavior = scrollBehavior,
                    leading = leading,
                    text = toolbarText,
                    trailing = trailing,
                    shadowElevation = shadowElevation,
                    draggable = scrollState.visible.value,
                )
            },
            content = content,
        )
    }
}

// Expands the app bar again when it is collapsed while the scrollable content is not visible.
@Composable
private fun HandleAutoExpand(
    scrollState: CollapsingToolbarScrollState,
    topBarState: TopAppBarState,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    // Written during composition, so readers of scrollOffset see the bar's latest offset: 0 when
    // expanded, negative as it collapses.
    scrollState.scrollOffset.floatValue = topBarState.heightOffset
    // derivedStateOf changes only when the boolean flips, so the effect restarts on transitions,
    // not on every offset change. For example, an offset of -40 with visible false yields true and
    // starts the expand animation.
    val autoExpandState by remember { derivedStateOf { topBarState.heightOffset < 0 && !scrollState.visible.value } }
    LaunchedEffect(autoExpandState) {
        if (autoExpandState) {
            // Falls back to a default spring when the behavior has no snap spec, and writes each
            // animated frame straight into the shared state.
            AnimationState(initialValue = topBarState.heightOffset).animateTo(
                targetValue = 0F,
                animationSpec = scrollBehavior.snapAnimationSpec ?: spring(),
            ) {
                topBarState.heightOffset = value
            }
        }
    }
}

@Composable
private fun CollapsingContent(
    content: @Composable () -> Unit,
    insets: WindowInsets,
    maxHeight: Dp,
    pinnedHeight: Dp,
    behavior: TopAppBarScrollBehavior,
    text: ToolbarText,
    leading: ToolbarLeading,
    trailing: ToolbarTrailing,
    shadowElevation: Dp,
    draggable: Boolean,
) {
    // Throws IllegalArgumentException when maxHeight is not above pinnedHeight, since the offset
    // limit would then be zero or positive.
    require(maxHeight > pinnedHeight) {
        "A CollapsingContent max height should be greater than its pinned height"
    }
    val density = LocalDensity.current
    val pinnedHeightPx: Float
    val maxHeightPx: Float
    with(density) {
        pinnedHeightPx = pinnedHeight.toPx()
        maxHeightPx = maxHeight.toPx()
    }
    // With pinnedHeight 56dp, maxHeight 200dp and density 2, the limit is 112 - 400 = -288px. It
    // is written after composition succeeds, and only when it differs, to avoid redundant state
    // writes.
    SideEffect {
        if (behavior.state.heightOffsetLimit != pinnedHeightPx - maxHeightPx) {
            behavior.state.heightOffsetLimit = pinnedHeightPx - maxHeightPx
        }
    }

    // Dragging is attached only when the behavior is not pinned and the caller allows it.
    val canDrag = !behavior.isPinned && draggable
    Surface(
        modifier = Modifier.composed {
            if (canDrag) {
                Modifier
                    .draggable(
                        state = rememberDraggableState { delta -> behavior.state.heightOffset += delta },
                        orientation = Orientation.Vertical,
                        onDragStopped = { velocity ->
                            settleAppBar(
                                behavior.state,
                                velocity,
                                behavior.flingAnimationSpec,
                                behavior.snapAnimationSpec,
                            )
                        },
                    )
            } else {
                this
            }
        },
        color = AppTheme.tokensNew.surface.background,
        shadowElevation = shadowElevation,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Toolbar(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(insets)
                    .testTag("Toolbar"),
                leading = leading,
                title = text,
                trailing = trailing,
            )
            // With the numbers above and an offset of -100, the region is 400 - 100 = 300px tall;
            // fully collapsed it is 400 - 288 = 112px, the pinned height.
            BottomPlacedLayout(
                height = maxHeightPx + behavior.state.heightOffset,
                modifier = Modifier
                    .fillMaxWidth()
                    .clipToBounds(),
                content = content,
            )
        }
    }
}

// Continues a drag with a decay fling, then snaps the app bar fully expanded or collapsed.
private suspend fun settleAppBar(
    state: TopAppBarState,
    velocity: Float,
    flingAnimationSpec: DecayAnimationSpec<Float>?,
    snapAnimationSpec: AnimationSpec<Float>?,
) {
    // Nothing to settle when the bar is already fully collapsed or less than 1% collapsed.
    if (state.collapsedFraction < 0.01f || state.collapsedFraction == 1f) {
        return
    }
    // The fling decays from the release velocity, applying each frame's increment. consumed is how
    // far the offset really moved after clamping; once more than half a pixel of a frame's delta
    // is not absorbed, the bar has hit a bound and the fling is cancelled.
    if (flingAnimationSpec != null && abs(velocity) > 1f) {
        var lastValue = 0f
        AnimationState(
            initialValue = 0f,
            initialVelocity = velocity,
        ).animateDecay(flingAnimationSpec) {
            val delta = value - lastValue
            val initialHeightOffset = state.heightOffset
            state.heightOffset = initialHeightOffset + delta
            val consumed = abs(initialHeightOffset - state.heightOffset)
            lastValue = value
            if (abs(delta - consumed) > 0.5f) this.cancelAnimation()
        }
    }
    // Snaps only when the offset lies strictly between the bounds. With a limit of -288 and an
    // offset of -100, collapsedFraction is about 0.35, so it snaps back to 0; at -200 it is about
    // 0.69 and snaps to -288.
    if (snapAnimationSpec != null && state.heightOffset < 0 && state.heightOffset > state.heightOffsetLimit) {
        AnimationState(initialValue = state.heightOffset).animateTo(
            if (state.collapsedFraction < 0.5f) 0f else state.heightOffsetLimit,
            animationSpec = snapAnimationSpec,
        ) { state.heightOffset = value }
    }
}

// Lays out the content with the given height, aligned to the bottom edge.
@Composable
private fun BottomPlacedLayout(
    height: Float,
    content: @Composable () -> Unit,
    modifier: Modifier,
) {
    Layout(
        content = content,
        modifier = modifier,
    ) { measurables, constraints ->
        val heightInt = height.roundToInt()
        // Only the first child is measured, with any width up to the parent's and the parent's
        // height constraints.
        val ph = measurables.first().measure(
            constraints.copy(
                minWidth = 0,
                maxWidth = constraints.maxWidth,
            ),
        )
        // The reported height is the rounded region height, regardless of the child's own height.
        layout(constraints.maxWidth, heightInt) {
            // Placing the child's top at heightInt minus its height keeps its bottom edge on the
            // layout's bottom edge. A taller child gets a negative y, and the clipToBounds
            // modifier hides the part above.
            ph.place(0, heightInt - ph.height)
        }
    }
}
