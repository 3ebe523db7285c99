package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.pelvonex.designsystem.profit.AppTheme
import java.math.BigDecimal

/**
 * Each val here is read as one shared instance, so every use gets the same lambda object.
 */
internal object ComposableSingletons {

    /**
     * All checkboxes but the last two read the one remembered state, so toggling the first box
     * updates the next two as well.
     */
    val lambda1: @Composable () -> Unit = {
        val checked = remember { mutableStateOf(false) }
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        ) {
            Checkbox(
                checked = checked.value,
                enabled = true,
                // Toggles the stored value regardless of the reported one
                onCheckedChange = { checked.value = !checked.value },
            )
            // Disabled, yet follows the first box's value.
            Checkbox(checked = checked.value, enabled = false)
            // Follows the shared value with indeterminate set.
            Checkbox(checked = checked.value, indeterminate = true)
            // Fixed to true, so these two stay checked whatever the first box does.
            Checkbox(checked = true, enabled = true)
            Checkbox(checked = true, enabled = false)
        }
    }

    /**
     * Every calculator starts at value 97, which equals minValue, inside the range 97 to 98. The
     * four positional lambdas do nothing, so nothing here writes a new value back.
     */
    val calculatorLambda: @Composable () -> Unit = {
        val longPressInterpolator = object : Calculator.LongPressInterpolator {}
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing),
        ) {
            // One interpolator built from the interface's default members is shared by all six
            // calculators. Currency is passed only here and in the last one.
            Calculator(
                state = Calculator.State(
                    "", BigDecimal.valueOf(97L), {}, {}, {}, {}, true, true,
                    maxValue = BigDecimal.valueOf(98L),
                    minValue = BigDecimal.valueOf(97L),
                    longPressInterpolator = longPressInterpolator,
                    currency = "PLN",
                    type = Calculator.Type.ENABLED,
                ),
                size = Calculator.Size.SMALL,
                spacing = AppTheme.dimens.itemSpacing,
            )
            // Identical to the first apart from type and having no currency, so any difference
            // comes from DISABLED.
            Calculator(
                state = Calculator.State(
                    "", BigDecimal.valueOf(97L), {}, {}, {}, {}, true, true,
                    maxValue = BigDecimal.valueOf(98L),
                    minValue = BigDecimal.valueOf(97L),
                    longPressInterpolator = longPressInterpolator,
                    type = Calculator.Type.DISABLED,
                ),
                size = Calculator.Size.SMALL,
                spacing = AppTheme.dimens.itemSpacing,
            )
            Calculator(
                state = Calculator.State(
                    "", BigDecimal.valueOf(97L), {}, {}, {}, {}, true, true,
                    maxValue = BigDecimal.valueOf(98L),
                    minValue = BigDecimal.valueOf(97L),
                    longPressInterpolator = longPressInterpolator,
                    type = Calculator.Type.ACTIVE,
                ),
                size = Calculator.Size.SMALL,
                spacing = AppTheme.dimens.itemSpacing,
            )
            Calculator(
                state = Calculator.State(
                    "", BigDecimal.valueOf(97L), {}, {}, {}, {}, true, true,
                    maxValue = BigDecimal.valueOf(98L),
                    minValue = BigDecimal.valueOf(97L),
                    longPressInterpolator = longPressInterpolator,
                    type = Calculator.Type.ERROR,
                ),
                size = Calculator.Size.SMALL,
                spacing = AppTheme.dimens.itemSpacing,
            )
            // Keeps the ENABLED type but sets readOnly, unlike the first.
            Calculator(
                state = Calculator.State(
                    "", BigDecimal.valueOf(97L), {}, {}, {}, {}, true, true,
                    maxValue = BigDecimal.valueOf(98L),
                    minValue = BigDecimal.valueOf(97L),
                    longPressInterpolator = longPressInterpolator,
                    type = Calculator.Type.ENABLED,
                ),
                size = Calculator.Size.SMALL,
                spacing = AppTheme.dimens.itemSpacing,
                readOnly = true,
            )
            // Matches the first in state but uses the default size and is readOnly.
            Calculator(
                state = Calculator.State(
                    "", BigDecimal.valueOf(97L), {}, {}, {}, {}, true, true,
                    maxValue = BigDecimal.valueOf(98L),
                    minValue = BigDecimal.valueOf(97L),
                    longPressInterpolator = longPressInterpolator,
                    currency = "PLN",
                    type = Calculator.Type.ENABLED,
                ),
                size = Calculator.Size.DEFAULT,
                spacing = AppTheme.dimens.itemSpacing,
                readOnly = true,
            )
        }
    }
}
