/*
 * Draws a top sheet that the user drags down from a collapsed anchor at offset 0 to an expanded
 * anchor equal to the measured height of its content. An invisible copy of the content is laid out
 * once and measured, and that height, floored at 400 dp, becomes the expanded anchor. The drag
 * offset divided by that height gives a 0..1 fraction. The fraction sets the backdrop opacity, the
 * sheet height, the bottom corner radius and the content opacity. Tapping the backdrop collapses
 * the sheet once it is settled expanded and more than halfway open. ExpandedContent builds the top
 * bar, accounts carousel, interactions and summary shown inside the sheet.
 */
package com.pelvonex.home.ui.component.accountSummary

import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.noRippleClickable
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.home.ui.HomeEvent
import com.pelvonex.home.ui.component.Summary
import com.pelvonex.home.ui.component.accountBox.AccountsCarousel
import com.pelvonex.home.ui.model.AccountSummaryState
import com.pelvonex.homeCommon.ui.component.AccountSummary
import com.pelvonex.homeCommon.ui.component.AccountSummaryInteractions
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max

/**
 * The caller owns dragState; this composable only replaces its anchors, reads its offset and
 * progress, and calls collapse on it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun AccountSummaryTopSheet(
    accountSummaryState: AccountSummaryState,
    interactions: AccountSummary.Action.Interactions?,
    dragState: AnchoredDraggableState<DragState>,
    onNewEvent: (HomeEvent) -> Unit,
    showEWallet: Boolean,
    modifier: Modifier = Modifier,
) {
    // 展开状态默认高度
    var expandedHeight by remember {
        // Holds a count of dp as a plain float rather than a Dp; 400 is both the initial value and
        // the minimum expanded height.
        mutableFloatStateOf(400f)
    }
    val density = LocalDensity.current
    // Anchors are rebuilt on every recomposition so the Expanded anchor follows expandedHeight
    // once the measurement arrives. Anchors are drag offsets, so they are in pixels.
    dragState.updateAnchors(
        DraggableAnchors {
            // 折叠状态：偏移量为0
            DragState.Collapsed at 0f
            // 展开状态：偏移量为 expandedHeight
            DragState.Expanded at with(density) { expandedHeight.dp.toPx() }
        },
    )
    // Measured height of the invisible copy; 0.dp marks the not-yet-measured state and keeps that
    // copy in composition.
    var dpValue by
        remember {
            mutableStateOf(0.dp)
        }
    // Recomputed on every recomposition from the measurement, for example 520 dp measured gives
    // 520, while 300 dp or no measurement yet gives 400.
    expandedHeight = max(dpValue.value, 400f)
    val expandFraction = expandedHeight
    // Keyed on the expanded height and density so the fraction is rebuilt when either changes.
    val contentStartAlpha by remember(expandFraction, density) {
        derivedStateOf {
            // The fraction is the distance dragged relative to the expanded height, both in pixels,
            // clamped to 0..1. For example, an offset of 200.dp with a height of 400 gives 0.5.
            val alpha =
                (
                    abs(dragState.offset) / with(density) { expandedHeight.dp.toPx() }
                ).coerceIn(
                    0f,
                    1f,
                )
            // LinearEasing returns its input unchanged, so easedAlpha equals alpha.
            val easedAlpha = LinearEasing.transform(alpha)
            easedAlpha
        }
    }

    // 底部圆角随展开程度变化
    val topSpacing =
        AppTheme.dimens.bottomCornerRadius * contentStartAlpha
    val clickChangeCollapsed by remember {
        derivedStateOf {
            // Both conditions must hold for the backdrop to take taps; while collapsed or under
            // halfway, the full-size box underneath lets clicks through.
            dragState.progress(DragState.Collapsed, DragState.Expanded) > 0.5f &&
                dragState.currentValue == DragState.Expanded
        }
    }
    Box(
        modifier = modifier,
    ) {
        val scope = rememberCoroutineScope()
        // Full-size backdrop behind the sheet whose opacity follows the fraction, so it is fully
        // transparent when collapsed.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .conditional(clickChangeCollapsed) {
                        noRippleClickable {
                            scope.launch {
                                // collapse animates and suspends, so it runs in the coroutine
                                // scope remembered above.
                                dragState.collapse()
                            }
                        }
                    }.graphicsLayer {
                        alpha = contentStartAlpha
                    }.background(Theme.colors.surface.primary),
        )
        // The sheet itself; vertical drags on it change dragState.offset, which feeds the fraction
        // that sizes it.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .anchoredDraggable(dragState, Orientation.Vertical)
                    .graphicsLayer {
                        clip = true
                        // Clipping to this shape cuts the background and content to the rounded
                        // bottom corners, which grow with the fraction, e.g. half the theme radius
                        // at 0.5.
                        shape = RoundedCornerShape(bottomStart = topSpacing, bottomEnd = topSpacing)
                    }.background(AppTheme.tokensNew.background.primary)
                    .height(
                        (
                            contentStartAlpha.lerpBetween(
                                min = 0f,
                                max = expandedHeight,
                            ).dp
                        ),
                    ),
        ) {
            // At fraction 0 the sheet has zero height and composes no content, so nothing inside
            // it can be tapped.
            if (contentStartAlpha > 0f) {
                ExpandedContent(
                    modifier =
                        Modifier.graphicsLayer {
                            val easedAlpha =
                                contentStartAlpha
                            alpha = easedAlpha
                        },
                    interactions = interactions,
                    accountSummaryState = accountSummaryState,
                    showEWallet = showEWallet,
                    dragState = dragState,
                    onNewEvent = onNewEvent,
                )
            }
        }
        // 仅在尚未测量时渲染一份透明内容，用它测量展开后的高度。
        if (dpValue == 0.dp) {
            // <-- 只有在未测量时渲染
            // A transparent copy of the content is laid out only until it is first measured; its
            // height becomes dpValue. Once dpValue is non-zero this block leaves composition. If
            // the content measures 0 height, the copy stays.
            ExpandedContent(
                modifier =
                    Modifier
                        .graphicsLayer {
                            // Alpha 0 hides the measuring copy while it still takes part in layout
                            // and reports its full height.
                            alpha = 0f
                        }.onGloballyPositioned {
                            // Converts the pixel height to dp; the state write recomposes, which
                            // updates expandedHeight and the anchors and removes this copy.
                            dpValue = with(density) { it.size.height.toDp() }
                        },
                // 用于测量
                interactions = interactions,
                accountSummaryState = accountSummaryState,
                showEWallet = showEWallet,
                dragState = dragState,
                onNewEvent = onNewEvent,
            )
        }
    }
}

/**
 * Used both for the visible sheet and the measuring copy with the same arguments, so both lay out
 * to the same height.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ExpandedContent(
    modifier: Modifier,
    interactions: AccountSummary.Action.Interactions?,
    accountSummaryState: AccountSummaryState,
    showEWallet: Boolean,
    dragState: AnchoredDraggableState<DragState>,
    onNewEvent: (HomeEvent) -> Unit,
) {
    // Scope for the close icon, whose handler must launch the suspending collapse.
    val scope = rememberCoroutineScope()
    val title = lokaliseString(R.string.Mh)
    val leadingElement =
        persistentListOf(Topbar.Element.Icon(icon = ProfitIcons.Info.icon, onClick = { onNewEvent(HomeEvent.OnInfoClick) }))
    // listOfNotNull drops the e-wallet icon when showEWallet is false, leaving only the close
    // icon; otherwise the e-wallet icon comes before close.
    val trailingElements =
        listOfNotNull(
            if (showEWallet) {
                Topbar.Element.Icon(icon = ProfitIcons.CreditCard.icon, onClick = { onNewEvent(HomeEvent.OnGoToEWallet) })
            } else {
                null
            },
            Topbar.Element.Icon(icon = ProfitIcons.Close.icon, onClick = {
                scope.launch {
                    dragState.collapse()
                }
            }),
        ).toPersistentList()
    Column(
        modifier =
            modifier
                .padding(bottom = Theme.dimens.spacingLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        renderTitleTopbar(
            title,
            startElements = leadingElement,
            endElements = trailingElements,
        )
        // The carousel appears only for a person summary; other states show just the top bar, any
        // interactions and the bottom sheet.
        if (accountSummaryState is AccountSummaryState.Content.PersonSummary) {
            AccountsCarousel(accountSummaryState.accounts, onNewEvent)
        }
        // Interactions are optional; a null value adds nothing to the column.
        interactions?.let {
            AccountSummaryInteractions(it, modifier = Modifier.padding(vertical = Theme.dimens.spacingMedium))
        }
        if (accountSummaryState is AccountSummaryState.Content.PersonSummary) {
            // Content draws a separator and the summary totals; None adds no rows.
            when (accountSummaryState.summary) {
                is AccountSummaryState.Content.PersonSummary.Summary.Content -> {
                    Column(
                        modifier =
                            Modifier
                                .padding(horizontal = Theme.dimens.spacingSmall)
                                .height(IntrinsicSize.Min),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        SeparatorNew(Modifier.fillMaxWidth())
                        Summary(
                            accountSummaryState.summary.allAccounts,
                            accountSummaryState.summary.eWallet,
                            accountSummaryState.summary.totalValue,
                            modifier = Modifier.padding(vertical = Theme.dimens.spacingSmall),
                        )
                    }
                }

                is AccountSummaryState.Content.PersonSummary.Summary.None -> Unit
            }
        }
        // Rendered last in the column, below the summary.
        BottomSheet()
    }
}

// 将 0..1 的比例映射到 [min, max] 区间
private fun Float.lerpBetween(min: Float, max: Float): Float = this * (max - min) + min
