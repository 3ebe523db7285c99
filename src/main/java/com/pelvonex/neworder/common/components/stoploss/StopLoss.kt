package com.pelvonex.neworder.common.components.stoploss

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.Stepper
import com.pelvonex.designsystem.profit.componentsnew.CheckboxNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNewCore
import com.pelvonex.designsystem.profit.input.DecimalFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.common.components.input.DoubleValueInput
import com.pelvonex.neworder.common.components.togglerow.ToggleRow
import com.pelvonex.xui.compose.lokaliseString
import java.math.BigDecimal

/**
 * Композабл для отображения информации о стоп-лоссе с поддержкой переключения состояния
 * 
 * Особенности:
 * - Опция трейлинг-стопа с чекбоксом
 * - Анимированное изменение размера контента при переключении
 * 
 * @param isChecked состояние переключателя стоп-лосса
 * @param value текущее значение стоп-лосса
 * @param secondaryValue вторичное значение
 * @param isValueValid валидность введенного значения
 * @param interpolator интерполятор для значений с шагом
 * @param formatter форматтер для числовых значений
 * @param isToggleEnabled возможность переключения состояния
 * @param isPrimaryEnabled возможность изменения primary значения
 * @param isSecondaryEnabled возможность изменения secondary значения
 * @param primaryLabel текст метки для primary значения
 * @param secondaryLabel текст метки для secondary значения
 * @param precision точность отображения числовых значений
 * @param suffix суффикс для отображения значения
 * @param showTrailingStop показывать ли опцию трейлинг-стопа
 * @param isTrailingStopChecked состояние переключателя трейлинг-стопа
 * @param onValueChanged лямбда при изменении значения (передает [BigDecimal])
 * @param onFocusChange лямбда при изменении фокуса поля ввода (передает [Boolean])
 * @param onToggle лямбда при переключении состояния стоп-лосса (передает [Boolean])
 * @param onToggleTrailingStop лямбда при переключении трейлинг-стопа (передает [Boolean])
 * @param modifier модификатор композабла [Modifier]
 */

@Composable
fun StopLoss(
    isChecked: Boolean,
    value: BigDecimal?,
    secondaryValue: String,
    isValueValid: Boolean,
    interpolator: Stepper.IValueInterpolator,
    formatter: DecimalFormatter,
    isToggleEnabled: Boolean,
    isPrimaryEnabled: Boolean,
    isSecondaryEnabled: Boolean,
    primaryLabel: String,
    secondaryLabel: String,
    precision: Int,
    suffix: String?,
    showTrailingStop: Boolean,
    isTrailingStopChecked: Boolean,
    onValueChanged: (BigDecimal) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onToggle: (Boolean) -> Unit,
    onToggleTrailingStop: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // animateContentSize sits on the column that holds the conditional content, so flipping
    // isChecked animates the height change. Moving it onto an inner element would make the content
    // appear and vanish without animation.
    Column(
        modifier = modifier
            .animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingM),
        horizontalAlignment = Alignment.Start
    ) {
        // The toggle is controlled: it shows isChecked, and onToggle only reports the requested
        // state. The row changes only once the caller passes the new isChecked back. The test tag
        // strings in this file are used to find nodes in UI tests, so renaming them breaks those
        // lookups.
        ToggleRow(
            label = lokaliseString(R.string.cv),
            checked = isChecked,
            enabled = isToggleEnabled,
            onCheckedChanged = onToggle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppTheme.dimens.spacingM)
                .testTag("StopLossToggle")
        )
        
        // When unchecked, StopLossContent leaves composition, and anything it remembers internally
        // is discarded. The value itself stays with the caller, because it is passed in.
        if (isChecked) {
            StopLossContent(
                decimal = value,
                secondaryValue = secondaryValue,
                isValueValid = isValueValid,
                interpolator = interpolator,
                formatter = formatter,
                isPrimaryEnabled = isPrimaryEnabled,
                isSecondaryEnabled = isSecondaryEnabled,
                primaryLabel = primaryLabel,
                secondaryLabel = secondaryLabel,
                precision = precision,
                suffix = suffix,
                showTrailingStop = showTrailingStop,
                isTrailingStopChecked = isTrailingStopChecked,
                onValueChanged = onValueChanged,
                onFocusChange = onFocusChange,
                onTrailingStopToggle = onToggleTrailingStop
            )
        }
    }
}

/**
 * Внутренний композабл для отображения контента стоп-лосса:
 * [DoubleValueInput] для ввода значения, плюс опциональный трейлинг-стоп
 */
@Composable
private fun StopLossContent(
    decimal: BigDecimal?,
    secondaryValue: String,
    isValueValid: Boolean,
    interpolator: Stepper.IValueInterpolator,
    formatter: DecimalFormatter,
    isPrimaryEnabled: Boolean,
    isSecondaryEnabled: Boolean,
    primaryLabel: String,
    secondaryLabel: String,
    precision: Int,
    suffix: String?,
    showTrailingStop: Boolean,
    isTrailingStopChecked: Boolean,
    onValueChanged: (BigDecimal) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onTrailingStopToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // spacingS groups the input and trailing-stop row more tightly than the spacingM used between
    // the toggle and this block.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingS),
        horizontalAlignment = Alignment.Start
    ) {
        // decimal may be null, meaning no stop-loss value yet, while onValueChanged always
        // delivers a non-null BigDecimal. Validity is decided by the caller and only passed in as
        // isValueValid.
        DoubleValueInput(
            decimal = decimal,
            secondaryValue = secondaryValue,
            hasSwitch = isSecondaryEnabled,
            interpolator = interpolator,
            formatter = formatter,
            isEnabled = isPrimaryEnabled,
            isReadOnly = false,
            primaryLabel = primaryLabel,
            secondaryLabel = secondaryLabel,
            digits = precision,
            errorMessage = if (isValueValid) null else "",
            suffix = suffix,
            onValueChanged = onValueChanged,
            onFocusChange = onFocusChange,
            modifier = Modifier.testTag("StopLossInput")
        )
        
        // The row is hidden by showTrailingStop alone. isTrailingStopChecked is not reset here, so
        // the caller decides what a hidden but checked trailing stop means.
        if (showTrailingStop) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the title all width left after the checkbox. The checkbox
                // therefore stays at the end edge, and a long title wraps instead of pushing it
                // out.
                valueTextNewCore(
                    text = lokaliseString(R.string.ev),
                    size = ValueTextNew.Size.M,
                    modifier = Modifier
                        .weight(1f)
                        .testTag("TrailingStopTitle")
                )

                CheckboxNew(
                    checked = isTrailingStopChecked,
                    onCheckedChange = onTrailingStopToggle,
                    modifier = Modifier.testTag("TrailingStopCheckbox")
                )
            }
        }
    }
}
