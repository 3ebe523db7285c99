/*
 * Draws an account summary header that the user can tap or drag open into a taller panel of
 * balance figures, using Material's swipeable with two anchors. One SwipeableState drives
 * everything: its offset becomes an eased 0..1 progress, and that progress sets the heights,
 * widths, paddings, corner radii, alpha and the intelligent button's alignment, so collapsed and
 * expanded content cross-fade. ObserveAccountSummaryState reports settled states through
 * onFullyExpanded and onFullyCollapsed when an animation ends, while viewState.isExpanded can
 * close the sheet from outside. An intelligent button click only sets a local flag; an effect then
 * collapses the sheet before forwarding the action.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.pelvonex.statusBar.ui.accountSummary

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ResistanceConfig
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.isSmallVariant
import com.pelvonex.designsystem.profit.noRippleClickable
import com.pelvonex.designsystem.profit.components.ButtonTwoRows
import com.pelvonex.designsystem.profit.components.ButtonTwoRowsSize
import com.pelvonex.designsystem.profit.components.ButtonTwoRowsType
import com.pelvonex.designsystem.profit.components.ButtonTwoRowsViewState
import com.pelvonex.designsystem.profit.components.Separator
import com.pelvonex.designsystem.profit.components.SeparatorType
import com.pelvonex.designsystem.profit.components.ValueText
import com.pelvonex.designsystem.profit.components.ValueTextSize
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.size.SizeVariant
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.statusBar.ui.TopBar
import com.pelvonex.statusBar.ui.TopBarEndIcon
import com.pelvonex.statusBar.ui.TopBarErrorState
import com.pelvonex.statusBar.ui.TopBarViewState
import com.pelvonex.statusBar.ui.statusButton.StatusButtonState
import com.pelvonex.statusBarCommon.domain.IntelligentButtonAction
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.xtbStringResource

import kotlin.math.abs

import kotlinx.coroutines.launch

/**
 * One number serves as the Expanded anchor's swipe offset and, converted with .dp, as the fully
 * expanded column height; progress is the offset divided by it.
 */
private const val SwipeableHeight = 259f

/**
 * Swipeable snaps to one of these two offsets: 0 is Collapsed and SwipeableHeight is Expanded.
 */
private val anchors = mapOf(0f to StatusState.Collapsed, SwipeableHeight to StatusState.Expanded)

/**
 * Linear interpolation with no clamping: fraction 0 gives start and 1 gives stop, e.g. lerp(0.5,
 * 70, 168) = 0.5 * 98 + 70 = 119; callers pass progress that is already limited to 0..1.
 */
private fun lerp(fraction: Float, start: Float, stop: Float): Float = fraction * (stop - start) + start

/**
 * Animates to the opposite state unless an animation is already running.
 */
private suspend fun SwipeableState<StatusState>.toggleSwipeable() {
    if (!isAnimationRunning) {
        // The direction comes from isFullyExpanded, so a sheet that is mid-drag or not yet settled
        // at Expanded counts as not expanded and is animated to Expanded.
        animateTo(if (isFullyExpanded()) StatusState.Collapsed else StatusState.Expanded)
    }
}

/**
 * animateTo suspends until the animation ends, so code after this call in the same coroutine runs
 * only once the sheet has settled at Collapsed or the animation was cancelled.
 */
private suspend fun SwipeableState<StatusState>.collapseSwipeable() {
    animateTo(StatusState.Collapsed)
}

/**
 * Counts as collapsed only when settled: current and target are both Collapsed and the progress
 * fraction is 1, so a drag that has started away from Collapsed returns false.
 */
private fun SwipeableState<StatusState>.isCollapsed(): Boolean =
    currentValue == StatusState.Collapsed &&
        targetValue == StatusState.Collapsed &&
        progress.fraction == 1f

/**
 * The settled check for Expanded; it hides the top bar's end icon and removes the top bar's own
 * tap handler, and the intelligent button effect reads it.
 */
private fun SwipeableState<StatusState>.isFullyExpanded(): Boolean =
    currentValue == StatusState.Expanded &&
        targetValue == StatusState.Expanded &&
        progress.fraction == 1f

