/*
 * Draws one fund card that can be selected. The selected flag picks the background and border
 * colors from theme tokens, and each change animates to the new color. A tap detector turns each
 * touch into press, release or cancel interactions in an interaction source that the card shares
 * with its details content, so that content can show a pressed state. A finished tap calls the
 * details' secondary action. Private helpers map the flag to colors and scale press positions, and
 * a preview shows three cards.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.size.SizeVariant
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.RiskScore
import com.pelvonex.savingsportfolio.ui.allocation.compose.SavingsPortfolioContent
import com.pelvonex.savingsportfolio.ui.allocation.compose.SavingsPortfolioDetails
import com.pelvonex.savingsportfolio.ui.allocation.compose.SavingsPortfolioDetailsViewState
import com.pelvonex.savingsportfolio.ui.common.compose.SavingsPortfolioEtfNameType
import com.pelvonex.savingsportfolio.ui.common.compose.SavingsPortfolioEtfNameViewState
import com.pelvonex.xui.compose.AppThemePreview

import java.util.concurrent.CancellationException

/**
 * The card wraps SavingsPortfolioDetails with the same details, selected flag and size, so the box
 * itself only adds framing, color and gesture handling.
 */
@Composable
fun SavingsPortfolioBox(
    viewState: SavingsPortfolioBoxViewState,
    selected: Boolean,
    size: SizeVariant,
    modifier: Modifier = Modifier,
) {
    // Read through .value in the Card call, so when selected flips the background moves from its
    // current color toward the new token color instead of jumping.
    val backgroundColor = animateColorAsState(
        targetValue = toCardBackgroundColor(selected = selected),
        label = "backgroundColor"
    )

    val borderColor = animateColorAsState(
        targetValue = toBorderColor(selected = selected),
        label = "borderColor"
    )

    // Remembered so one instance survives recomposition; the pointer handler emits into it and
    // SavingsPortfolioDetails reads it, so both must hold the same object.
    val interactionSource = remember { MutableInteractionSource() }
    // pointerInput is keyed on Unit and never restarts, so its lambda would keep the first action
    // it captured; reading this state makes onTap call the latest secondaryAction.
    val currentOnTap by rememberUpdatedState(viewState.details.secondaryAction)

    Card(
        elevation = 0.dp,
        backgroundColor = backgroundColor.value,
        modifier =
            modifier
                .padding(vertical = AppTheme.dimens.verticalPadding)
                .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
                // Presses are forwarded to the details content through the shared interaction source
                .pointerInput(Unit) {
                    // onPress runs for every touch, while onTap runs only when the press ends as a
                    // tap.
                    detectTapGestures(
                        onPress = { offset ->
                            val press = PressInteraction.Press(offset.scaleOffset())
                            interactionSource.emit(press)
                            val hasBeenReleased = try {
                                // Returns true when the pointer is lifted and false when the
                                // gesture is cancelled.
                                tryAwaitRelease()
                            } catch (_: CancellationException) {
                                // Cancellation while waiting is treated as a cancelled press, so a
                                // Cancel is still emitted below and the earlier Press is not left
                                // open.
                                false
                            }
                            val interaction = if (hasBeenReleased) {
                                // Release and Cancel both carry the original Press, so collectors
                                // can match them to the press they recorded.
                                PressInteraction.Release(press)
                            } else {
                                PressInteraction.Cancel(press)
                            }
                            interactionSource.emit(interaction)
                        },
                        onTap = { currentOnTap?.invoke() },
                    )
                }
                .border(
                    width = AppTheme.dimens.borderWidth,
                    color = borderColor.value,
                    shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
                )
    ) {
        // Medium padding inside the full-width card keeps the details clear of the border drawn on
        // the card.
        SavingsPortfolioDetails(
            viewState = viewState.details,
            selected = selected,
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = AppTheme.dimens.spacingMedium),
            variant = size,
            interactionSource = interactionSource
        )
    }
}

/**
 * Composable because it reads AppTheme tokens; its result is the target value for the background
 * animation.
 */
@Composable
private fun toCardBackgroundColor(selected: Boolean): Color {
    val tokens = AppTheme.tokensNew
    return if (selected) tokens.selectedCard.color else tokens.defaultCard.color
}

/**
 * Gives the target value for the border animation, using the selected or unselected border token.
 */
@Composable
private fun toBorderColor(selected: Boolean): Color {
    val tokens = AppTheme.tokensNew
    return if (selected) tokens.border.selected else tokens.border.unselected
}

/**
 * x is divided by 8 and y by 3, so a press at (80, 30) is reported at (10, 10); this is float
 * division, so fractions are kept.
 */
private fun Offset.scaleOffset(): Offset = Offset(this.x / 8, this.y / 3)

/**
 * Preview data only; both content callbacks are empty, so nothing happens when the preview is
 * tapped.
 */
@AppThemePreview
@Composable
private fun SavingsPortfolioBoxPreview() {
    val etfNameViewState =
        SavingsPortfolioEtfNameViewState(
            text = "Vanguard FTSE All-World UCITS ETF (USD)",
            type = SavingsPortfolioEtfNameType.DEFAULT,
            subtitleFirstPart = "ACC EUR"
        )
    val viewState =
        SavingsPortfolioBoxViewState(
            details =
                SavingsPortfolioDetailsViewState(
                    returnRateLabel = "5-letnia stopa zwrotu",
                    returnRateValue = ReturnValue.Positive("9.79%"),
                    riskScore = RiskScore.Medium(4),
                    ratingStars = 5,
                    ratingLabel = "Morningstar Rating",
                    etfNameViewState = etfNameViewState,
                    content = SavingsPortfolioContent.Button({}, {})
                )
        )

    AppThemePreview {
        Column(
            modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
            horizontalAlignment = Alignment.Start
        ) {
            SavingsPortfolioBox(viewState = viewState, selected = true, size = SizeVariant.NORMAL)
            SavingsPortfolioBox(viewState = viewState, selected = false, size = SizeVariant.NORMAL)
            // Same view state as the second card, with a subtitleSecondPart added to show how a
            // long second subtitle lays out when unselected.
            SavingsPortfolioBox(
                viewState = viewState.copy(
                    details = viewState.details.copy(
                        etfNameViewState = etfNameViewState.copy(
                            subtitleSecondPart = "Invests in companies from Pacific region developed countries, excluding Japan"
                        )
                    )
                ), selected = false, size = SizeVariant.NORMAL
            )
        }
    }
}
