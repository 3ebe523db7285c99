/*
 * PIN entry built on one BasicTextField whose decoration box draws a row of cells in place of the
 * text. The caller owns the pin string. Each edit is filtered to digits, cut to pinLength and
 * passed up only when it differs, and the caret is always set to the end. Each PinInputCell picks
 * its border from the error, cursor and idle states, and animates in pinInputLambda when it is
 * filled.
 */
package com.pelvonex.eWallet.ui.common.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme

/**
 * A PIN entry of [pinLength] cells. Only digits are taken, and no more than [pinLength] of them;
 * each entered digit shows as a dot, and the cell where the next digit goes shows the blinking
 * cursor while the field has focus. [showError] draws every cell's border in the error colour.
 */
@Composable
fun PinInput(
    pin: String,
    onValueChange: (String) -> Unit,
    showError: Boolean,
    pinLength: Int,
    modifier: Modifier = Modifier,
) {
    // The same source is handed to the text field, so focus read here decides where the cursor
    // cell is drawn.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The selection is rebuilt at pin.length on each recomposition, so the caret cannot move
    // inside the PIN. Example with pinLength 4 and pin "12": typing "a" gives "12a", which filters
    // back to "12" and sends nothing. Typing "3" sends "123", and pasting "123456" sends "1234".
    BasicTextField(
        value = TextFieldValue(pin, selection = TextRange(pin.length)),
        onValueChange = { newValue ->
            val digits = newValue.text.filter { it.isDigit() }.take(pinLength)
            if (digits != pin) onValueChange(digits)
        },
        modifier = modifier.testTag("PinInput"),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        singleLine = true,
        interactionSource = interactionSource,
        decorationBox = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingS),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Cells below pin.length are filled, and the cell at pin.length gets the cursor; a
                // full PIN, whose length equals pinLength, therefore shows no cursor.
                repeat(pinLength) { index ->
                    PinInputCell(
                        filled = index < pin.length,
                        showCursor = isFocused && index == pin.length,
                        showError = showError,
                    )
                }
            }
        },
    )
}

@Composable
private fun PinInputCell(filled: Boolean, showCursor: Boolean, showError: Boolean) {
    val shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
    // Error wins over focus: with showError set, the cursor cell still gets the error border.
    val borderColor = when {
        showError -> AppTheme.tokensNew.error.border
        showCursor -> AppTheme.tokensNew.border.focused
        else -> AppTheme.tokensNew.border.enabled
    }
    Box(
        modifier = Modifier
            .size(width = 48.dp, height = 56.dp)
            .background(AppTheme.tokensNew.surface.background, shape)
            .border(AppTheme.dimens.borderWidth, borderColor, shape),
        contentAlignment = Alignment.Center,
    ) {
        AnimatedVisibility(visible = filled, content = pinInputLambda)
        if (showCursor) {
            // The cursor takes its height in pixels, converted from 24 dp with the current
            // density.
            TextFieldCursor(height = with(LocalDensity.current) { 24.dp.toPx() })
        }
    }
}

/**
 * The dot that stands for one entered digit.
 */
@Composable
internal fun PinInputDot() {
    Box(
        modifier = Modifier
            .size(12.dp)
            .background(AppTheme.tokensNew.text.primary, CircleShape),
    )
}
