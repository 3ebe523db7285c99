/*
 * Shows a take-profit section made of a toggle row that is always shown, plus a value input shown
 * only while isChecked is true. The composable keeps no state of its own: the checked flag, the
 * value and every callback come from the caller. The input therefore appears only after the caller
 * handles onToggle and passes isChecked back as true.
 */
package com.pelvonex.neworder.common.components.takeprofit

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.Stepper
import com.pelvonex.designsystem.profit.input.DecimalFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.common.components.input.DoubleValueInput
import com.pelvonex.neworder.common.components.togglerow.ToggleRow
import com.pelvonex.xui.compose.lokaliseString

import java.math.BigDecimal

/**
 * Almost every parameter goes straight to ToggleRow or DoubleValueInput. precision becomes the
 * input's digits, and placeholder is never used in this body.
 */
@Composable
fun TakeProfit(
    isChecked: Boolean,
    value: BigDecimal?,
    secondaryValue: String,
    isSecondaryEnabled: Boolean,
    interpolator: Stepper.IValueInterpolator,
    formatter: DecimalFormatter,
    isToggleEnabled: Boolean,
    isInputEnabled: Boolean,
    isInputReadOnly: Boolean,
    primaryLabel: String,
    secondaryLabel: String,
    precision: Int,
    placeholder: String?,
    onValueChanged: (BigDecimal) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // animateContentSize animates the column's height when the input is added or removed, so
    // toggling grows or shrinks it smoothly.
    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium)
    ) {
        // The toggle's label is a localized string resource, and its test tag lets UI tests find
        // it.
        ToggleRow(
            lokaliseString(R.string.dv),
            isChecked,
            isToggleEnabled,
            onToggle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = AppTheme.dimens.spacingMedium
                )
                .testTag("TakeProfitToggle"),
        )
        // When unchecked, the input leaves composition entirely rather than being hidden, so
        // anything it remembered is discarded.
        if (isChecked) {
            // errorMessage is always null here, so this section never shows an input error.
            DoubleValueInput(
                decimal = value,
                secondaryValue = secondaryValue,
                hasSwitch = isSecondaryEnabled,
                interpolator = interpolator,
                formatter = formatter,
                isEnabled = isInputEnabled,
                isReadOnly = isInputReadOnly,
                primaryLabel = primaryLabel,
                secondaryLabel = secondaryLabel,
                digits = precision,
                errorMessage = null,
                onValueChanged = onValueChanged,
                modifier = Modifier.testTag("TakeProfitInput"),
                onFocusChange = onFocusChange,
            )
        }
    }
}