/**
 * onIntelligentButtonClick receives the button's action and whether the sheet was fully expanded
 * before the click; onFullyExpanded and onFullyCollapsed fire when a swipe animation settles and
 * also whenever viewState.isExpanded changes.
 */
@Composable
fun AccountSummary(
    viewState: AccountSummaryState,
    onMyTradesLearnMoreClick: () -> Unit,
    onSummaryLearnMoreClick: () -> Unit,
    onActionIconClick: () -> Unit,
    onIntelligentButtonClick: (action: IntelligentButtonAction, expanded: Boolean) -> Unit,
    onReloadClick: () -> Unit,
    onFullyExpanded: () -> Unit,
    onFullyCollapsed: () -> Unit,
    size: SizeVariant,
    modifier: Modifier = Modifier
) {
    val dimen = AppTheme.dimens

    // Small size variants use the narrower padding for the value rows, the top bar and the
    // intelligent button's start inset.
    val horizontalPadding = if (size.isSmallVariant()) dimen.smallHorizontalPadding else dimen.horizontalPadding

    // Set by either intelligent button; while true, the effect at the end of this composable runs
    // and clears it again.
    val (intelligentButtonVisible, setIntelligentButtonVisible) = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val swipeableState = rememberSwipeableState(StatusState.Collapsed)

    // Passing isAnimationRunning puts the observer's effect into composition while an animation
    // runs; when it stops, the effect is disposed and the settled state is reported.
    swipeableState.ObserveAccountSummaryState(swipeableState.isAnimationRunning) {
        if (it) onFullyExpanded() else onFullyCollapsed()
    }

    // Expansion progress derived from the swipe offset, eased
    val progress = remember {
        // derivedStateOf recomputes only when the offset changes. Example: an offset of 129.5
        // gives 129.5 / 259 = 0.5 before easing, and LinearOutSlowInEasing then maps that to a
        // value above 0.5.
        derivedStateOf {
            LinearOutSlowInEasing.transform(
                (abs(swipeableState.offset.value) / SwipeableHeight).coerceIn(0f, 1f)
            )
        }
    }

    // Because progress stays in 0..1 this equals 1 - progress: 1 when collapsed, 0 when expanded.
    // It fades out the top bar and the compact button and scales the button container's start
    // inset.
    val expandedContentAlpha = abs(1 - progress.value)

    // Width of the expanded intelligent button
    val titleStartPadding = lerp(progress.value, 70f, 168f)

    // Height of the intelligent button container
    val outerboxParentHeight = lerp(progress.value, 40f, 46f)

    // Alignment of the intelligent button container
    val outerboxParentAlignment by animateAlignmentAsState(progress.value)

    // Bottom and start padding of the intelligent button container
    val topPaddingStart by animateFloatAsState(dimen.horizontalPadding.value * progress.value)
    // The two animateFloatAsState values trail the drag with a spring. topPaddingEnd becomes the
    // container's start padding, shrinking to 0 as the sheet opens, and topPaddingStart becomes
    // its bottom padding, growing to dimen.horizontalPadding.
    val topPaddingEnd by animateFloatAsState(horizontalPadding.value * expandedContentAlpha)

    // Dp times progress: square bottom corners when collapsed, the full bottomCornerRadius when
    // expanded.
    val roundedCorner = dimen.bottomCornerRadius * progress.value

    // The scrim takes taps only once the sheet is more than halfway toward Expanded, or resting
    // there; while it heads back to Collapsed the target changes and the scrim stops taking taps.
    val isBackgroundClickable = remember {
        derivedStateOf {
            swipeableState.progress.fraction > 0.5f &&
                swipeableState.targetValue == StatusState.Expanded
        }
    }

    val intelligentButtonState = viewState.intelligentButtonState
    val balanceSummaryState = viewState.balanceSummaryState
    val statusButtonState = viewState.statusButtonState

    // Keyed on isExpanded, so it also runs on first composition. A false value reports
    // onFullyCollapsed and animates closed (with no visible movement if already collapsed); a true
    // value only reports onFullyExpanded and does not open the sheet.
    LaunchedEffect(viewState.isExpanded) {
        if (viewState.isExpanded) {
            onFullyExpanded()
        } else {
            onFullyCollapsed()
            // If isExpanded changes before the animation ends, this coroutine is cancelled and the
            // new run takes over.
            swipeableState.collapseSwipeable()
        }
    }

    // The scrim is declared first, so it is drawn under the sheet and fills the rest of the
    // screen.
    Box(modifier.fillMaxSize()) {
        // Scrim behind the sheet, collapses the sheet when clicked
        Box(
            Modifier
                .fillMaxSize()
                .conditional(isBackgroundClickable.value) {
                    // Click handlers cannot suspend, so the animation is launched in the
                    // remembered scope and keeps running after the handler returns.
                    Modifier.noRippleClickable {
                        coroutineScope.launch { swipeableState.collapseSwipeable() }
                    }
                }
                .graphicsLayer { alpha = progress.value }
                .background(AppTheme.colors.miscellaneous.overlay)
        )

        // Swipeable sheet
        Box(
            Modifier
                .noRippleClickable {
                    // A tap anywhere on the sheet toggles it. A drag is released toward the other
                    // anchor once it passes 30% of the distance, and resistance damps pulls past
                    // either end.
                    coroutineScope.launch { swipeableState.toggleSwipeable() }
                }
                .swipeable(
                    state = swipeableState,
                    anchors = anchors,
                    orientation = Orientation.Vertical,
                    thresholds = { _, _ -> FractionalThreshold(0.3f) },
                    resistance = ResistanceConfig(0.1f, 10f, 20f)
                )
                .graphicsLayer {
                    // Clipping the layer to a shape rounded only at the bottom keeps the expanded
                    // rows, button and handle inside the rounded sheet as the radius grows.
                    clip = true
                    shape = RoundedCornerShape(bottomStart = roundedCorner, bottomEnd = roundedCorner)
                }
        ) {
            // The expanded panel grows from collapsedHeight to SwipeableHeight dp and fades in
            // with progress; the top bar, intelligent button and handle declared after it are
            // drawn over it in the same Box.
            Column(
                Modifier
                    .background(AppTheme.tokens.background)
                    .height(lerp(progress.value, dimen.collapsedHeight.value, SwipeableHeight).dp)
                    .graphicsLayer { alpha = progress.value }
            ) {
                // Account value and related information shown only on expanded state
                Separator(
                    SeparatorType.LabelWithIcon(
                        text = xtbStringResource(R.string.summary),
                        icon = ProfitIcons.QuestionMark.icon,
                        onClick = onSummaryLearnMoreClick
                    ),
                    Modifier
                        .padding(top = dimen.summarySeparatorTopPadding, bottom = dimen.horizontalPadding)
                        .testTag("SummarySeparator")
                )

                // Each value takes weight 1, so the three figures share the row width equally with
                // fixed gaps between them.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalPadding),
                    horizontalArrangement = Arrangement.spacedBy(dimen.horizontalPadding)
                ) {
                    // Only the account value is highlighted; the raw amounts are wrapped in
                    // ReturnValue.Default, while profit and margin level are passed as they are.
                    ValueText(
                        ValueTextViewState(
                            value = ReturnValue.Default(balanceSummaryState.expandedAccountValue),
                            label = xtbStringResource(R.string.account_value),
                            highlighted = true
                        ),
                        Modifier.weight(1f).testTag("AccountValue"),
                        Alignment.CenterHorizontally,
                        ValueTextSize.M
                    )
                    ValueText(
                        ValueTextViewState(
                            value = balanceSummaryState.profit,
                            label = xtbStringResource(R.string.profit)
                        ),
                        Modifier.weight(1f).testTag("Profit"),
                        Alignment.CenterHorizontally,
                        ValueTextSize.M
                    )
                    ValueText(
                        ValueTextViewState(
                            value = ReturnValue.Default(balanceSummaryState.freeFunds),
                            label = xtbStringResource(R.string.free_funds)
                        ),
                        Modifier.weight(1f).testTag("FreeFunds"),
                        Alignment.CenterHorizontally,
                        ValueTextSize.M
                    )
                }

                Separator(
                    SeparatorType.LabelWithIcon(
                        text = xtbStringResource(R.string.my_trades),
                        icon = ProfitIcons.QuestionMark.icon,
                        onClick = onMyTradesLearnMoreClick
                    ),
                    Modifier
                        .padding(top = dimen.sectionTopPadding, bottom = dimen.horizontalPadding)
                        .testTag("MyTradesSeparator")
                )

                // Two equal-weight cells, laid out like the summary row, for margin and margin
                // level.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalPadding),
                    horizontalArrangement = Arrangement.spacedBy(dimen.horizontalPadding)
                ) {
                    ValueText(
                        ValueTextViewState(
                            value = ReturnValue.Default(balanceSummaryState.margin),
                            label = xtbStringResource(R.string.margin)
                        ),
                        Modifier.weight(1f).testTag("Margin"),
                        Alignment.CenterHorizontally,
                        ValueTextSize.M
                    )
                    ValueText(
                        ValueTextViewState(
                            value = balanceSummaryState.marginLevelExpanded,
                            label = xtbStringResource(R.string.margin_level)
                        ),
                        Modifier.weight(1f).testTag("MarginLevel"),
                        Alignment.CenterHorizontally,
                        ValueTextSize.M
                    )
                }
            }

            // The collapsed header with the compact figures, loader and reload error state; it
            // fades out as the sheet opens.
            TopBar(
                viewState =
                TopBarViewState(
                    accountValue = balanceSummaryState.accountValue,
                    marginLevel = balanceSummaryState.marginLevelCollapsed,
                    profit = balanceSummaryState.profit,
                    showLoader = balanceSummaryState.isLoading,
                    errorState = TopBarErrorState(
                        onReloadClick = onReloadClick,
                        showError = balanceSummaryState.isBalanceTemporarilyDisabled
                    ),
                    topBarEndIcon = statusButtonState.icon?.takeIf { !swipeableState.isFullyExpanded() }?.let {
                        // Built only when the status button has an icon and the sheet is not fully
                        // expanded; otherwise the null leaves the bar without an end icon.
                        TopBarEndIcon(
                            icon = statusButtonState.icon,
                            onIconClick = onActionIconClick
                        )
                    }
                ),
                size = size,
                modifier = Modifier
                    .conditional(!swipeableState.isFullyExpanded()) {
                        // The top bar has its own toggle handler only while the sheet is not fully
                        // expanded.
                        Modifier.noRippleClickable {
                            coroutineScope.launch { swipeableState.toggleSwipeable() }
                        }
                    }
                    .graphicsLayer { alpha = expandedContentAlpha }
                    .padding(horizontal = horizontalPadding)
                    .testTag("AccountSummaryTopBar")
            )

            // When the button is hidden, no container is composed and the intelligent button flag
            // cannot be set.
            if (intelligentButtonState.visible) {
                // The container's padding, height and alignment follow progress, so the button
                // moves from the top start of the collapsed bar to the bottom centre of the
                // expanded panel.
                Box(
                    modifier = Modifier
                        .padding(
                            start = topPaddingEnd.dp,
                            top = dimen.buttonTopPadding,
                            bottom = topPaddingStart.dp
                        )
                        .clip(RoundedCornerShape(dimen.buttonCornerRadius))
                        .background(AppTheme.components.specialBackgroundColor)
                        .height(outerboxParentHeight.dp)
                        .align(outerboxParentAlignment)
                        .testTag("IntelligentButton"),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The large variant widens from 70 to 168 dp and fades in with progress; both
                    // variants sit in the same Box, so they cross-fade over each other.
                    ButtonTwoRows(
                        viewState = ButtonTwoRowsViewState(
                            upperText = intelligentButtonState.buttonUpperExpandedText,
                            lowerText = intelligentButtonState.buttonLowerExpandedText,
                            enabled = true,
                            type = ButtonTwoRowsType.SPECIAL
                        ),
                        onClick = { setIntelligentButtonVisible(true) },
                        size = ButtonTwoRowsSize.L,
                        modifier = Modifier
                            .graphicsLayer { alpha = progress.value }
                            .width(titleStartPadding.dp)
                    )

                    // The compact variant fades out as the sheet opens; its 70 dp minimum width
                    // matches the large variant's starting width, so the two line up at the start
                    // of the transition.
                    ButtonTwoRows(
                        viewState = ButtonTwoRowsViewState(
                            upperText = intelligentButtonState.buttonUpperCollapsedText,
                            lowerText = intelligentButtonState.buttonLowerCollapsedText,
                            enabled = true,
                            type = ButtonTwoRowsType.SPECIAL
                        ),
                        onClick = { setIntelligentButtonVisible(true) },
                        size = ButtonTwoRowsSize.M,
                        modifier = Modifier
                            .graphicsLayer { alpha = expandedContentAlpha }
                            .widthIn(min = 70.dp)
                    )
                }
            }

            // The drag handle at the bottom of the sheet is visible only as the sheet opens.
            BottomSheet(
                Modifier
                    .padding(bottom = dimen.smallHorizontalPadding)
                    .align(Alignment.BottomCenter)
                    .graphicsLayer { alpha = progress.value }
            )
        }

        // The effect is in composition only while the flag is set. It is keyed on the action, so a
        // new action while the flag stays true restarts it.
        if (intelligentButtonVisible) {
            LaunchedEffect(intelligentButtonState.action) {
                // Read before collapsing, because once the collapse finishes this would always be
                // false.
                val isExpanded = swipeableState.isFullyExpanded()
                // Suspends until the sheet has settled at Collapsed, so the callback runs only
                // after the sheet has closed.
                swipeableState.collapseSwipeable()
                // Clearing the flag only schedules a recomposition, and the callback is not
                // suspending, so the callback still runs before this effect leaves composition.
                setIntelligentButtonVisible(false)
                onIntelligentButtonClick(intelligentButtonState.action, isExpanded)
            }
        }
    }
}

