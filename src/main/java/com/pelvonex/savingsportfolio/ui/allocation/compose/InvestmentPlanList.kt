/*
 * Renders one removable plan row and a preview of it. A clickable details block fills a Box, with
 * a bin icon pinned to the top end and a small calculator pinned to the bottom end. The whole Box
 * sits inside AnimatedVisibility, driven by a boolean remembered in this row. Tapping the bin
 * notifies the caller through both callbacks, then sets that boolean, which plays the
 * collapse-and-fade exit. The size variant passes through to the details block and picks the
 * calculator's horizontal margin.
 */
package com.pelvonex.savingsportfolio.ui.allocation.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Calculator
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.isSmallVariant
import com.pelvonex.designsystem.profit.size.SizeVariant
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.RiskScore
import com.pelvonex.savingsportfolio.ui.allocation.interpolator.LongPressInterpolator
import com.pelvonex.savingsportfolio.ui.common.compose.SavingsPortfolioEtfNameType
import com.pelvonex.savingsportfolio.ui.common.compose.SavingsPortfolioEtfNameViewState
import com.pelvonex.xui.compose.AppThemePreview
import java.math.BigDecimal

@Composable
fun InvestmentPlanList(
    viewState: InvestmentPlanListViewState,
    onItemClicked: () -> Unit,
    onRemoveFundItem: () -> Unit,
    onRemoveAnimationStarted: () -> Unit,
) {
    // Starts false, so the row is shown at first. Only the bin's click writes it, and only to
    // true, so nothing here brings the row back while this remembered state lasts.
    val removedIsVisible = remember { mutableStateOf(false) }
    // Kept in remembered state so one interaction source survives recomposition. The details click
    // modifier then keeps tracking presses against the same instance instead of a new one each
    // pass.
    val interactionSource = remember { mutableStateOf(MutableInteractionSource()) }
    // Visibility is the negation of the removal flag: false gives a visible row, true starts the
    // exit. Adding shrinkVertically to fadeOut collapses the row's height while it fades, so the
    // content below can move up.
    AnimatedVisibility(
        visible = removedIsVisible.isVisible().not(),
        exit = shrinkVertically() + fadeOut(),
    ) {
        // Box lets the bin and the calculator overlay the details through align. They come after
        // the details in code order, so they are drawn on top of it.
        Box {
            // Background comes before the click modifier, so the ripple draws over the filled
            // background. Padding comes after it, so the padded edges are part of the click area
            // too.
            SavingsPortfolioDetails(
                state = viewState.detailsViewState,
                showArrow = false,
                sizeVariant = viewState.variant,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(AppTheme.getTokensNew().background.primary)
                        .debounceClickableNoRipple(
                            indication = rememberRipple(true),
                            interactionSource = interactionSource.value,
                            onClick = onItemClicked,
                        ).padding(
                            start = AppTheme.getDimens().spacingM,
                            top = AppTheme.getDimens().spacingM,
                            end = AppTheme.getDimens().spacingXl,
                            bottom = AppTheme.getDimens().spacingM,
                        ).testTag("SavingsPortfolioDetails"),
            )

            // Both callbacks run before the flag flips, so the caller hears of the removal before
            // the exit animation starts. Setting the flag then recomposes with visible false.
            Bin(
                onClick = {
                    onRemoveAnimationStarted()
                    onRemoveFundItem()
                    removedIsVisible.updateVisible(true)
                },
                modifier =
                    Modifier
                        .align(Alignment.TopEnd),
            )
            // Keying on the calculator state id makes Calculator drop any remembered internal
            // state and start fresh when the id changes, rather than reusing it for a different
            // entry.
            key(viewState.calculatorState.id) {
                Calculator(
                    state = viewState.calculatorState,
                    size = Calculator.Size.SMALL,
                    modifier =
                        Modifier
                            .align(Alignment.BottomEnd),
                    endMargin = AppTheme.getDimens().spacingS,
                    verticalMargin = AppTheme.getDimens().spacingM,
                    horizontalMargin = viewState.variant.miniCalcHorizontalMargin,
                )
            }
        }
    }
}

