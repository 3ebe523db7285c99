/*
 * Renders a five-box numeric code entry in which one BasicTextField holds the whole string and its
 * decorationBox draws a box for each character position. A shared interaction source reports
 * focus, and only the box at index value.length is marked focused, which gives it the pressed
 * border and a blinking cursor. Background, border and text colours come from PinCode.State
 * through private extension helpers. The caller owns the value and any length limit, since
 * onValueChanged passes the raw text through unchanged. Focus is cleared once exactly five
 * characters are present.
 */
package com.pelvonex.withdrawals.ui.verificationCode

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.HelperText
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.xui.compose.AppThemePreview
import kotlinx.coroutines.withContext

/**
 * One 200 ms tween is shared by the digit fade-in and scale-out, so appearing and disappearing
 * take the same time.
 */
private val visibilitySpec = tween<Float>(durationMillis = 200)

/**
 * The cursor alpha is held at 1 from 0 to 499 ms and at 0 from 500 to 999 ms. This makes a hard
 * on/off blink rather than a fade, and infiniteRepeatable restarts the one-second cycle.
 */
private val cursorAnimationSpec =
    infiniteRepeatable<Float>(
        animation =
            keyframes {
                durationMillis = 1_000
                1f at 0
                1f at 499
                0f at 500
                0f at 999
            },
    )

@Composable
fun PinCode(
    value: String,
    onValueChanged: (String) -> Unit,
    state: PinCode.State,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    helperText: TextData? = null,
    autoFocus: Boolean = false,
) {
    val focusManager = LocalFocusManager.current
    // This requester is only used by the autoFocus effect below.
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    // isFocused picks which box shows as focused and also triggers the focus clearing at five
    // characters.
    val isFocused by interactionSource.collectIsFocusedAsState()
    Column(
        modifier = modifier.testTag("PinCode"),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BasicTextField(
            modifier = Modifier.focusRequester(focusRequester),
            value = TextFieldValue(value, selection = TextRange(value.length)),
            onValueChange = { onValueChanged(it.text) },
            readOnly = state.isDisabled(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            decorationBox = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
                ) {
                    // Box i shows value[i], or null once i reaches value.length. With "43" and
                    // focus, box 2 is marked focused. With five or more characters no index
                    // matches, and characters past the fifth are not drawn.
                    repeat(5) { index ->
                        PinInput(
                            char = value.getOrNull(index),
                            state = state,
                            focused = isFocused && index == value.length,
                            index = index,
                            onClick = onClick,
                        )
                    }
                }
            },
            interactionSource = interactionSource,
        )
        // The helper text takes the error style only in ERROR. ENABLED and DISABLED both use the
        // DISABLED helper style.
        if (helperText != null) {
            HelperText(
                text = helperText,
                state =
                    if (state == PinCode.State.ERROR) {
                        HelperText.State.ERROR
                    } else {
                        HelperText.State.DISABLED
                    },
            )
        }

        // The effect is only composed while autoFocus is set and the state is not DISABLED.
        // Turning disabled removes it.
        if (autoFocus && !state.isDisabled()) {
            // Because it is keyed on state, focus is requested again on each state change while
            // enabled, such as ERROR to ENABLED. Any exception from requestFocus is swallowed.
            LaunchedEffect(state) {
                try {
                    focusRequester.requestFocus()
                } catch (e: Exception) {
                    // A failed focus request is ignored
                }
            }
        }
        // This runs during composition whenever the length is exactly 5 and the field is focused.
        // Clearing focus turns isFocused false, which stops it firing again.
        if (value.length == 5 && isFocused) {
            focusManager.clearFocus()
        }
    }
}

@Composable
private fun PinCodePreview() {
    AppThemePreview {
        var value by remember { mutableStateOf("") }
        Column(
            modifier = Modifier.padding(AppTheme.dimens.padding).width(250.dp),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.padding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PinCode(
                value = value,
                onValueChanged = {
                    if (it.length <= 5) {
                        value = it
                    }
                },
                state = PinCode.State.ENABLED,
                helperText = TextData.Simple("7 Digit Verification Code"),
            )

            PinCode(
                value = "43421",
                onValueChanged = {},
                state = PinCode.State.ERROR,
                helperText = TextData.Simple("Incorrect Code, edit or resend"),
            )

            PinCode(
                value = "43",
                onValueChanged = {},
                state = PinCode.State.DISABLED,
                helperText = TextData.Simple("7 Digit Verification Code"),
            )

            PinCode(
                value = "6",
                onValueChanged = {},
                state = PinCode.State.DISABLED,
                helperText = TextData.Simple("7 Digit Verification Code"),
            )

            PinCode(
                value = "",
                onValueChanged = {},
                state = PinCode.State.DISABLED,
                helperText = TextData.Simple("7 Digit Verification Code"),
            )
        }
    }
}

