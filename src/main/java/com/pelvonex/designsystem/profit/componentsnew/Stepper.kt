/*
 * Renders a numeric stepper: a bordered row with an optional leading slot and divider, then a
 * minus button, a central numeric input and a plus button, with any helper texts stacked below.
 * The `state` value sets the enabled and read-only flags, and these decide which buttons and click
 * handlers are active. Focus reported by the input drives the border width and colour. Each
 * button, value click and helper-tag click clears focus before calling the caller's callback, so
 * the input loses focus first. The current focus, and whether the input was ever focused, are kept
 * in saveable state so they survive recreation.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.input.DecimalFormatter
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Decimal keypad with a Done action key in place of the default keyboard.
 */
private val keyboardOptions: KeyboardOptions =
    KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Decimal,
        imeAction = ImeAction.Done,
    )

/**
 * Holds no number of its own: steps, typed changes and Done are only reported through callbacks,
 * so the caller must pass a new `value` to show any change.
 */
@Suppress("LongParameterList", "LongMethod", "CyclomaticComplexMethod")
@Composable
internal fun StepperInternal(
    value: BigDecimalWrapper,
    size: Stepper.Size,
    onMinusClick: (BigDecimal) -> Unit,
    onMinusLongClick: (BigDecimal) -> Unit,
    onPlusClick: (BigDecimal) -> Unit,
    onPlusLongClick: (BigDecimal) -> Unit,
    transformValueText: Stepper.IValueInterpolator,
    decimalFormatter: DecimalFormatter,
    modifier: Modifier,
    leading: Stepper.Leading? = null,
    onValueClick: ((BigDecimal) -> Unit)? = null,
    onLeadingClicked: (() -> Unit)? = null,
    userInput: Stepper.UserInput? = null,
    state: Stepper.State = Stepper.State.ENABLED,
    isMinusEnabled: Boolean = true,
    isPlusEnabled: Boolean = true,
    helperText: ImmutableList<HelperText.Data> = persistentListOf(),
    label: String? = null,
    placeholder: String? = null,
    description: String? = null,
    suffix: String? = null,
    decrementContentDescription: ((BigDecimal) -> String)? = null,
    incrementContentDescription: ((BigDecimal) -> String)? = null,
) {
    // Wrapping in `rememberUpdatedState` lets the click and focus lambdas built below read the
    // focus manager from the latest composition.
    val focusManager by rememberUpdatedState(LocalFocusManager.current)

    // Becomes true the first time the input gains focus and is never reset here; it keeps an early
    // unfocused event from being reported as a loss of focus.
    var wasFocused by rememberSaveable { mutableStateOf(false) }
    // Mirrors the input's focus and feeds both the border width and the border colour.
    var focused by rememberSaveable { mutableStateOf(false) }

    // DISABLED turns everything off, while READ_ONLY stays enabled but blocks the buttons and the
    // leading click; ERROR stays fully editable.
    val enabled = state != Stepper.State.DISABLED
    val readOnly = state == Stepper.State.READ_ONLY

    val shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
    val backgroundColor = getBackgroundColor(state)
    val borderWidth = getBorderWidth(focused, readOnly)
    val finalSize = getFinalSize(leading, size)

    Column(
        modifier = modifier.testTag("Stepper"),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.columnSpacing),
    ) {
        Row(
            modifier = Modifier
                .background(backgroundColor, shape)
                .border(borderWidth, getBorderColor(state, focused), shape)
                .height(finalSize.getHeight()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading slot and its divider appear only when `leading` is given; in read-only
            // mode the slot is still drawn but gets no click handler.
            if (leading != null) {
                renderLeading(
                    enabled = enabled,
                    leading = leading,
                    onClick = if (!readOnly) onLeadingClicked else null,
                    modifier = Modifier.fillMaxHeight(),
                )
                // Divider between the leading slot and the minus icon.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(AppTheme.dimens.dividerWidth)
                        .padding(vertical = AppTheme.dimens.dividerWidth)
                        .background(state.getLeadingBorderColor()),
                )
            }

            // Clickable only when the state is neither DISABLED nor READ_ONLY and `isMinusEnabled`
            // is true; for example, ERROR with `isMinusEnabled` true leaves it active.
            StepperIcon(
                value = value,
                size = finalSize,
                type = StepperIcon.Type.MINUS,
                onClick = { decimal ->
                    focusManager.clearFocus()
                    onMinusClick(decimal)
                },
                onLongClick = { decimal ->
                    focusManager.clearFocus()
                    onMinusLongClick(decimal)
                },
                paramContentDescription = decrementContentDescription,
                enable = enabled && !readOnly && isMinusEnabled,
                transformValueText = transformValueText,
                modifier = Modifier.testTag("StepperMinus"),
            )

            // The `description` is dropped when the resolved size is M, while `componentSize`
            // receives the size as passed in, not `finalSize`; weight 1f lets the input fill the
            // space between the two icons.
            StepperInput(
                enabled = enabled,
                readOnlyWithColoredText = readOnly,
                value = value,
                label = label,
                placeholder = placeholder,
                description = if (finalSize != Stepper.Size.M) description else null,
                suffix = suffix,
                onClick = if (onValueClick != null) {
                    {
                        focusManager.clearFocus()
                        // When the wrapped value is null, focus is still cleared but
                        // `onValueClick` is not called.
                        value.value?.let(onValueClick)
                    }
                } else {
                    null
                },
                onFocusChanged = { decimal, isFocused ->
                    focused = isFocused
                    if (isFocused) {
                        // Set before reporting, so that a later loss of focus passes the
                        // `wasFocused` check and is forwarded.
                        wasFocused = true
                        userInput?.onFocusChanged?.invoke(decimal, true)
                    } else if (wasFocused) {
                        // Report losing focus only after the input has been focused once.
                        userInput?.onFocusChanged?.invoke(decimal, false)
                    }
                },
                onValueChanged = { decimal ->
                    if (value.value != decimal) {
                        // Only a value that differs from the current one is forwarded, so when the
                        // input reports the value it already shows, no callback fires.
                        userInput?.onValueChanged?.invoke(decimal)
                    }
                },
                userInput = userInput,
                decimalFormatter = decimalFormatter,
                onDone = { decimal ->
                    focusManager.clearFocus()
                    userInput?.onDone?.invoke(decimal)
                },
                componentSize = size,
                modifier = Modifier.weight(1f),
            )

            // Same rules as the minus button, gated by `isPlusEnabled` and reporting to the plus
            // callbacks.
            StepperIcon(
                value = value,
                size = finalSize,
                type = StepperIcon.Type.PLUS,
                onClick = { decimal ->
                    focusManager.clearFocus()
                    onPlusClick(decimal)
                },
                onLongClick = { decimal ->
                    focusManager.clearFocus()
                    onPlusLongClick(decimal)
                },
                paramContentDescription = incrementContentDescription,
                enable = enabled && !readOnly && isPlusEnabled,
                transformValueText = transformValueText,
                modifier = Modifier.testTag("StepperPlus"),
            )
        }

        // An entry's own state takes priority; otherwise its state comes from whether the stepper
        // is in ERROR and whether it is enabled.
        helperText.forEach {
            HelperText(
                text = it.text,
                state = it.state ?: stateOf(state == Stepper.State.ERROR, enabled),
                onTagClick = it.onTagClick?.let { callback ->
                    { index: Int ->
                        focusManager.clearFocus()
                        // The tapped tag index is passed on unchanged, after focus has been
                        // cleared.
                        callback(index)
                    }
                },
            )
        }
    }
}
