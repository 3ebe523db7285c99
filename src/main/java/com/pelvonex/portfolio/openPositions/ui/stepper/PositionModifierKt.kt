/*
 * Lays out a position editor: a stepper and a danger-styled button in one row, with an optional
 * error message below. Every value and callback comes from PositionModifierViewState. The
 * composable only forwards them, apart from working out the button's enabled state from errorText
 * and buttonEnabled. The preview renders it with fixed sample state and a
 * PortfolioValueInterpolator that steps by one up to ten.
 */
package com.pelvonex.portfolio.openPositions.ui.stepper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.BigDecimalWrapper
import com.pelvonex.designsystem.profit.componentsnew.Stepper
import com.pelvonex.designsystem.profit.componentsnew.StepperInternal
import com.pelvonex.designsystem.profit.input.DecimalConfig
import com.pelvonex.xui.compose.XtbDecimalFormatter
import java.math.BigDecimal

/**
 * The modifier parameter applies only to the outer column. The stepper and button each build their
 * own modifier for weight and test tag.
 */
@Composable
fun PositionModifier(
    state: PositionModifierViewState,
    modifier: Modifier = Modifier
) {
    // The spacedBy arrangement puts the theme's extra-small spacing between the row and the error
    // text, and centres both horizontally.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXxs),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // Weights 2 and 1 give the stepper two thirds of the row width and the button one third.
        // Bottom alignment lines up their lower edges. The press callbacks feed the stepper's
        // long-click handlers, and stepperInterpolator is passed as transformValueText.
        Row(
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXs),
        ) {
            // STEPPER
            StepperInternal(
                // INPUTS / PARAMS
                value = BigDecimalWrapper(state.stepperValue),
                size = Stepper.Size.M,
                onMinusClick = state.onMinusClick,
                onMinusLongClick = state.onMinusPress,
                onPlusClick = state.onPlusClick,
                onPlusLongClick = state.onPlusPress,
                transformValueText = state.stepperInterpolator,
                decimalFormatter = state.decimalFormatter,
                userInput = state.userInput,
                modifier = Modifier
                    .weight(2F)
                    .testTag("PositionModifierStepper"),
                state = state.stepperState,
                isMinusEnabled = state.minusEnabled,
                isPlusEnabled = state.plusEnabled,
            )
            // BUTTON
            ButtonNew(
                text = state.buttonText,
                style = ButtonNew.Style.DANGER,
                size = ButtonNew.Size.M,
                onClick = state.onButtonClick,
                modifier = Modifier
                    .weight(1F)
                    .testTag("PositionModifierButton"),
                state = if (state.errorText != null) ButtonNew.State.DISABLED
                else if (state.buttonEnabled) ButtonNew.State.ENABLED else ButtonNew.State.DISABLED
            )
        }
        // ERROR TEXT
        val errorText = state.errorText
        // A non-null errorText also forces the button to DISABLED, whatever buttonEnabled says.
        // The message and the disabled button therefore always appear together. When errorText is
        // null, the column holds only the row.
        if (errorText != null) {
            Text(
                text = errorText,
                style = AppTheme.typography.bodySmall,
                color = AppTheme.tokens.errorText,
                modifier = Modifier.testTag("PositionModifierErrorText")
            )
        }
    }
}

/**
 * The click lambdas return constant values, and the press, release and button handlers do nothing,
 * so the preview shows layout and styling only.
 */
@Composable
private fun PositionModifierPreview() {
    ThemedContent {
        // With stepperValue one, no error text, and both stepper buttons and the action button
        // enabled, the preview shows the stepper at one beside an enabled CLOSE button and no
        // message below.
        PositionModifier(
            state = PositionModifierViewState(
                stepperValue = BigDecimal.ONE,
                onMinusClick = { BigDecimal.ZERO },
                onPlusClick = { BigDecimal.TEN },
                stepperInterpolator = PortfolioValueInterpolator(BigDecimal.ONE, BigDecimal.TEN),
                decimalFormatter = XtbDecimalFormatter(),
                userInput = Stepper.UserInput(config = DecimalConfig(null, 3)),
                stepperState = Stepper.State.ENABLED,
                minusEnabled = true,
                plusEnabled = true,
                onMinusPress = { },
                onPlusPress = { },
                onMinusRelease = { },
                onPlusRelease = { },
                buttonText = "CLOSE",
                buttonEnabled = true,
                onButtonClick = {},
                errorText = null
            )
        )
    }
}
