package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.layout.A
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditionalNotNull
import com.pelvonex.designsystem.profit.input.DecimalFormatter
import com.pelvonex.designsystem.profit.input.DecimalInputFilter
import com.pelvonex.designsystem.profit.input.DecimalVisualTransformation
import com.pelvonex.designsystem.profit.utils.text.rememberFontAutoSizer

@Composable
private fun InputWithSuffix(
    enabled: Boolean,
    readOnly: Boolean,
    prefix: String,
    suffix: String?,
    formatter: DecimalFormatter,
    userInput: Stepper.UserInput?,
    value: BigDecimalWrapper,
    placeholder: String?,
    onInputChanged: (String) -> Unit,
    onInputDone: (BigDecimalWrapper) -> Unit,
    onTextChanged: (TextFieldValue, MutableState<BigDecimalWrapper>) -> Unit,
    focusRequester: FocusRequesterWrapper,
    size: Stepper.Size
) {
    val density = LocalDensity.current
    val textColor =
        if (enabled) AppTheme.getTokensNew().text.primary else AppTheme.getTokensNew().text.disabled
    val prefixAndSuffixTextColor =
        if (enabled) AppTheme.getTokensNew().text.secondary else AppTheme.getTokensNew().text.disabled
    val textStyle = when (size) {
        Stepper.Size.M -> AppTheme.getTypographyNew().valueM.copy(color = textColor)

        Stepper.Size.L, Stepper.Size.XL -> AppTheme.getTypographyNew().valueL.copy(color = textColor)
    }
    val prefixAndSuffixStyle = when (size) {
        Stepper.Size.M -> AppTheme.getTypographyNew().placeholderM
        Stepper.Size.L, Stepper.Size.XL -> AppTheme.getTypographyNew().placeholderL
    }


    val autoSizer = rememberFontAutoSizer(style = textStyle)

    val visualTransformation =
        remember(prefix, suffix, formatter) { DecimalVisualTransformation(prefix, null, formatter) }

    val inputFilter: DecimalInputFilter? = remember(userInput?.config, formatter) {
        userInput?.config?.let { config ->
            DecimalInputFilter(config, formatter)
        }
    }

    // Rebuilt from the current value whenever the focus requester's counter changes.
    val textFieldValue = remember(focusRequester.requestCount.longValue) {
        val text = value.formatValue(formatter)
        mutableStateOf(TextFieldValue(text, TextRange(text.length)))
    }
    // Last value taken from the caller. Focus loss hands it to onTextChanged for updating, and any
    // keyboard action reports it.
    val syncWrapper = remember { mutableStateOf(value) }

    // Only a change in the numeric value rewrites the text, so a new wrapper holding the same
    // number keeps what the user is typing.
    DisposableEffect(value) {
        if (value.value != syncWrapper.value.value) {
            syncWrapper.value = value
            textFieldValue.value =
                textFieldValue.value.copy(value.formatValue(formatter))
        }
        onDispose { }
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.getDimens().spacing),
        verticalAlignment = Alignment.l(),
    ) {
        BoxWithConstraints(
            modifier = Modifier
                .weight(1f, fill = false)
                .conditionalNotNull(suffix) { alignByBaseline() }
        ) {

            val maxWidthPx = with(density) {
                this@BoxWithConstraints.maxWidth.toPx()
            }.toInt()
            // The placeholder shows only when one is given and the raw text is empty.
            val isLabelShowing =
                placeholder != null && textFieldValue.value.annotatedString.text.isEmpty()
            val label = if (isLabelShowing) {
                placeholder ?: ""
            } else {
                // Measures the text as it is drawn, with prefix and formatting, so the chosen size
                // fits the visible width.
                visualTransformation.filter(textFieldValue.value.annotatedString).text.text
            }
            // Shrinks the font until the label fits maxWidthPx; the placeholder uses the same size
            // so the two match.
            val optimalFontSize = autoSizer.autoSize(label, maxWidthPx)

            BasicTextField(
                value = textFieldValue.value,
                onValueChange = { newValue ->
                    if (userInput != null) {
                        textFieldValue.value = newValue
                        onInputChanged(newValue.text)
                    }
                },
                modifier = Modifier
                    .A(AppTheme.getDimens().spacing)
                    .conditionalNotNull(userInput) {
                        // The typed text is committed only when focus leaves the field.
                        onFocusChanged { focusState ->
                            if (!focusState.isFocused) {
                                onTextChanged(textFieldValue.value, syncWrapper)
                            }
                        }
                    }
                    .focusRequester(focusRequester.focusRequester)
                    .testTag("StepperValue"),
                enabled = enabled && userInput != null,
                readOnly = readOnly || userInput == null,
                textStyle = textStyle.withFontSize(optimalFontSize),
                keyboardOptions = keyboardOptions,
                keyboardActions = KeyboardActions(
                    onAny = { onInputDone(syncWrapper.value) }),
                singleLine = false,
                visualTransformation = visualTransformation,
                cursorBrush = SolidColor(
                    AppTheme.getTokensNew().text.primary
                ),
                decorationBox = { innerTextField ->
                    Box {
                        if (isLabelShowing) {
                            Text(
                                text = placeholder ?: "",
                                style = prefixAndSuffixStyle.withFontSize(optimalFontSize),
                                color = prefixAndSuffixTextColor,
                            )
                        }
                        // Drawn after the placeholder, so the text field sits above it.
                        innerTextField()
                    }
                },
            )

        }
        suffix?.let {
            Text(
                text = suffix,
                modifier = Modifier.testTag("StepperSuffix").alignByBaseline(),
                color = textColor,
                maxLines = 1,
                style = AppTheme.getTypographyNew().suffix,
            )
        }
    }
}


/**
 * Built once at file level and shared by every stepper.
 */
private val keyboardOptions = KeyboardOptions.Default.copy(
    keyboardType = KeyboardType.b(),
    imeAction = ImeAction.b()
)
