/*
 * Wraps the Material button for this design system by picking its colors, border and elevation
 * from ButtonType, ButtonElevationMode and AppTheme. The enabled flag decides which border color
 * is used, while Material switches between the enabled and disabled background colors. Clicks are
 * throttled: a remembered timestamp lets the caller's onClick run only if at least 400 ms have
 * passed since the last accepted click. The private lookup functions are composable because they
 * read AppTheme, so they can only be called during composition, as ButtonBase does.
 */
package com.pelvonex.designsystem.profit.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme

@Composable
internal fun ButtonBase(
    onClick: () -> Unit,
    type: ButtonType,
    elevation: ButtonElevationMode,
    enabled: Boolean,
    contentPadding: PaddingValues,
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    content: @Composable () -> Unit
){
    val backgroundColor = getBackgroundColor(type = type)
    val backgroundColorDisabled = getBackgroundColorDisabled(type = type)
    var borderColor = getBorderColor(type = type)
    val borderColorDisabled = getBorderColorDisabled(type = type)
    val _elevation = getElevation(mode = elevation)
    // Starts at 0, so the first click always passes the check; remember keeps the timestamp across
    // recompositions.
    val lastClickTime = remember { mutableStateOf(0L) }
    borderColor = if (enabled) borderColor else borderColorDisabled
    // For every type except SECONDARY both border lookups return null, so no BorderStroke is built
    // and the button has no border.
    val border = borderColor?.let { BorderStroke(width = AppTheme.dimens.borderWidth, color = it) }
    val shape = RoundedCornerShape(size = AppTheme.dimens.cornerRadius)
    androidx.compose.material.Button(
        onClick = {
            // Ignore clicks that come within 400 ms of the previous accepted one.
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime.lastClickTime >= 400L) {
                // Only accepted clicks move the timestamp: a click at 1000 is accepted, one at
                // 1300 is ignored (300 < 400), and one at 1400 is accepted because 1400 - 1000 =
                // 400.
                lastClickTime.lastClickTime = currentTime
                onClick()
            }
        },
        modifier = modifier.testTag("Button"),
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = androidx.compose.material.ButtonDefaults.elevation(
            defaultElevation = _elevation,
            pressedElevation = _elevation,
            focusedElevation = _elevation,
            hoveredElevation = _elevation,
            disabledElevation = _elevation
        ),
        shape = shape,
        colors = androidx.compose.material.ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = backgroundColorDisabled,
        ),
        border = border,
        contentPadding = contentPadding
    ) {
        content()
    }
}

/**
 * Lets the click handler read and write the remembered MutableState by name; it only forwards to
 * value.
 */
private var MutableState<Long>.lastClickTime: Long
    get() = value
    set(value) { this.value = value }

@Composable
private fun getBackgroundColor(type: ButtonType): Color = when(type){
    ButtonType.PRIMARY -> AppTheme.components.primaryBackgroundColor
    ButtonType.SECONDARY -> AppTheme.components.secondaryBackgroundColor
    ButtonType.GHOST -> AppTheme.components.ghostBackgroundColor
    ButtonType.SPECIAL -> AppTheme.components.specialBackgroundColor
}

@Composable
private fun getBackgroundColorDisabled(type: ButtonType): Color = when(type){
    ButtonType.PRIMARY -> AppTheme.components.primaryDisabledBackgroundColor
    ButtonType.SECONDARY -> AppTheme.components.secondaryBackgroundColor
    ButtonType.GHOST -> AppTheme.components.ghostBackgroundColor
    ButtonType.SPECIAL -> AppTheme.components.specialDisabledBackgroundColor
}

@Composable
private fun getBorderColor(type: ButtonType): Color? = when(type){
    ButtonType.SECONDARY -> AppTheme.components.secondaryBorderColor
    ButtonType.PRIMARY -> null
    ButtonType.GHOST -> null
    ButtonType.SPECIAL -> null
}

@Composable
private fun getBorderColorDisabled(type: ButtonType): Color? = when(type){
    ButtonType.SECONDARY -> AppTheme.components.secondaryDisabledBorderColor
    ButtonType.PRIMARY -> null
    ButtonType.GHOST -> null
    ButtonType.SPECIAL -> null
}

@Composable
private fun getElevation(mode: ButtonElevationMode) = when(mode){
    is ButtonElevationMode.Constant -> mode.elevation
    ButtonElevationMode.Zero -> 0.dp
}