/**
 * Draws one box with its optional character, its state colours and a cursor when it is the focused
 * empty slot.
 */
@Composable
private fun PinInput(
    char: Char?,
    state: PinCode.State,
    focused: Boolean,
    index: Int,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
    val borderColor = getBorderColorAnim(focused = focused, state = state)
    val typographyStyle = AppTheme.typographyNew.valueL
    val padding = AppTheme.dimens.padding

    // Each box has a fixed 38 by 56 dp size. Clicks go to onClick through
    // debounceClickableNoRipple.
    Box(
        modifier =
            Modifier
                .size(width = 38.dp, height = 56.dp)
                .background(color = state.getBackgroundColor(), shape = shape)
                .border(
                    width = AppTheme.dimens.borderWidth,
                    color = borderColor.value,
                    shape = shape,
                ).debounceClickableNoRipple(onClick = onClick)
                .testTag("PinInput$index"),
        contentAlignment = Alignment.Center,
    ) {
        // A new character fades in and a removed one scales out, both using the 200 ms spec.
        AnimatedVisibility(
            visible = char != null,
            enter = fadeIn(animationSpec = visibilitySpec),
            exit = scaleOut(animationSpec = visibilitySpec),
        ) {
            Text(
                text = char?.toString() ?: "",
                color = state.getTextColor(),
                style = typographyStyle,
            )
        }

        // Since focused is only true at index == value.length, the cursor appears in the first
        // empty box, and only when the field is focused and not disabled.
        if (char == null && !state.isDisabled() && focused) {
            TextFieldCursor(Modifier.fillMaxHeight().padding(vertical = padding))
        }
    }
}

@Composable
private fun TextFieldCursor(modifier: Modifier) {
    // Each time the cursor enters composition, such as when it moves to the next box, a fresh
    // Animatable starts at 1. LaunchedEffect(Unit) then runs the blink once for that instance.
    val cursorAlpha = remember { Animatable(initialValue = 1f) }

    LaunchedEffect(Unit) {
        // Blinks with a fixed duration scale, independent of the system animation scale
        withContext(FixedMotionDurationScale) {
            cursorAlpha.animateTo(
                targetValue = 0f,
                animationSpec = cursorAnimationSpec,
            )
        }
    }

    Box(
        modifier =
            modifier
                .width(2.dp)
                .graphicsLayer { alpha = cursorAlpha.value.coerceIn(0f, 1f) }
                .background(
                    color = AppTheme.tokensNew.text.primary,
                    shape = CircleShape,
                ),
    )
}

@Composable
private fun PinCode.State.getBackgroundColor(): Color =
    when (this) {
        // DISABLED is the only state with a different surface. ERROR and ENABLED share the primary
        // surface.
        PinCode.State.DISABLED -> AppTheme.tokensNew.surface.disabled
        PinCode.State.ERROR -> AppTheme.tokensNew.surface.primary
        PinCode.State.ENABLED -> AppTheme.tokensNew.surface.primary
    }

@Composable
private fun PinCode.State.getBorderColor(focused: Boolean) =
    when (this) {
        PinCode.State.DISABLED -> AppTheme.tokensNew.borderActiveStrong.disabled
        // Focus overrides the error colour, so an ERROR box shows the error border only when it is
        // not the focused slot.
        PinCode.State.ERROR ->
            if (focused) {
                AppTheme.tokensNew.borderActiveStrong.pressed
            } else {
                AppTheme.tokensNew.borderError.primary
            }

        PinCode.State.ENABLED ->
            if (focused) {
                AppTheme.tokensNew.borderActiveStrong.pressed
            } else {
                AppTheme.tokensNew.borderActiveStrong.enabled
            }
    }

/**
 * The colour snaps instantly to the focused colour and fades back over 200 ms on losing focus.
 * When typing moves focus from box 1 to box 2, box 2 changes at once while box 1 fades back.
 */
@Composable
private fun getBorderColorAnim(
    focused: Boolean,
    state: PinCode.State,
): State<Color> =
    animateColorAsState(
        targetValue = state.getBorderColor(focused),
        label = "borderColorAnim",
        animationSpec = tween(durationMillis = if (focused) 0 else 200),
    )

@Composable
private fun PinCode.State.getTextColor() =
    when (this) {
        // Text is greyed only in DISABLED.
        PinCode.State.DISABLED -> AppTheme.tokensNew.text.disabled
        PinCode.State.ERROR, PinCode.State.ENABLED -> AppTheme.tokensNew.text.primary
    }

/**
 * This single check drives the read-only flag, the autoFocus effect and cursor visibility.
 */
private fun PinCode.State.isDisabled() = this == PinCode.State.DISABLED