/**
 * The click modifier comes before the padding, so the tappable area includes the spacingM inset
 * around the icon. The ripple is unbounded and sized by iconRippleRadius. A null
 * contentDescription gives the icon no accessibility label.
 */
@Composable
private fun Bin(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Image(
        modifier =
            modifier
                .debounceClickableNoRipple(
                    indication = rememberRipple(false, AppTheme.getDimens().iconRippleRadius),
                    onClick = onClick,
                ).padding(AppTheme.getDimens().spacingM)
                .testTag("BinIcon"),
        painter = painterResource(com.pelvonex.savingsportfolio.R.drawable.ic_bin),
        contentDescription = null,
        colorFilter = ColorFilter.tint(AppTheme.getTokensNew().icon.primary),
    )
}

/**
 * Thin accessors for the removal flag. They read and write MutableState.value, so a write triggers
 * recomposition of readers such as the AnimatedVisibility above.
 */
private fun MutableState<Boolean>.isVisible() = this.value

private fun MutableState<Boolean>.updateVisible(visible: Boolean) {
    this.value = visible
}

// Smaller horizontal margin for the mini calculator on small size variants
private val SizeVariant.miniCalcHorizontalMargin: Dp
    /**
     * The getter is composable because it reads theme dimensions, so only composable code can call
     * it, such as the Calculator call above.
     */
    @Composable
    get() =
        if (isSmallVariant) {
            AppTheme.getDimens().spacingS
        } else {
            AppTheme.getDimens().spacingM
        }

@Composable
@AppThemePreview
private fun SavingsPortfolioListPreview() {
    // Worked value: contributionAmount and minValue are both 97, and the formatter turns
    // BigDecimal 97 into "97" plus "%", giving "97%".
    val state =
        InvestmentPlanListViewState(
            id = "",
            detailsViewState =
                SavingsPortfolioDetailsViewState(
                    missingDataText = "5Y Return",
                    returnValue = ReturnValue.Positive("9.79%"),
                    riskScore = RiskScore.Medium(4),
                    riskCount = 5,
                    ratingHeader = "Rating",
                    viewState =
                        SavingsPortfolioEtfNameViewState(
                            fullTitle = "Vanguard FTSE All-World UCITS ETF (USD)",
                            nameType = SavingsPortfolioEtfNameType.DEFAULT,
                            largeTitle = "IUSA.DE",
                            smallTitle = "",
                        ),
                    content = SavingsPortfolioContent.Calculator,
                ),
            calculatorState =
                Calculator.State(
                    valueToInvest = "",
                    contributionAmount = BigDecimal.valueOf(97L),
                    onResetToMinAmountClicked = { },
                    onIncreaseClicked = { },
                    onDecreaseClicked = { },
                    onContributionAmountValueChanged = { },
                    hideValueToInvest = false,
                    keepValueToInvestVisibleOnEmpty = true,
                    valueFormatter = { it.toPlainString() + "%" },
                    minValue = BigDecimal.valueOf(97L),
                    lowestAllowedValue = BigDecimal.valueOf(5L),
                    longPressInterpolator = LongPressInterpolator,
                    stepValue = BigDecimal.ONE,
                    type = Calculator.Type.ENABLED,
                ),
            variant = SizeVariant.NORMAL,
        )
    AppThemePreview {
        // The secondary background behind both rows contrasts with each row's primary background.
        // Arrangement.spacedBy puts a spacingM gap between them.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(AppTheme.getDimens().spacingM),
            modifier =
                Modifier
                    .wrapContentHeight()
                    .background(AppTheme.getTokensNew().background.secondary),
        ) {
            InvestmentPlanList(
                viewState = state,
                onItemClicked = { },
                onRemoveFundItem = { },
                onRemoveAnimationStarted = { },
            )
            // Here copy changes only the variant, so this row differs from the first only in what
            // SMALL changes: the calculator margin and the details' size variant.
            InvestmentPlanList(
                viewState = state.copy(variant = SizeVariant.SMALL),
                onItemClicked = { },
                onRemoveFundItem = { },
                onRemoveAnimationStarted = { },
            )
        }
    }
}
