package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.debounceClickable
import com.pelvonex.designsystem.profit.input.DecimalFormatter

private val keyboardOptions = KeyboardOptions.Default.copy(
    keyboardType = KeyboardType.Text,
    imeAction = ImeAction.Default
)

/**
 * A null wrapper passes a null value to the formatter rather than failing here.
 */
private fun BigDecimalWrapper?.toFormattedString(formatter: DecimalFormatter): String =
    formatter.format(this?.value)

@Composable
private fun getBackgroundColor(state: Stepper.State): Color {
    val surface = AppTheme.tokensNew.surface
    return when (state) {
        // READ_ONLY shares the disabled surface so it looks non-editable. ERROR falls through to
        // primary.
        Stepper.State.DISABLED, Stepper.State.READ_ONLY -> surface.disabled
        else -> surface.primary
    }
}

@Composable
private fun getBorderColor(state: Stepper.State, isFocused: Boolean): Color {
    val tokensNew = AppTheme.tokensNew
    // ERROR uses the error border whether focused or not. Focus only changes the border in
    // ENABLED.
    return when (state) {
        Stepper.State.DISABLED, Stepper.State.READ_ONLY -> tokensNew.borderActiveStrong.disabled
        Stepper.State.ERROR -> tokensNew.borderError.primary
        Stepper.State.ENABLED -> {
            val strong = tokensNew.borderActiveStrong
            if (isFocused) strong.focused else strong.enabled
        }
    }
}

@Composable
private fun StepperInput(
    isEnabled: Boolean,
    isFocused: Boolean,
    value: BigDecimalWrapper?,
    title: String,
    placeholder: String,
    subtitle: String?,
    suffix: String,
    onClick: () -> Unit,
    onValueChange: (BigDecimalWrapper?, Boolean) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    userInput: Stepper.UserInput,
    formatter: DecimalFormatter,
    onUserInputChange: (Stepper.UserInput) -> Unit,
    size: Stepper.Size,
    modifier: Modifier
) {
    // remember keeps one FocusRequester across recompositions. The same wrapper goes to
    // StepperInputField so that a click here can focus that field.
    val focusRequesterWrapper = remember { FocusRequesterWrapper(FocusRequester()) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            // The whole input is clickable only while enabled and not already focused
            .conditional(isEnabled && !isFocused) {
                Modifier.debounceClickable {
                    onClick()
                    // onClick runs before focus is requested, so the caller's handler sees the
                    // input still unfocused. Once focus arrives, isFocused turns true and the
                    // conditional above drops this click handler.
                    focusRequesterWrapper.requester.requestFocus()
                }
            }
            .wrapContentHeight()
            .testTag("StepperInput"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        StepperInputField(
            isEnabled,
            isFocused,
            title,
            placeholder,
            formatter,
            userInput,
            value,
            suffix,
            onFocusChange,
            onUserInputChange,
            onValueChange,
            focusRequesterWrapper,
            size
        )
        // Without a subtitle no text row is added. With one, it is cut to a single ellipsized
        // line.
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier.testTag("StepperSubtitle"),
                color = if (isEnabled) AppTheme.tokensNew.text.primary else AppTheme.tokensNew.text.disabled,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typographyNew.bodySmall
            )
        }
    }
}

@Composable
private fun getBorderWidth(isFocused: Boolean, isReadOnly: Boolean): Dp {
    val dimens = AppTheme.dimens
    // A read-only stepper always keeps the normal border width, even when focused.
    return if (isFocused && !isReadOnly) dimens.borderWidthFocused else dimens.borderWidth
}