/**
 * onDispose runs when the animation flag turns false, and also if this composable leaves
 * composition mid-animation; it reports true or false only for a settled anchor, and an animation
 * that stops elsewhere reports nothing.
 */
@Composable
private fun SwipeableState<StatusState>.ObserveAccountSummaryState(
    isAnimationRunning: Boolean,
    onStateChange: (expanded: Boolean) -> Unit
) {
    if (isAnimationRunning) {
        DisposableEffect(Unit) {
            onDispose {
                if (isFullyExpanded()) {
                    onStateChange(true)
                } else if (isCollapsed()) {
                    onStateChange(false)
                }
            }
        }
    }
}

/**
 * TopStart has biases (-1, -1) and BottomCenter (0, 1), so a fraction of 0.5 gives
 * BiasAlignment(-0.5, 0). The two biases are animated separately and trail progress.
 */
@Composable
private fun animateAlignmentAsState(fraction: Float): State<Alignment> {
    val topStart = Alignment.TopStart as BiasAlignment
    val bottomCenter = Alignment.BottomCenter as BiasAlignment
    val horizontal by animateFloatAsState(targetValue = lerp(fraction, topStart.horizontalBias, bottomCenter.horizontalBias))
    val vertical by animateFloatAsState(targetValue = lerp(fraction, topStart.verticalBias, bottomCenter.verticalBias))

    return remember {
        derivedStateOf {
            // The delegated animated values are State reads inside derivedStateOf, so the
            // remembered alignment updates without keys.
            BiasAlignment(horizontal, vertical)
        }
    }
}

/**
 * The state the preview draws: the default balance summary with the search button.
 */
private val staticViewState = AccountSummaryState(
    statusButtonState = StatusButtonState(icon = ProfitIcons.Magnifier.icon),
)

/**
 * Renders the collapsed summary with the default state and no-op callbacks at each font scale that
 * PreviewFontScale declares.
 */
@PreviewFontScale
@Composable
private fun AccountSummaryPreview() = AppThemePreview {
    AccountSummary(
        viewState = staticViewState,
        onMyTradesLearnMoreClick = {},
        onSummaryLearnMoreClick = {},
        onActionIconClick = {},
        onIntelligentButtonClick = { _, _ -> },
        onReloadClick = {},
        onFullyExpanded = {},
        onFullyCollapsed = {},
        size = SizeVariant.NORMAL
    )
}
