/*
 * Builds the stepper variant of an instrument's position list, where volume is closed by amount
 * rather than by picking rows. PositionsWithStepper maps StepperDetails and the instrument's
 * volume details into a PositionModifierViewState. addPositionsWithStepper emits the positions as
 * read-only table rows. The stepper state lives with the caller: clicks and presses send the same
 * callbacks, and the value, enablement and error come back through stepperDetails.
 */
package com.pelvonex.portfolio.openPositions.ui.positionsList

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.Stepper
import com.pelvonex.designsystem.profit.input.DecimalConfig
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.component.PositionRow
import com.pelvonex.portfolio.common.ui.model.AggregatedItem
import com.pelvonex.portfolio.common.ui.model.AggregatedItemDetails
import com.pelvonex.portfolio.common.ui.model.InstrumentDetails
import com.pelvonex.portfolio.common.ui.model.StepperDetails
import com.pelvonex.portfolio.openPositions.ui.stepper.PortfolioValueInterpolator
import com.pelvonex.portfolio.openPositions.ui.stepper.PositionModifier
import com.pelvonex.portfolio.openPositions.ui.stepper.PositionModifierViewState
import com.pelvonex.xui.compose.XtbDecimalFormatter
import com.pelvonex.xui.compose.lokaliseString
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList

/**
 * The volume stepper of a FIFO instrument and its sell button; the stepper runs from the step to
 * the aggregated volume.
 */
@Composable
internal fun PositionsWithStepper(
    stepperDetails: StepperDetails,
    openPositions: InstrumentDetails.OpenPositions,
    onClick: () -> Unit,
    onIncrement: (BigDecimal) -> Unit,
    onDecrement: (BigDecimal) -> Unit,
) {
    val volumeDetails = openPositions.volumeDetails
    // Remembered on step and aggregated volume, so the interpolator is rebuilt only when one of
    // them changes, not on each stepper value update.
    val interpolator = remember(volumeDetails.step, volumeDetails.aggregatedValue) {
        PortfolioValueInterpolator(volumeDetails.step, volumeDetails.aggregatedValue)
    }
    // Input decimals come from the step: a step of 0.010 strips to 0.01 with scale 2, so typed
    // values allow two decimals, and a step of 1 gives scale 0. The sell button needs both
    // isCloseAllowed and no stepper error. On error the stepper shows its ERROR state.
    PositionModifier(
        state = PositionModifierViewState(
            buttonText = lokaliseString(R.string.open_positions_sell),
            onButtonClick = onClick,
            stepperValue = stepperDetails.currentValue,
            onMinusClick = onDecrement,
            onMinusPress = onDecrement,
            onPlusClick = onIncrement,
            onPlusPress = onIncrement,
            stepperInterpolator = interpolator,
            userInput = Stepper.UserInput(config = DecimalConfig(null, volumeDetails.step.stripTrailingZeros().scale())),
            decimalFormatter = XtbDecimalFormatter(),
            minusEnabled = stepperDetails.isMinusEnabled,
            plusEnabled = stepperDetails.isPlusEnabled,
            stepperState = if (stepperDetails.isError) Stepper.State.ERROR else Stepper.State.ENABLED,
            buttonEnabled = openPositions.isCloseAllowed && !stepperDetails.isError,
        ),
        modifier = Modifier.padding(
            start = AppTheme.dimens.spacing,
            end = AppTheme.dimens.spacing,
            bottom = AppTheme.dimens.spacing,
        ),
    )
}

/**
 * Position rows of a FIFO instrument: they close only through the stepper, so they have neither
 * checkbox nor close icon.
 */
internal fun LazyListScope.addPositionsWithStepper(
    instrumentId: Int,
    instrumentDetails: InstrumentDetails.OpenPositions,
    items: ImmutableList<AggregatedItem>,
    onClicked: ((Long) -> Unit)?,
) {
    // Keys include the instrument id as well as the position id, so rows of several instruments
    // can share one lazy list without key clashes. Non-Position details draw nothing. The
    // remaining rows show only the table, the badge and the optional click.
    itemsIndexed(items, key = { _, item -> "position-$instrumentId-${item.id}" }) { _, position ->
        (position.details as? AggregatedItemDetails.Position)?.let { details ->
            PositionRow(
                tableDetails = positionTableDetails(position, details),
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.horizontalPadding,
                        end = AppTheme.dimens.horizontalPadding,
                        bottom = AppTheme.dimens.bottomPadding,
                    ).testTag("PortfolioRow${position.id}"),
                badge = position.badgeStyle?.let { PositionRow.Badge(text = position.badgeText, style = it) },
                onClick = onClicked?.let { { it(position.id) } },
            )
        }
    }
}
